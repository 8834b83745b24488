/*
 * Fills DailyRoutineBinding's fields for the daily_routine layout and keeps its dirty-flag
 * bookkeeping. The constructor maps the view tree into an 18-slot array, with slot 0 as the root
 * and slots 1 to 17 as the ids in sViewsWithIds. It then passes each slot to the superclass in
 * field order. Because no variables or observed fields are bound, invalidateAll, executeBindings
 * and the flag checks only set and clear a single bit.
 */
package com.garvinex.ldskincare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvinex.ldskincare.R;

public class DailyRoutineBindingImpl extends DailyRoutineBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each named view's id to its slot in the bindings array; the numbers are positions. For
     * example, R.id.divider goes to slot 10, which the constructor casts to View and passes as
     * divider.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tasks_no_item, 1);
        sViewsWithIds.put(R.id.tasks_title_linear, 2);
        sViewsWithIds.put(R.id.tasks_title, 3);
        sViewsWithIds.put(R.id.tasks_notation_count, 4);
        sViewsWithIds.put(R.id.scroll_tasks, 5);
        sViewsWithIds.put(R.id.tasks_morning_constr, 6);
        sViewsWithIds.put(R.id.tasks_morning, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.tasks_select_all_button, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.daylyRutineRecyclerMorning, 11);
        sViewsWithIds.put(R.id.tasks_evening_constr, 12);
        sViewsWithIds.put(R.id.tasks_evening, 13);
        sViewsWithIds.put(R.id.linearLayout_evening, 14);
        sViewsWithIds.put(R.id.tasks_select_all_button_evening, 15);
        sViewsWithIds.put(R.id.divider_evening, 16);
        sViewsWithIds.put(R.id.daylyRutineRecyclerEvening, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DailyRoutineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root at slot 0 plus the 17 ids registered above. sIncludes is
        // null because no included layout is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DailyRoutineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of local observable fields, which matches onFieldChange handling
        // none.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Slot 0 is the layout's root ConstraintLayout. Its tag is cleared, and then the root is
        // tagged with this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit marks the whole binding stale, and requestRebind then schedules
                // executeBindings to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, because the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked, so every call returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views here; the pass only resets the flags so that
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
