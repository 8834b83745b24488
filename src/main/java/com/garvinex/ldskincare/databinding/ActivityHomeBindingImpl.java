/*
 * Concrete binding for the home screen that forwards a click handler to the included
 * bottom-navigation binding. setVariable or setClickHandler stores the handler, sets dirty bit 0x2
 * and requests a rebind. executeBindings then reads and clears mDirtyFlags under a lock. When that
 * bit is set, it pushes the handler into the bottom navigation before running that binding's
 * pending work. Invalidation, pending checks and the lifecycle owner are forwarded to the include
 * as well.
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
 * Concrete binding for R.layout.activity_home, in the form the data-binding compiler generates.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all: the include named layout_main_bottom_navigation under the root (slot
        // 0) fills slot 2, and the view with ID viewPager fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_main_bottom_navigation"},
            new int[] {2},
            new int[] {R.layout.layout_main_bottom_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.garvinex.ldskincare.databinding.LayoutMainBottomNavigationBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invoked after the field initializers, so the first pass starts from 0x4 rather than from
        // the all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 for local field 0, 0x2 for clickHandler, and 0x4, set only here,
                // for a full refresh.
                mDirtyFlags = 0x4L;
        }
        bottomNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickHandler is accepted, and the cast throws ClassCastException for a value of
        // another type. Any other ID returns false without storing anything.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.garvinex.ldskincare.home.HomeActivity.MainBottomNavClicks) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.garvinex.ldskincare.home.HomeActivity.MainBottomNavClicks clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // Example: flags of 0x0 become 0x2, so the next executeBindings sees (0x2 & 0x2) != 0
            // and passes the new handler on.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding reports a change of itself as a whole (BR._all).
        if (localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                // A change on local field 0 sets bit 0x1; returning true has the base class
                // request a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The tabs call the screen's handler.
            bottomNav.setClickHandler(mClickHandler);
        }
        // Runs after the handler has been set, so the bottom navigation binds with the new value
        // within this same pass.
        executeBindingsOn(bottomNav);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
