/*
 * Supplies the concrete binding for activity_personal_info, whose layout declares no variables and
 * no expressions. A static table maps each view id to a slot in the array that mapBindings fills
 * from the inflated tree. The private constructor casts each slot into the matching parent field,
 * then calls invalidateAll. invalidateAll sets a dirty bit and requests a rebind, and
 * executeBindings clears that bit again. mDirtyFlags is the only mutable state here, and every
 * read or write of it happens under a lock on this binding.
 */
package com.garvinex.ldskincare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvinex.ldskincare.R;

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding {

    /**
     * The layout has no include tags, so there is no table of included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. For example,
        // R.id.profile_name maps to 2, so bindings[2] becomes the profileName TextView in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_top_info_frame, 1);
        sViewsWithIds.put(R.id.profile_name, 2);
        sViewsWithIds.put(R.id.profile_email, 3);
        sViewsWithIds.put(R.id.profile_user_since_title, 4);
        sViewsWithIds.put(R.id.profile_user_since, 5);
        sViewsWithIds.put(R.id.divider7, 6);
        sViewsWithIds.put(R.id.profile_top_frame, 7);
        sViewsWithIds.put(R.id.profile_subscription_frame, 8);
        sViewsWithIds.put(R.id.bottles_image_frame, 9);
        sViewsWithIds.put(R.id.imageView4, 10);
        sViewsWithIds.put(R.id.subscription_period_frame, 11);
        sViewsWithIds.put(R.id.subscription_period_title, 12);
        sViewsWithIds.put(R.id.payment_plan, 13);
        sViewsWithIds.put(R.id.renews_info_frame, 14);
        sViewsWithIds.put(R.id.renews_info_title, 15);
        sViewsWithIds.put(R.id.renews_info, 16);
        sViewsWithIds.put(R.id.undersub_top_frame, 17);
        sViewsWithIds.put(R.id.delivery_frame, 18);
        sViewsWithIds.put(R.id.delivery_info, 19);
        sViewsWithIds.put(R.id.divider8, 20);
        sViewsWithIds.put(R.id.weeklyQ_frame, 21);
        sViewsWithIds.put(R.id.btnStartWeekly, 22);
        sViewsWithIds.put(R.id.weekly_info, 23);
        sViewsWithIds.put(R.id.shipment_details_button, 24);
        sViewsWithIds.put(R.id.result_skincare_plan_button, 25);
        sViewsWithIds.put(R.id.manage_notification_button, 26);
        sViewsWithIds.put(R.id.set_reminders_button, 27);
        sViewsWithIds.put(R.id.language_button, 28);
        sViewsWithIds.put(R.id.linear, 29);
        sViewsWithIds.put(R.id.lang_en, 30);
        sViewsWithIds.put(R.id.lang_ru, 31);
        sViewsWithIds.put(R.id.invitation_code_button, 32);
        sViewsWithIds.put(R.id.profile_bottom_frame, 33);
        sViewsWithIds.put(R.id.legal_info, 34);
        sViewsWithIds.put(R.id.logout, 35);
    }

    public ActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots hold the 35 id'd views at indexes 1 to 35, plus the root at index 0, which has
        // no entry in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding observes nothing. The casts must follow the
        // parent constructor's parameter order, so each slot has to match its field. For example,
        // bindings[9] comes from bottles_image_frame and is passed first as bottlesImageFrame, and
        // the root, bindings[0], becomes scrollContainer.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Button) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[34]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.romainpiel.shimmer.ShimmerTextView) bindings[25]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Clears the tag that mapBindings used to place the root in slot 0, leaving the view's tag
        // free.
        this.scrollContainer.setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The all-ones field initializer runs as soon as super returns, so the constructor's call here
     * replaces that value with 0x1. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag value counts as pending work. A value of 0 appears only after
        // executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole binding pass, because there are no expressions to
        // evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
