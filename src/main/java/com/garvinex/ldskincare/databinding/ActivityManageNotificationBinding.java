/*
 * Declares the data binding contract for the notification settings screen: public final references
 * to its text views, icons, switches and the included toolbar binding. The static inflate and bind
 * overloads do not build an instance themselves. They go through ViewDataBinding's inflateInternal
 * or bind, which create the concrete subclass for the activity_manage_notification layout, such as
 * ActivityManageNotificationBindingImpl. The overloads without a component use DataBindingUtil's
 * default component. The overloads that take an explicit component are deprecated.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvinex.ldskincare.R;

/**
 * Abstract because the binding logic (dirty flags, executeBindings) lives in the subclass; this
 * type only fixes the fields and the factory methods callers use.
 */
public abstract class ActivityManageNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatReminderTextview;

  @NonNull
  public final TextView chatTextview;

  @NonNull
  public final TextView diagnosisTextview;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final TextView manageNotificationsDetail;

  @NonNull
  public final TextView newsUpdatesTextview;

  @NonNull
  public final TextView notificationsTextview;

  @NonNull
  public final TextView questionnaireTextview;

  @NonNull
  public final TextView shippingTextview;

  /**
   * Seven android.widget.Switch toggles; each sits beside one of the TextView labels and one of
   * the icons above.
   */
  @NonNull
  public final Switch switchChat;

  @NonNull
  public final Switch switchChatNotif;

  @NonNull
  public final Switch switchDiagnosis;

  @NonNull
  public final Switch switchNews;

  @NonNull
  public final Switch switchNotif;

  @NonNull
  public final Switch switchQuest;

  @NonNull
  public final Switch switchShipping;

  /**
   * A nested binding for the included toolbar layout; the subclass forwards invalidation,
   * lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final LayoutToolbarWithArrowBinding toolbar;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount is passed to
   * ViewDataBinding to size its table of observed fields.
   */
  protected ActivityManageNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chatReminderTextview, TextView chatTextview,
      TextView diagnosisTextview, ImageView icon1, ImageView icon2, ImageView icon3,
      ImageView icon4, ImageView icon5, ImageView icon6, ImageView icon7,
      TextView manageNotificationsDetail, TextView newsUpdatesTextview,
      TextView notificationsTextview, TextView questionnaireTextview, TextView shippingTextview,
      Switch switchChat, Switch switchChatNotif, Switch switchDiagnosis, Switch switchNews,
      Switch switchNotif, Switch switchQuest, Switch switchShipping,
      LayoutToolbarWithArrowBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatReminderTextview = chatReminderTextview;
    this.chatTextview = chatTextview;
    this.diagnosisTextview = diagnosisTextview;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.manageNotificationsDetail = manageNotificationsDetail;
    this.newsUpdatesTextview = newsUpdatesTextview;
    this.notificationsTextview = notificationsTextview;
    this.questionnaireTextview = questionnaireTextview;
    this.shippingTextview = shippingTextview;
    this.switchChat = switchChat;
    this.switchChatNotif = switchChatNotif;
    this.switchDiagnosis = switchDiagnosis;
    this.switchNews = switchNews;
    this.switchNotif = switchNotif;
    this.switchQuest = switchQuest;
    this.switchShipping = switchShipping;
    this.toolbar = toolbar;
    // Links the toolbar binding to this one as its container, so the included layout is treated as
    // part of this binding rather than as an independent root.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityManageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers that never set one get the same
    // behaviour as passing null explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and selects the binding class registered for this layout
    // id, which is why the result can be cast to this abstract type.
    return ViewDataBinding.<ActivityManageNotificationBinding>inflateInternal(inflater, R.layout.activity_manage_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller is responsible for placing the
    // returned root.
    return ViewDataBinding.<ActivityManageNotificationBinding>inflateInternal(inflater, R.layout.activity_manage_notification, null, false, component);
  }

  @NonNull
  public static ActivityManageNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view tree; the view must come from activity_manage_notification,
    // because the lookup is keyed by that layout id.
    return (ActivityManageNotificationBinding)bind(component, view, R.layout.activity_manage_notification);
  }
}
