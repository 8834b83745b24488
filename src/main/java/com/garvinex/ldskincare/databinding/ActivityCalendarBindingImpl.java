/*
 * Concrete calendar binding. Static tables map view ids to slots in a 19-entry array that
 * mapBindings fills from the root, and the constructor casts those slots into the base class
 * fields. The layout declares no variables, so the only change tracking is a dirty-flag word for
 * the included routine binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to routine, so the nested binding stays in step with this one.
 * Access to mDirtyFlags is guarded by synchronizing on this.
 */
package com.garvinex.ldskincare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvinex.ldskincare.BR;
import com.garvinex.ldskincare.R;

public class ActivityCalendarBindingImpl extends ActivityCalendarBinding  {

    /**
     * Describes included layouts for mapBindings; 19 is the total slot count, the same number
     * passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The view in slot 1, which the constructor passes on as bottomSheet, contains an include
        // named daily_routine; it is stored at slot 2 and inflated from R.layout.daily_routine.
        sIncludes.setIncludes(1, 
            new String[] {"daily_routine"},
            new int[] {2},
            new int[] {R.layout.daily_routine});
        // Maps each id to its array slot. For example, R.id.toolbar goes to slot 3, which the
        // constructor casts to ConstraintLayout and passes as toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.relativeLayoutCurrentDate, 4);
        sViewsWithIds.put(R.id.txt_current_day, 5);
        sViewsWithIds.put(R.id.txt_calendar_title, 6);
        sViewsWithIds.put(R.id.btn_swapCalendars, 7);
        sViewsWithIds.put(R.id.calendar_small, 8);
        sViewsWithIds.put(R.id.recylerView_monthes, 9);
        sViewsWithIds.put(R.id.recylerView_weekDays, 10);
        sViewsWithIds.put(R.id.calendar_plan_for, 11);
        sViewsWithIds.put(R.id.txt_dateYourPlanFor, 12);
        sViewsWithIds.put(R.id.calendar_completed_count_task, 13);
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.progress_bar_percent, 15);
        sViewsWithIds.put(R.id.calendar_big, 16);
        sViewsWithIds.put(R.id.calendarView, 17);
        sViewsWithIds.put(R.id.imageView3, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and returns the 19 slots, indexes 0 to 18, that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering routine as local field 0, which onFieldChange
        // handles. The casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.garvinex.ldskincare.databinding.DailyRoutineBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to locate these views so they carry no binding
        // markers afterwards.
        this.bottomSheet.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups for the same root return this
        // instance.
        setRootTag(root);
        // Sets the initial dirty flag and schedules the first rebind, replacing the all-ones
        // starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping below; flag 0 is kept for routine changes reported
                // through onChangeRoutine.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full invalidate refreshes the whole screen.
        routine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any flag set or the nested routine binding has its own
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (routine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any variableId is accepted and true is returned
        // without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        routine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the routine binding; any other id is not tracked and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeRoutine((com.garvinex.ldskincare.databinding.DailyRoutineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoutine(com.garvinex.ldskincare.databinding.DailyRoutineBinding Routine, int fieldId) {
        switch (fieldId) {
            // Only the catch-all BR._all notification marks flag 0x1 and asks for a rebind by
            // returning true; other field ids return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock before any work, so a change that arrives during
            // binding sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // No expressions of its own; running bindings only means executing any pending bindings of
        // the nested routine.
        executeBindingsOn(routine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): routine
        flag 1 (0x2L): null
    flag mapping end*/
}
