/*
 * Fills the binding's fields from the inflated view tree. mapBindings walks the root into a
 * six-slot array: slot 0 is the root LinearLayout, slot 1 the included toolbar, and slots 2 to 5
 * the views with ids. The layout declares no variables, so the remaining work is keeping the
 * included toolbar binding in step: invalidation, pending checks, lifecycle owner and
 * executeBindings all forward to it.
 */
package com.garvinex.ldskincare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvinex.ldskincare.BR;
import com.garvinex.ldskincare.R;

/**
 * Concrete binding for R.layout.activity_add_reminders, in the form the data-binding compiler generates.
 */
public class ActivityAddRemindersBindingImpl extends ActivityAddRemindersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. The include entry says the view in slot 0 holds
        // layout_toolbar_with_arrow, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar_with_arrow"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_with_arrow});
        // Maps each view id to its slot; for example, R.id.dayPicker lands in slot 4, which the
        // constructor casts to EasyDayPicker for the dayPicker field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timePicker, 2);
        sViewsWithIds.put(R.id.add_reminders_select_type, 3);
        sViewsWithIds.put(R.id.dayPicker, 4);
        sViewsWithIds.put(R.id.reminderDayTime, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddRemindersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddRemindersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the toolbar, so only localFieldId 0 is
        // accepted in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.hvyas.easydaypicker.EasyDayPicker) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TimePicker) bindings[2]
            , (com.garvinex.ldskincare.databinding.LayoutToolbarWithArrowBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and then replaced by setRootTag with this binding, so a later
        // bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is kept for the toolbar field, which onFieldChange sets, so 0x2 marks a
                // full rebind without claiming the toolbar itself changed.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so every variable id is rejected with false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding reports a change of itself as a whole (BR._all).
        if (localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                // For localFieldId 0 this sets bit 0, making the flags at least 0x1, so
                // hasPendingBindings reports true until the next executeBindings.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a change arriving during binding
            // sets new bits and schedules another pass. The value is unused because the layout has
            // no expressions of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
