/*
 * Concrete binding for the additional-details screen. A static table gives each view a slot,
 * mapBindings fills 11 slots from the inflated tree, and the constructor passes them up in the
 * parent's parameter order. mDirtyFlags, guarded by synchronizing on this, is the only state:
 * invalidateAll sets it and executeBindings reads and clears it. Invalidation, the lifecycle owner
 * and each rebind pass are also forwarded to the included toolbar binding. No layout variable is
 * bound.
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
 * Concrete binding for R.layout.activity_additional_details, in the form the data-binding compiler generates.
 */
public class ActivityAdditionalDetailsBindingImpl extends ActivityAdditionalDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, and the include named layout_toolbar_with_arrow under
        // it fills slot 1, leaving slots 2 to 10 for the views with IDs below. The size 11 must
        // match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar_with_arrow"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_with_arrow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.additionalTitle, 2);
        sViewsWithIds.put(R.id.additionalDetail, 3);
        sViewsWithIds.put(R.id.shipmentSelector, 4);
        sViewsWithIds.put(R.id.ifHavePromo, 5);
        sViewsWithIds.put(R.id.promoFrame, 6);
        sViewsWithIds.put(R.id.promoInput, 7);
        sViewsWithIds.put(R.id.apply, 8);
        sViewsWithIds.put(R.id.appliedImg, 9);
        sViewsWithIds.put(R.id.btnContinueAdditional, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAdditionalDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the parent's parameter order, not slot order: additionalDetail is slot 3
     * but is passed first. The 1 is the local-field count.
     */
    private ActivityAdditionalDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.garvinex.ldskincare.databinding.LayoutToolbarWithArrowBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root view, then setRootTag records this binding on the root
        // so later bind calls on the same view find this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x2 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies just above the single local-field bit 0x1 and marks a full refresh;
                // the toolbar is invalidated too, so both refresh in the next pass.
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
                // Example: a change on local field 0 ORs in 1L << 0 = 0x1; returning true makes
                // the base class request a rebind.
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
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
