/*
 * Concrete binding for the disclaimer layout: it maps the layout's views into an array, passes
 * them to the parent class's fields, and tracks changes with a dirty flag word. The included red
 * button binding is observed as local field 0; when it reports a change, onFieldChange sets bit
 * 0x1 and a rebind is pending until executeBindings clears the flags and runs the button's own
 * bindings. invalidateAll and hasPendingBindings forward to the button as well, so this binding
 * and its include act as one unit.
 */
package com.garvinex.ldskincare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDisclaimerBindingImpl extends ActivityDisclaimerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: index 0 is the root, 1 the included button, and 2 to 10 the views with ids
        // listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Declares that the root, slot 0, contains layout_red_button, whose binding goes into slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_red_button"},
            new int[] {1},
            new int[] {com.garvinex.ldskincare.R.layout.layout_red_button});
        // Maps each view id to its slot in the array filled by mapBindings; the constructor reads
        // slots 2 to 10 using these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garvinex.ldskincare.R.id.btnBack, 2);
        sViewsWithIds.put(com.garvinex.ldskincare.R.id.img_disclaimer, 3);
        sViewsWithIds.put(com.garvinex.ldskincare.R.id.disclaimer_text, 4);
        sViewsWithIds.put(com.garvinex.ldskincare.R.id.disclaimer_checkbox, 5);
        sViewsWithIds.put(com.garvinex.ldskincare.R.id.disclaimer_checkbox_title, 6);
        sViewsWithIds.put(com.garvinex.ldskincare.R.id.guideline, 7);
        sViewsWithIds.put(com.garvinex.ldskincare.R.id.guideline3, 8);
        sViewsWithIds.put(com.garvinex.ldskincare.R.id.guideline4, 9);
        sViewsWithIds.put(com.garvinex.ldskincare.R.id.guideline5, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDisclaimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an eleven-entry array from sIncludes and
        // sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDisclaimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: just the button binding, watched as field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.garvinex.ldskincare.databinding.LayoutRedButtonBinding) bindings[1]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that the view is mapped into this binding.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later bind calls on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than OR-ing, then also invalidates the
                // included button so both are rebuilt on the next pass.
                mDirtyFlags = 0x2L;
        }
        button.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers take, so a change posted by a callback
        // is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include counts too: a pending rebind in the button alone makes this return true.
        if (button.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included button so both follow one lifecycle.
        button.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the button binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeButton((com.garvinex.ldskincare.databinding.LayoutRedButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButton(com.garvinex.ldskincare.databinding.LayoutRedButtonBinding Button, int fieldId) {
        // fieldId 0 covers any change to the button binding; it sets bit 0x1, so flags that were 0
        // become 0x1 and hasPendingBindings turns true. Other field ids are ignored.
        if (fieldId == 0) {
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
            // Flags are cleared before running the include's bindings, so a change that arrives
            // meanwhile sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the included button's pending bindings as part of this pass.
        executeBindingsOn(button);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): null
    flag mapping end*/
}
