/*
 * Fills FragmentNotificationsBinding for the fragment_notifications layout and tracks what needs
 * rebinding. The static tables tell mapBindings where each view goes in a four-slot array: slot 0
 * is the root, slot 1 is the included toolbar and slots 2 and 3 are the views found by id. A long
 * bit mask records pending work, where bit 0 marks a toolbar change and bit 1 is set by
 * invalidateAll. executeBindings clears the mask and then runs the toolbar's own bindings, and
 * hasPendingBindings also asks the toolbar.
 */
package com.garvinex.ldskincare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvinex.ldskincare.BR;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the slot count passed to mapBindings. The include at index 0 puts
        // layout_toolbar_with_arrow into slot 1 of the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_with_arrow"},
            new int[] {1},
            new int[] {com.garvinex.ldskincare.R.layout.layout_toolbar_with_arrow});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids map to slots 2 and 3, which the private constructor casts to the RecyclerView
        // and the TextView.
        sViewsWithIds.put(com.garvinex.ldskincare.R.id.recyclerView, 2);
        sViewsWithIds.put(com.garvinex.ldskincare.R.id.notifications_placeholder_title, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the single observed local field, the toolbar, which onFieldChange
        // handles as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.garvinex.ldskincare.databinding.LayoutToolbarWithArrowBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and then replaced by setRootTag, which marks the root as bound
        // to this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any earlier bits, including the all-ones starting value, with
                // bit 1 only. That still counts as pending, so the following rebind request runs
                // executeBindings.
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
        // Own flags are checked first under the lock. The toolbar is asked only when none of this
        // binding's bits are set.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner, so any observation it does follows the same
        // lifecycle.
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
        // Only an all-fields change of the toolbar marks bit 0. Changes to a specific field id
        // return false and set no flag.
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
            // The flags are cleared under the lock before the work is done, so a change that
            // arrives during the toolbar's execution sets a new bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
