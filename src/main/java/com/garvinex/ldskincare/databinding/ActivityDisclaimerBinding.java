/*
 * Declares the typed view fields of the disclaimer screen on top of the data-binding base class
 * ViewDataBinding, leaving the concrete work to a subclass that maps views and runs bindings. The
 * inflate and bind factories all go through ViewDataBinding with a binding component, the default
 * one from DataBindingUtil unless the caller passes its own. The included red button layout is
 * held as a LayoutRedButtonBinding and registered as a contained binding, so it takes part in this
 * binding's lifecycle.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvinex.ldskincare.R;

public abstract class ActivityDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LayoutRedButtonBinding button;

  @NonNull
  public final CheckBox disclaimerCheckbox;

  @NonNull
  public final TextView disclaimerCheckboxTitle;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imgDisclaimer;

  protected ActivityDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LayoutRedButtonBinding button, CheckBox disclaimerCheckbox,
      TextView disclaimerCheckboxTitle, TextView disclaimerText, Guideline guideline,
      Guideline guideline3, Guideline guideline4, Guideline guideline5, ImageView imgDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.button = button;
    // Marks this binding as the container of the included button binding, so it is driven as part
    // of this layout's bindings.
    setContainedBinding(this.button);
    this.disclaimerCheckbox = disclaimerCheckbox;
    this.disclaimerCheckboxTitle = disclaimerCheckboxTitle;
    this.disclaimerText = disclaimerText;
    this.guideline = guideline;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.imgDisclaimer = imgDisclaimer;
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates activity_disclaimer and returns the binding created for it, typed
    // through the explicit generic argument.
    return ViewDataBinding.<ActivityDisclaimerBinding>inflateInternal(inflater, R.layout.activity_disclaimer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no layout params from a parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached root.
    return ViewDataBinding.<ActivityDisclaimerBinding>inflateInternal(inflater, R.layout.activity_disclaimer, null, false, component);
  }

  public static ActivityDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the result is cast to this class.
    return (ActivityDisclaimerBinding)bind(component, view, R.layout.activity_disclaimer);
  }
}
