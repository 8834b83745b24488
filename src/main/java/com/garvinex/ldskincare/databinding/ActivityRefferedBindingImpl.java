/*
 * Concrete binding for activity_reffered, whose root ConstraintLayout includes
 * layout_toolbar_with_arrow. The static tables tell mapBindings where the toolbar binding and the
 * RecyclerView go in the bindings array. The private constructor casts those slots into the parent
 * fields. Invalidation, pending checks, lifecycle owner and binding passes are all forwarded to
 * the toolbar binding, and the toolbar is also observed as local field 0, so a change reported by
 * it marks this binding dirty.
 */
package com.garvinex.ldskincare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garvinex.ldskincare.R;

public class ActivityRefferedBindingImpl extends ActivityRefferedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in total. The setIncludes call says the view in slot 0, the root, holds one
        // include of layout_toolbar_with_arrow, whose binding goes to slot 1. The table below puts
        // referred_users_list in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_with_arrow"},
            new int[] {1},
            new int[] {com.garvinex.ldskincare.R.layout.layout_toolbar_with_arrow});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.referred_users_list, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRefferedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRefferedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0, which onFieldChange treats as the
        // toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.garvinex.ldskincare.databinding.LayoutToolbarWithArrowBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets this binding's own bit and also invalidates the toolbar, so the next pass
                // rebinds both.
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
        // Work is pending if either this binding's flags or the toolbar binding report it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout follows the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.garvinex.ldskincare.databinding.LayoutToolbarWithArrowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.garvinex.ldskincare.databinding.LayoutToolbarWithArrowBinding Toolbar, int fieldId) {
        // Field id 0 is the library's id for all properties (BR._all). Only that id marks the
        // toolbar bit dirty and returns true, and any other id is ignored.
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
            mDirtyFlags = 0;
        }
        // Runs any pending bindings in the toolbar after this binding's flags are cleared.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
