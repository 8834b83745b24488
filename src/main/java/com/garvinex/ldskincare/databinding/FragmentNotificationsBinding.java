/*
 * Declares the data-binding type for the fragment_notifications layout, holding a placeholder
 * title, a RecyclerView and an included toolbar binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id and a binding component, which is the
 * default component unless a caller passes one. bind goes through ViewDataBinding.bind with the
 * same layout id, and the library picks the concrete class that fills these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garvinex.ldskincare.R;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView notificationsPlaceholderTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutToolbarWithArrowBinding toolbar;

  /**
   * _localFieldCount tells the base class how many observed local fields the concrete binding
   * tracks. The view arguments come from the concrete class, already cast from its mapped
   * bindings.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView notificationsPlaceholderTitle, RecyclerView recyclerView,
      LayoutToolbarWithArrowBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationsPlaceholderTitle = notificationsPlaceholderTitle;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // Registers this binding as the container of the toolbar binding, so the toolbar's rebind
    // requests are routed through this binding rather than scheduled separately.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is used when the caller gives no component. The
    // two-argument and four-argument overloads differ only in whether a parent and an attach flag
    // are given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated unattached, the same as passing null and false to the
    // four-argument overload.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_notifications, because the layout id
    // passed here selects which binding class is built.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
