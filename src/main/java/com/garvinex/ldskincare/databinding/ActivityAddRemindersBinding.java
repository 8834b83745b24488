/*
 * A typed handle on the add-reminder screen's views: a type label, a day picker, a day-and-time
 * text, a time picker and an included toolbar binding. Each is a final field set once by the
 * constructor. Every static inflate or bind entry ends in ViewDataBinding's inflateInternal or
 * bind with layout activity_add_reminders. The entries without a component argument pass
 * DataBindingUtil's default component.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvinex.ldskincare.R;
import com.hvyas.easydaypicker.EasyDayPicker;

/**
 * Binding for R.layout.activity_add_reminders.
 */
public abstract class ActivityAddRemindersBinding extends ViewDataBinding {
  @NonNull
  public final TextView addRemindersSelectType;

  @NonNull
  public final EasyDayPicker dayPicker;

  @NonNull
  public final TextView reminderDayTime;

  @NonNull
  public final TimePicker timePicker;

  /**
   * The included toolbar layout has its own binding object, not a plain view.
   */
  @NonNull
  public final LayoutToolbarWithArrowBinding toolbar;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks for change notifications.
   */
  protected ActivityAddRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addRemindersSelectType, EasyDayPicker dayPicker, TextView reminderDayTime, TimePicker timePicker, LayoutToolbarWithArrowBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addRemindersSelectType = addRemindersSelectType;
    this.dayPicker = dayPicker;
    this.reminderDayTime = reminderDayTime;
    this.timePicker = timePicker;
    this.toolbar = toolbar;
    // Registering the toolbar as a contained binding lets this binding's lifecycle and rebinding
    // reach it.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityAddRemindersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRemindersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddRemindersBinding>inflateInternal(inflater, R.layout.activity_add_reminders, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRemindersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it.
    return ViewDataBinding.<ActivityAddRemindersBinding>inflateInternal(inflater, R.layout.activity_add_reminders, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_add_reminders layout, because the lookup
   * goes by that layout id.
   */
  public static ActivityAddRemindersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddRemindersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddRemindersBinding)bind(component, view, R.layout.activity_add_reminders);
  }
}
