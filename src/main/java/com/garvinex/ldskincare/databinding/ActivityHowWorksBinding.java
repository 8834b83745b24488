/*
 * Holds typed references to the views of R.layout.activity_how_works: five TextViews and the
 * nested binding of an included toolbar layout. The static inflate and bind methods pass the
 * layout to ViewDataBinding. ViewDataBinding creates the concrete subclass, which feeds the mapped
 * views into the protected constructor. Callers then use the public final fields instead of
 * looking views up by ID.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvinex.ldskincare.R;

/**
 * Binding for R.layout.activity_how_works.
 */
public abstract class ActivityHowWorksBinding extends ViewDataBinding {
  @NonNull
  public final TextView howDoesBigTitle;

  @NonNull
  public final TextView howDoesFirstDescription;

  @NonNull
  public final TextView howDoesFirstTitle;

  @NonNull
  public final TextView howDoesSecondDescription;

  @NonNull
  public final TextView howDoesSecondTitle;

  /**
   * A nested binding object rather than a view; the toolbar's own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarWithArrowBinding toolbar;

  /**
   * Parameters come in alphabetical order, so howDoesFirstDescription is passed before
   * howDoesFirstTitle even though the title holds the lower slot.
   */
  protected ActivityHowWorksBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView howDoesBigTitle, TextView howDoesFirstDescription, TextView howDoesFirstTitle, TextView howDoesSecondDescription, TextView howDoesSecondTitle, LayoutToolbarWithArrowBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.howDoesBigTitle = howDoesBigTitle;
    this.howDoesFirstDescription = howDoesFirstDescription;
    this.howDoesFirstTitle = howDoesFirstTitle;
    this.howDoesSecondDescription = howDoesSecondDescription;
    this.howDoesSecondTitle = howDoesSecondTitle;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's container, so rebind requests from the toolbar are handed
    // up to it.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityHowWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHowWorksBinding>inflateInternal(inflater, R.layout.activity_how_works, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHowWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowWorksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHowWorksBinding>inflateInternal(inflater, R.layout.activity_how_works, null, false, component);
  }

  public static ActivityHowWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHowWorksBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes that origin.
    return (ActivityHowWorksBinding)bind(component, view, R.layout.activity_how_works);
  }
}
