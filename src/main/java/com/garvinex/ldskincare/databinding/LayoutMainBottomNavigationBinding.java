/*
 * Declares the data-binding type for the bottom navigation bar. It has four tabs, calendar, chat,
 * notification and profile, each a FrameLayout paired with an ImageView icon. It also holds a
 * HomeActivity.MainBottomNavClicks click handler: a concrete subclass must implement
 * setClickHandler to store it, and getClickHandler returns what was stored. The inflate and bind
 * factories fill in the default component when none is passed and delegate to the library, which
 * returns that subclass.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.home.HomeActivity;

/**
 * Binding for R.layout.layout_main_bottom_navigation.
 */
public abstract class LayoutMainBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final FrameLayout calendarTab;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final FrameLayout chatTab;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final FrameLayout notificationTab;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final FrameLayout profileTab;

  /**
   * Null until setClickHandler stores one; getClickHandler returns it unchanged.
   */
  @Nullable
  protected com.garvinex.ldskincare.home.HomeActivity.MainBottomNavClicks mClickHandler;

  /**
   * The arguments come as icon then tab for each pair, in alphabetical order of their names. Two
   * views of the same type can be swapped and still compile, so the order must be kept by hand.
   */
  protected LayoutMainBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView calendarIcon, FrameLayout calendarTab, ImageView chatIcon, FrameLayout chatTab, ImageView notificationIcon, FrameLayout notificationTab, ImageView profileIcon, FrameLayout profileTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarIcon = calendarIcon;
    this.calendarTab = calendarTab;
    this.chatIcon = chatIcon;
    this.chatTab = chatTab;
    this.notificationIcon = notificationIcon;
    this.notificationTab = notificationTab;
    this.profileIcon = profileIcon;
    this.profileTab = profileTab;
  }

  public abstract void setClickHandler(@Nullable HomeActivity.MainBottomNavClicks clickHandler);

  @Nullable
  public HomeActivity.MainBottomNavClicks getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static LayoutMainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainBottomNavigationBinding>inflateInternal(inflater, R.layout.layout_main_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<LayoutMainBottomNavigationBinding>inflateInternal(inflater, R.layout.layout_main_bottom_navigation, null, false, component);
  }

  public static LayoutMainBottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainBottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding for this layout id, and the cast narrows it.
    return (LayoutMainBottomNavigationBinding)bind(component, view, R.layout.layout_main_bottom_navigation);
  }
}
