/*
 * Holds typed references to the views of R.layout.activity_invitation: seven TextViews plus two
 * nested bindings, one for an included toolbar layout and one for an included red-button layout.
 * The static inflate and bind methods give the layout to ViewDataBinding. ViewDataBinding creates
 * the concrete subclass, which maps the views and passes them into the constructor. Callers use
 * the public final fields instead of ID lookups.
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
 * Binding for R.layout.activity_invitation.
 */
public abstract class ActivityInvitationBinding extends ViewDataBinding {
  /**
   * A nested binding object for the included red-button layout; its views are reached through this
   * object.
   */
  @NonNull
  public final LayoutRedButtonBinding bottomButton;

  @NonNull
  public final TextView btnCopyCode;

  @NonNull
  public final TextView discountsInfoDescription;

  @NonNull
  public final TextView discountsInfoHowWork;

  @NonNull
  public final TextView discountsInfoTitle;

  @NonNull
  public final TextView discountsSum;

  @NonNull
  public final TextView discountsTitle;

  @NonNull
  public final TextView referredView;

  @NonNull
  public final LayoutToolbarWithArrowBinding toolbar;

  /**
   * The concrete subclass passes 2 as _localFieldCount, and the views arrive in alphabetical
   * parameter order.
   */
  protected ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutRedButtonBinding bottomButton, TextView btnCopyCode, TextView discountsInfoDescription, TextView discountsInfoHowWork, TextView discountsInfoTitle, TextView discountsSum, TextView discountsTitle, TextView referredView, LayoutToolbarWithArrowBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    // Each included binding is given this binding as its container, so rebind requests from either
    // one are handed up here.
    setContainedBinding(this.bottomButton);
    this.btnCopyCode = btnCopyCode;
    this.discountsInfoDescription = discountsInfoDescription;
    this.discountsInfoHowWork = discountsInfoHowWork;
    this.discountsInfoTitle = discountsInfoTitle;
    this.discountsSum = discountsSum;
    this.discountsTitle = discountsTitle;
    this.referredView = referredView;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the layout detached from any parent; the caller attaches the returned root.
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, null, false, component);
  }

  public static ActivityInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes that origin.
    return (ActivityInvitationBinding)bind(component, view, R.layout.activity_invitation);
  }
}
