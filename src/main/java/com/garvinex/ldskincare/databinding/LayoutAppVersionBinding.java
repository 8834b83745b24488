/*
 * Declares the data-binding type for the app-version layout, which exposes a single text view. The
 * inflate and bind factories fill in the default component when none is given and hand off to the
 * library, which returns the concrete subclass. That subclass supplies the text view through the
 * protected constructor.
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
 * Binding for R.layout.layout_app_version.
 */
public abstract class LayoutAppVersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAppVersion;

  /**
   * _localFieldCount and the resolved text view both come from the subclass.
   */
  protected LayoutAppVersionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAppVersion = txtAppVersion;
  }

  @NonNull
  public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppVersionBinding>inflateInternal(inflater, R.layout.layout_app_version, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root where it is needed.
    return ViewDataBinding.<LayoutAppVersionBinding>inflateInternal(inflater, R.layout.layout_app_version, null, false, component);
  }

  public static LayoutAppVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAppVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding for this layout id, and the cast narrows its result.
    return (LayoutAppVersionBinding)bind(component, view, R.layout.layout_app_version);
  }
}
