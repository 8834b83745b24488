/*
 * Holds direct references to the views of the activity_personal_info layout so that callers can
 * reach each one without a separate lookup. Callers get an instance either by inflating the layout
 * through one of the inflate overloads or by wrapping an already inflated view with bind. Every
 * path ends in the androidx data binding library, which builds the concrete subclass and fills the
 * public final fields once through the protected constructor. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvinex.ldskincare.R;
import com.romainpiel.shimmer.ShimmerTextView;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottlesImageFrame;

  @NonNull
  public final Button btnStartWeekly;

  @NonNull
  public final LinearLayout deliveryFrame;

  @NonNull
  public final TextView deliveryInfo;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView invitationCodeButton;

  @NonNull
  public final TextView langEn;

  @NonNull
  public final TextView langRu;

  @NonNull
  public final Button languageButton;

  @NonNull
  public final Button legalInfo;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final Button logout;

  @NonNull
  public final Button manageNotificationButton;

  @NonNull
  public final TextView paymentPlan;

  @NonNull
  public final LinearLayout profileBottomFrame;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final RelativeLayout profileSubscriptionFrame;

  @NonNull
  public final LinearLayout profileTopFrame;

  @NonNull
  public final LinearLayout profileTopInfoFrame;

  @NonNull
  public final TextView profileUserSince;

  @NonNull
  public final TextView profileUserSinceTitle;

  @NonNull
  public final TextView renewsInfo;

  @NonNull
  public final LinearLayout renewsInfoFrame;

  @NonNull
  public final TextView renewsInfoTitle;

  /**
   * Held as the shimmer library's ShimmerTextView rather than a plain TextView, so the layout must
   * declare that class for this view or the cast in the subclass fails.
   */
  @NonNull
  public final ShimmerTextView resultSkincarePlanButton;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final Button setRemindersButton;

  @NonNull
  public final Button shipmentDetailsButton;

  @NonNull
  public final LinearLayout subscriptionPeriodFrame;

  @NonNull
  public final TextView subscriptionPeriodTitle;

  @NonNull
  public final LinearLayout undersubTopFrame;

  @NonNull
  public final TextView weeklyInfo;

  @NonNull
  public final LinearLayout weeklyQFrame;

  /**
   * Only subclasses call this, passing views in exactly this parameter order, and each argument
   * lands in the field of the same name. _localFieldCount goes to ViewDataBinding, which uses it
   * to size its table of observed fields.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottlesImageFrame, Button btnStartWeekly, LinearLayout deliveryFrame,
      TextView deliveryInfo, View divider7, View divider8, ImageView imageView4,
      TextView invitationCodeButton, TextView langEn, TextView langRu, Button languageButton,
      Button legalInfo, LinearLayout linear, Button logout, Button manageNotificationButton,
      TextView paymentPlan, LinearLayout profileBottomFrame, TextView profileEmail,
      TextView profileName, RelativeLayout profileSubscriptionFrame,
      LinearLayout profileTopFrame, LinearLayout profileTopInfoFrame, TextView profileUserSince,
      TextView profileUserSinceTitle, TextView renewsInfo, LinearLayout renewsInfoFrame,
      TextView renewsInfoTitle, ShimmerTextView resultSkincarePlanButton, ScrollView scrollContainer,
      Button setRemindersButton, Button shipmentDetailsButton, LinearLayout subscriptionPeriodFrame,
      TextView subscriptionPeriodTitle, LinearLayout undersubTopFrame, TextView weeklyInfo,
      LinearLayout weeklyQFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottlesImageFrame = bottlesImageFrame;
    this.btnStartWeekly = btnStartWeekly;
    this.deliveryFrame = deliveryFrame;
    this.deliveryInfo = deliveryInfo;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.imageView4 = imageView4;
    this.invitationCodeButton = invitationCodeButton;
    this.langEn = langEn;
    this.langRu = langRu;
    this.languageButton = languageButton;
    this.legalInfo = legalInfo;
    this.linear = linear;
    this.logout = logout;
    this.manageNotificationButton = manageNotificationButton;
    this.paymentPlan = paymentPlan;
    this.profileBottomFrame = profileBottomFrame;
    this.profileEmail = profileEmail;
    this.profileName = profileName;
    this.profileSubscriptionFrame = profileSubscriptionFrame;
    this.profileTopFrame = profileTopFrame;
    this.profileTopInfoFrame = profileTopInfoFrame;
    this.profileUserSince = profileUserSince;
    this.profileUserSinceTitle = profileUserSinceTitle;
    this.renewsInfo = renewsInfo;
    this.renewsInfoFrame = renewsInfoFrame;
    this.renewsInfoTitle = renewsInfoTitle;
    this.resultSkincarePlanButton = resultSkincarePlanButton;
    this.scrollContainer = scrollContainer;
    this.setRemindersButton = setRemindersButton;
    this.shipmentDetailsButton = shipmentDetailsButton;
    this.subscriptionPeriodFrame = subscriptionPeriodFrame;
    this.subscriptionPeriodTitle = subscriptionPeriodTitle;
    this.undersubTopFrame = undersubTopFrame;
    this.weeklyInfo = weeklyInfo;
    this.weeklyQFrame = weeklyQFrame;
  }

  /**
   * Same as the four-argument overload with the library's default component filled in.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_personal_info and asks the library for the
    // binding registered for that layout id. The type argument only casts the result, so that
    // registration must produce a subclass of this class.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then has no parent to resolve
   * the root's layout_ attributes against, so the caller must add the root to a container itself.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false in the parent and attach positions, which gives the parent-less
    // inflate described above.
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  /**
   * Intended for a view that was already inflated from activity_personal_info. The default
   * component is supplied here as in the inflate overloads.
   */
  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast assumes it
    // returns one for this layout.
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
