/*
 * Implements the notification settings binding by mapping the inflated view tree into a 24-slot
 * array. Slot 0 is the root ConstraintLayout, slot 1 is the included toolbar, and slots 2 to 23
 * hold the views with ids. The constructor casts each slot into the parent class's fields and then
 * calls invalidateAll to schedule a first pass. A long dirty mask tracks what needs rebinding: bit
 * 0 is set when the observed toolbar changes, and bit 1 is the full invalidate. executeBindings
 * clears the mask and then runs the toolbar's own pending bindings, because the layout binds no
 * variables of its own.
 */
package com.garvinex.ldskincare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvinex.ldskincare.R;

public class ActivityManageNotificationBindingImpl extends ActivityManageNotificationBinding {

    /**
     * Describes includes: 24 is the total slot count and must match the count passed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Within the view at slot 0, the include tagged layout_toolbar_with_arrow is bound into
        // slot 1 using layout R.layout.layout_toolbar_with_arrow.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_with_arrow"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_with_arrow});
        // Maps each view id to its slot; the 22 entries fill slots 2 through 23 with no gaps, so
        // every slot except 0 and 1 comes from here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.manage_notifications_detail, 2);
        sViewsWithIds.put(R.id.icon1, 3);
        sViewsWithIds.put(R.id.switch_notif, 4);
        sViewsWithIds.put(R.id.notifications_textview, 5);
        sViewsWithIds.put(R.id.icon2, 6);
        sViewsWithIds.put(R.id.switch_chat, 7);
        sViewsWithIds.put(R.id.chat_textview, 8);
        sViewsWithIds.put(R.id.icon3, 9);
        sViewsWithIds.put(R.id.switch_chat_notif, 10);
        sViewsWithIds.put(R.id.chat_reminder_textview, 11);
        sViewsWithIds.put(R.id.icon4, 12);
        sViewsWithIds.put(R.id.switch_news, 13);
        sViewsWithIds.put(R.id.news_updates_textview, 14);
        sViewsWithIds.put(R.id.icon5, 15);
        sViewsWithIds.put(R.id.switch_diagnosis, 16);
        sViewsWithIds.put(R.id.diagnosis_textview, 17);
        sViewsWithIds.put(R.id.icon6, 18);
        sViewsWithIds.put(R.id.switch_quest, 19);
        sViewsWithIds.put(R.id.questionnaire_textview, 20);
        sViewsWithIds.put(R.id.icon7, 21);
        sViewsWithIds.put(R.id.switch_shipping, 22);
        sViewsWithIds.put(R.id.shipping_textview, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityManageNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the 24 slots using the include and id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityManageNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the toolbar is the only observed field, with local id
        // 0. The casts follow the parent constructor's parameter order, not slot order: for
        // example, slot 11 holds chat_reminder_textview and goes first, while slot 1, the toolbar,
        // goes last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[16]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[19]
            , (android.widget.Switch) bindings[22]
            , (com.garvinex.ldskincare.databinding.LayoutToolbarWithArrowBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout, so the tag no longer marks it as a
        // bound view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // Runs last, once all fields are set, because invalidateAll touches the toolbar field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the mask to bit 1, the full invalidate; executeBindings clears all bits
                // regardless of which were set.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so the next pass also refreshes the included layout;
        // requestRebind then schedules that pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check holds the lock only while reading the mask, then asks the toolbar
            // separately; either source having work makes the result true.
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
        // No variables are handled: the value is not stored, and the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included toolbar observing under the same lifecycle owner as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id returns false, which means no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.garvinex.ldskincare.databinding.LayoutToolbarWithArrowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.garvinex.ldskincare.databinding.LayoutToolbarWithArrowBinding Toolbar, int fieldId) {
        // Field id 0 sets bit 0 (0x1) and returns true to request a rebind; any other field id
        // leaves the mask unchanged.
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
            // The mask is cleared under the lock before work starts, so a change that arrives
            // during execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Nothing in this layout binds to data directly, so the only work is to run the toolbar's
        // pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
