/*
 * Holds typed references to the views of R.layout.activity_home: a ViewPager2 and the nested
 * binding of an included bottom-navigation layout. It also holds one layout variable, a click
 * handler of type HomeActivity.MainBottomNavClicks. The static inflate and bind methods pass the
 * layout to ViewDataBinding, which creates the concrete subclass. That subclass implements
 * setClickHandler and passes the handler on to the bottom navigation during a rebind.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.home.HomeActivity;

/**
 * Binding for R.layout.activity_home.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMainBottomNavigationBinding bottomNav;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The last value given to setClickHandler; it is null until one is set, and getClickHandler
   * returns it unchanged.
   */
  @Nullable
  protected com.garvinex.ldskincare.home.HomeActivity.MainBottomNavClicks mClickHandler;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutMainBottomNavigationBinding bottomNav, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    // Makes this binding the bottom navigation binding's container, so the nested binding's rebind
    // requests go through this one.
    setContainedBinding(this.bottomNav);
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the handler and schedules a rebind rather than touching any view at
   * once.
   */
  public abstract void setClickHandler(@Nullable HomeActivity.MainBottomNavClicks clickHandler);

  @Nullable
  public HomeActivity.MainBottomNavClicks getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the returned root to a view tree.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
