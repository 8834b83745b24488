/*
 * Holds the single Button of the red-button layout and offers static ways to inflate that layout
 * or bind an already inflated view. The generated Impl subclass fills the field and runs the
 * bindings. The non-deprecated overloads pass the default data-binding component to the deprecated
 * ones, and those do the work through ViewDataBinding.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvinex.ldskincare.R;

/**
 * Binding for R.layout.layout_red_button.
 */
public abstract class LayoutRedButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button redButton;

  /**
   * Called by the Impl with the button already found in the inflated layout.
   */
  protected LayoutRedButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button redButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redButton = redButton;
  }

  @NonNull
  public static LayoutRedButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRedButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is not added to root, but root can still supply its layout
    // params.
    return ViewDataBinding.<LayoutRedButtonBinding>inflateInternal(inflater, R.layout.layout_red_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRedButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<LayoutRedButtonBinding>inflateInternal(inflater, R.layout.layout_red_button, null, false, component);
  }

  public static LayoutRedButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRedButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_red_button; the general result is cast to this
    // type.
    return (LayoutRedButtonBinding)bind(component, view, R.layout.layout_red_button);
  }
}
