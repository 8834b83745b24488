/*
 * Holds the views of the activity_reffered layout for the androidx data binding library. It holds
 * a RecyclerView and the binding of an included toolbar layout rather than the toolbar's own
 * views. The inflate and bind overloads fill in the library's default component where none is
 * given, and the library builds the concrete subclass.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvinex.ldskincare.R;

public abstract class ActivityRefferedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView referredUsersList;

  /**
   * The binding object of the included toolbar layout, not a View. Its own fields give access to
   * the views inside the include.
   */
  @NonNull
  public final LayoutToolbarWithArrowBinding toolbar;

  protected ActivityRefferedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView referredUsersList, LayoutToolbarWithArrowBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.referredUsersList = referredUsersList;
    this.toolbar = toolbar;
    // Registers the toolbar binding as contained in this one, so the library treats this binding
    // as its container.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityRefferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the binding class registered for R.layout.activity_reffered, and the type
    // argument only casts the result.
    return ViewDataBinding.<ActivityRefferedBinding>inflateInternal(inflater, R.layout.activity_reffered, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefferedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefferedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRefferedBinding>inflateInternal(inflater, R.layout.activity_reffered, null, false, component);
  }

  public static ActivityRefferedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefferedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast assumes it
    // returns one for this layout.
    return (ActivityRefferedBinding)bind(component, view, R.layout.activity_reffered);
  }
}
