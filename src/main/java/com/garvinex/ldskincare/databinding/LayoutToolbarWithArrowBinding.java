/*
 * Declares the typed fields for the toolbar-with-back-arrow layout and the static entry points
 * that create its binding through the data-binding runtime. The inflate and bind overloads that
 * take no component pass DataBindingUtil's default component to their deprecated twins. Those
 * twins call inflateInternal or ViewDataBinding.bind with this layout's id. The concrete subclass
 * receives the resolved views and fills these fields, so instances come from these factories
 * rather than from a direct constructor call.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvinex.ldskincare.R;

public abstract class LayoutToolbarWithArrowBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the four views
   * arrive already resolved.
   */
  protected LayoutToolbarWithArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, ImageView btnBack, ConstraintLayout toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnBack = btnBack;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static LayoutToolbarWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_toolbar_with_arrow and returns the binding the
    // runtime maps to that layout, typed through the explicit type argument.
    return ViewDataBinding.<LayoutToolbarWithArrowBinding>inflateInternal(inflater, R.layout.layout_toolbar_with_arrow, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarWithArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent and no attaching, so the caller decides where the root
    // goes.
    return ViewDataBinding.<LayoutToolbarWithArrowBinding>inflateInternal(inflater, R.layout.layout_toolbar_with_arrow, null, false, component);
  }

  public static LayoutToolbarWithArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarWithArrowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning this layout's binding for the layout id passed in.
    return (LayoutToolbarWithArrowBinding)bind(component, view, R.layout.layout_toolbar_with_arrow);
  }
}
