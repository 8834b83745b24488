/*
 * Implements the confirm-details binding: it finds all 37 slotted views in one tree walk, casts
 * them into the parent's fields, and keeps a dirty-flag word for the binding passes. Because the
 * layout has no binding expressions, a pass only clears the flags and runs the included toolbar
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner each act on this binding and
 * then on the toolbar child. The toolbar is the one observed local field. A whole-object change on
 * it sets flag 0, and executeBindings clears the word under the binding's lock.
 */
package com.garvinex.ldskincare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvinex.ldskincare.BR;
import com.garvinex.ldskincare.R;

public class ActivityConfirmDetailsBindingImpl extends ActivityConfirmDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 slots: slot 0 for the root, slot 1 for the toolbar include, and slots 2–36 for the
        // views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // Records that the root in slot 0 holds a single include, layout_toolbar_with_arrow, whose
        // binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_with_arrow"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_with_arrow});
        // mapBindings looks up each view's id here to choose its slot. A view whose id is not in
        // this map stays out of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline60, 2);
        sViewsWithIds.put(R.id.guideline58, 3);
        sViewsWithIds.put(R.id.guideline59, 4);
        sViewsWithIds.put(R.id.linearLayout3, 5);
        sViewsWithIds.put(R.id.imageView9, 6);
        sViewsWithIds.put(R.id.confirm_details_header_title, 7);
        sViewsWithIds.put(R.id.shipping_constr, 8);
        sViewsWithIds.put(R.id.confirm_details_shipping_title, 9);
        sViewsWithIds.put(R.id.confirm_details_edit_button, 10);
        sViewsWithIds.put(R.id.linearLayout_confirmDetails_shipping, 11);
        sViewsWithIds.put(R.id.txt_confirmDetails_fullName, 12);
        sViewsWithIds.put(R.id.txt_confirmDetails_email, 13);
        sViewsWithIds.put(R.id.txt_confirmDetails_phone, 14);
        sViewsWithIds.put(R.id.txt_confirmDetails_address, 15);
        sViewsWithIds.put(R.id.txt_confirmDetails_country, 16);
        sViewsWithIds.put(R.id.txt_confirmDetails_postcode, 17);
        sViewsWithIds.put(R.id.skinkare_constr, 18);
        sViewsWithIds.put(R.id.confirm_details_plan_title, 19);
        sViewsWithIds.put(R.id.confirm_details_edit_button_2, 20);
        sViewsWithIds.put(R.id.linearLayout_confirmDetails_skincare, 21);
        sViewsWithIds.put(R.id.txt_confirmDetails_plan_title, 22);
        sViewsWithIds.put(R.id.confirm_details_payment_frequency, 23);
        sViewsWithIds.put(R.id.txt_confDet_PaymentFrequency_value, 24);
        sViewsWithIds.put(R.id.confirm_details_next_payment, 25);
        sViewsWithIds.put(R.id.txt_confDet_next_payment_value, 26);
        sViewsWithIds.put(R.id.confirm_details_total, 27);
        sViewsWithIds.put(R.id.txt_confDet_total_value, 28);
        sViewsWithIds.put(R.id.discount_frame, 29);
        sViewsWithIds.put(R.id.confirm_details_discount, 30);
        sViewsWithIds.put(R.id.txt_confDet_discount_value, 31);
        sViewsWithIds.put(R.id.confirm_details_pay_now, 32);
        sViewsWithIds.put(R.id.txt_confDetails_pay_now_value, 33);
        sViewsWithIds.put(R.id.imageView10, 34);
        sViewsWithIds.put(R.id.confirm_details_footer_title, 35);
        sViewsWithIds.put(R.id.confirm_details_button, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityConfirmDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 37-entry array in one walk of the tree. The private constructor only
        // casts entries from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example,
        // confirmDetailsButton takes bindings[36], the guidelines take 3, 4 and 2, and toolbar
        // takes 1. Editing either side alone breaks the field mapping.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.garvinex.ldskincare.databinding.LayoutToolbarWithArrowBinding) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is needed only while mapping, so it is cleared afterwards.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later lookup on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, which maps to no field, as a nonzero marker that work is pending. A
                // pending 0x1 that is overwritten here is covered by invalidating the toolbar
                // next.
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
        // Checked separately because only a BR._all change on the toolbar marks flag 0 here.
        if (toolbar.hasPendingBindings()) {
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
        // Forwards the same owner to the toolbar binding so that both use it.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.garvinex.ldskincare.databinding.LayoutToolbarWithArrowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.garvinex.ldskincare.databinding.LayoutToolbarWithArrowBinding Toolbar, int fieldId) {
        // Only BR._all sets flag 0. For example, 0x2 becomes 0x3. Other field ids leave the flags
        // unchanged and return false.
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
        // Clearing the flags before the work lets a change that arrives mid-pass set a new bit and
        // cause another pass. The only work is running the toolbar's pending bindings.
        synchronized(this) {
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
