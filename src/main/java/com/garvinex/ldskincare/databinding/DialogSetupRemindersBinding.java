/*
 * Binds the reminder-setup dialog layout. It holds an image, back and chat icons, three
 * guidelines, a start button, title and detail texts, and a nested binding for the included
 * version layout. The inflate overloads inflate the layout and forward its root to bind. bind
 * looks up each required id in turn and stops at the first one absent, throwing a
 * NullPointerException that carries its resource name. Otherwise it returns a binding whose final
 * fields hold every view found.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;

public final class DialogSetupRemindersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authPaymentImg;

  /**
   * Its id is R.id.backBtn, written in camel case unlike the other ids in this layout.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final TextView setupYourReminderDetail;

  @NonNull
  public final Button setupYourReminderStartButton;

  @NonNull
  public final TextView setupYourReminderTitle;

  @NonNull
  public final LayoutAppVersionBinding version;

  private DialogSetupRemindersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authPaymentImg, @NonNull ImageView backBtn, @NonNull ImageView chat,
      @NonNull Guideline guideline17, @NonNull Guideline guideline20, @NonNull Guideline guideline35,
      @NonNull TextView setupYourReminderDetail, @NonNull Button setupYourReminderStartButton,
      @NonNull TextView setupYourReminderTitle, @NonNull LayoutAppVersionBinding version) {
    this.rootView = rootView;
    this.authPaymentImg = authPaymentImg;
    this.backBtn = backBtn;
    this.chat = chat;
    this.guideline17 = guideline17;
    this.guideline20 = guideline20;
    this.guideline35 = guideline35;
    this.setupYourReminderDetail = setupYourReminderDetail;
    this.setupYourReminderStartButton = setupYourReminderStartButton;
    this.setupYourReminderTitle = setupYourReminderTitle;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetupRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetupRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the layout's root comes back for bind. When attachToParent is
    // true, the root is added to the non-null parent by hand.
    View root = inflater.inflate(R.layout.dialog_setup_reminders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetupRemindersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.auth_payment_img;
      ImageView authPaymentImg = rootView.findViewById(id);
      if (authPaymentImg == null) {
        break missingId;
      }

      // Lookups run in the order of the fields. Example: if chat is absent, the image and backBtn
      // succeed, and the break leaves id at R.id.chat.
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = rootView.findViewById(id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = rootView.findViewById(id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = rootView.findViewById(id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.setup_your_reminder_detail;
      TextView setupYourReminderDetail = rootView.findViewById(id);
      if (setupYourReminderDetail == null) {
        break missingId;
      }

      id = R.id.setup_your_reminder_start_button;
      Button setupYourReminderStartButton = rootView.findViewById(id);
      if (setupYourReminderStartButton == null) {
        break missingId;
      }

      id = R.id.setup_your_reminder_title;
      TextView setupYourReminderTitle = rootView.findViewById(id);
      if (setupYourReminderTitle == null) {
        break missingId;
      }

      id = R.id.version;
      View version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }
      // The version view is wrapped in its own binding only after it is known to be present.
      LayoutAppVersionBinding binding_version = LayoutAppVersionBinding.bind(version);

      // Eleven values go in, matching the constructor's parameter order. The cast to
      // ConstraintLayout fails if the root is of another type.
      return new DialogSetupRemindersBinding((ConstraintLayout) rootView, authPaymentImg, backBtn,
          chat, guideline17, guideline20, guideline35, setupYourReminderDetail,
          setupYourReminderStartButton, setupYourReminderTitle, binding_version);
    }
    // getResourceName converts the remaining id into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
