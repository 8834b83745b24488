/*
 * Wires the four bottom-navigation tabs to a click handler supplied as a data-binding variable.
 * The constructor maps the inflated layout into the superclass's view fields and creates four
 * callbacks, numbered 1 to 4, that all route to _internalCallbackOnClick. The first binding pass,
 * triggered by invalidateAll, attaches those callbacks to the tabs. setClickHandler only stores
 * the handler and marks a dirty bit. Each tap then reads whatever handler is current and calls the
 * matching page method.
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
 * Concrete binding for R.layout.layout_main_bottom_navigation, in the form the data-binding compiler generates.
 */
public class LayoutMainBottomNavigationBindingImpl extends LayoutMainBottomNavigationBinding implements com.garvinex.ldskincare.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each tab and icon id to its slot in the bindings array; slot 0 is the root, which
        // is why mapBindings below is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendarTab, 1);
        sViewsWithIds.put(R.id.calendarIcon, 2);
        sViewsWithIds.put(R.id.chatTab, 3);
        sViewsWithIds.put(R.id.chatIcon, 4);
        sViewsWithIds.put(R.id.notificationTab, 5);
        sViewsWithIds.put(R.id.notificationIcon, 6);
        sViewsWithIds.put(R.id.profileTab, 7);
        sViewsWithIds.put(R.id.profileIcon, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public LayoutMainBottomNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutMainBottomNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the superclass in its parameter order, icon before tab for each of the
        // four pairs, so these indexes must follow the table above; the local field count is 0
        // because nothing observable is bound.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the inflated root's layout tag; setRootTag then links the root to this binding so
        // a later bind() on it finds this object.
        this.mboundView0.setTag(null);
        // The second argument is the source id that _internalCallbackOnClick switches on; each
        // number must match a case there.
        mCallback1 = new com.garvinex.ldskincare.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.garvinex.ldskincare.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.garvinex.ldskincare.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.garvinex.ldskincare.generated.callback.OnClickListener(this, 4);
        setRootTag(root);
        // Schedules the first binding pass, which is the one that attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit; it is assigned rather than ORed in, since
                // everything is redone anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, that is, until executeBindings has run after the
            // last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.clickHandler is accepted, and any other id returns false so the caller knows the
        // variable is not this layout's. A value of another type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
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
            // Sets only bit 0x1, which executeBindings never tests, so a new handler reattaches
            // nothing; the callbacks pick up the field at tap time instead.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while binding runs
        // sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listeners are set once; each reads the handler when it is tapped.
            this.calendarTab.setOnClickListener(mCallback1);
            this.chatTab.setOnClickListener(mCallback2);
            this.notificationTab.setOnClickListener(mCallback3);
            this.profileTab.setOnClickListener(mCallback4);
        }
    }

    // A tap on a tab calls the handler's page method; with no handler set it does nothing.
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so the null check and the call below use the same handler.
        com.garvinex.ldskincare.home.HomeActivity.MainBottomNavClicks clickHandler = mClickHandler;
        if (clickHandler == null) {
            return;
        }
        // Source id 1 opens the calendar, 2 the chat, 3 notifications and 4 the profile, matching
        // the tabs wired in executeBindings; any other id makes no call.
        switch(sourceId) {
            case 1: {
                clickHandler.openCalendarFragment();
                break;
            }
            case 2: {
                clickHandler.openChat();
                break;
            }
            case 3: {
                clickHandler.openNotificationsFragment();
                break;
            }
            case 4: {
                clickHandler.openProfileFragment();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
