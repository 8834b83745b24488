/*
 * Implements the choose-start-date binding: it finds every view in one pass, casts each into the
 * parent's fields, and keeps a dirty-flag word that decides when a binding pass must run. The
 * layout has no expressions of its own, so a binding pass only clears the flags and runs the
 * included red-button binding. invalidateAll, hasPendingBindings and setLifecycleOwner each act on
 * this binding and then on that child. Reads and writes of mDirtyFlags happen under the binding's
 * own lock. Change notifications set bits in it, and executeBindings resets it to zero.
 */
package com.garvinex.ldskincare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvinex.ldskincare.BR;
import com.garvinex.ldskincare.R;

public class ActivityChooseStartDateBindingImpl extends ActivityChooseStartDateBinding {

    /**
     * 16 is the total slot count. setIncludes(0, ...) records that the root in slot 0 holds one
     * include, layout_red_button, whose binding goes into slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_red_button"},
            new int[] {1},
            new int[] {R.layout.layout_red_button});
        // Maps view ids to slots 2–15. Slots 0 and 1 are already taken by the root and the
        // include. A view whose id is missing here is not captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.relativeLayoutCurrentDate, 3);
        sViewsWithIds.put(R.id.txt_current_day, 4);
        sViewsWithIds.put(R.id.txt_calendar_title, 5);
        sViewsWithIds.put(R.id.img_question, 6);
        sViewsWithIds.put(R.id.calendar_start_using_detail, 7);
        sViewsWithIds.put(R.id.calendar_constr, 8);
        sViewsWithIds.put(R.id.calendar_year, 9);
        sViewsWithIds.put(R.id.prev_month, 10);
        sViewsWithIds.put(R.id.next_month, 11);
        sViewsWithIds.put(R.id.calendarView, 12);
        sViewsWithIds.put(R.id.guideline15, 13);
        sViewsWithIds.put(R.id.guideline23, 14);
        sViewsWithIds.put(R.id.calendar_start_using_expected_delivery_title, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChooseStartDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns a 16-entry array indexed by the
        // slots above. The private constructor then only casts entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityChooseStartDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: just the included button, which is local
        // field 0. Casts follow the parent's parameter order, not slot order. For example, button
        // takes slot 1, toolbar takes slot 2 and txtCurrentDay takes slot 4.
        super(bindingComponent, root, 1
            , (com.garvinex.ldskincare.databinding.LayoutRedButtonBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is used only while the views are mapped, so it is cleared once mapping is
        // done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only flag 1, which maps to no field; any nonzero value is enough to
                // report pending work. Replacing the word rather than OR-ing it can drop a pending
                // 0x1, but the child invalidation below covers that.
                mDirtyFlags = 0x2L;
        }
        button.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (button.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        button.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButton((com.garvinex.ldskincare.databinding.LayoutRedButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets flag 0 and returns true. For example, flags of 0x2
     * after invalidateAll become 0x3. Any other field id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeButton(com.garvinex.ldskincare.databinding.LayoutRedButtonBinding Button, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(button);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): null
    flag mapping end*/
}
