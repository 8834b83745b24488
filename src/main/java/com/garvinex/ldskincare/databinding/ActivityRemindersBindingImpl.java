/*
 * Implements the reminders binding. The constructor maps the inflated tree into a five-slot array,
 * passes those slots to the abstract parent and schedules a first bind. A long of dirty bits
 * records what changed: 0x1 when the included toolbar reports a whole-binding change, 0x2 when a
 * view model is set, and 0x4 on invalidateAll. executeBindings takes and clears those bits under
 * the same lock, then runs the toolbar's pending bindings.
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
 * Concrete binding for R.layout.activity_reminders, in the form the data-binding compiler generates.
 */
public class ActivityRemindersBindingImpl extends ActivityRemindersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the five binding slots. The include is declared on slot 0, which is the root,
        // and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar_with_arrow"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_with_arrow});
        // Maps each view that has an id to its slot: recyclerView 2, emptyView 3, placeholder 4.
        // The casts in the constructor rely on exactly these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.remindersListEmptyPlaceholder, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRemindersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of five: 0 is the root layout, 1 the
        // toolbar binding, and 2 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRemindersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, which is why onFieldChange only accepts localFieldId values
        // below 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.garvinex.ldskincare.databinding.LayoutToolbarWithArrowBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the layout tag on the slot-0 view; setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a first bind pass is scheduled right after construction. Until
        // that pass runs, hasPendingBindings is true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any bits already set are replaced by the
                // invalidate-all bit 0x4.
                mDirtyFlags = 0x4L;
        }
        // Propagates the invalidation so the included toolbar also rebinds everything.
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
        // The toolbar's pending work counts as pending here, because executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false, so the caller knows the value
        // was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.garvinex.ldskincare.reminders.RemindersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.garvinex.ldskincare.reminders.RemindersViewModel viewModel) {
        // The field is stored outside the lock; only the dirty bit is guarded.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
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
            // Example: field 0 with BR._all sets bit 1L << 0 = 0x1 and returns true. Any higher
            // field id, or a specific property id, returns false and leaves the bits unchanged.
            synchronized(this) {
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
            // Reads and clears the bits together under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
