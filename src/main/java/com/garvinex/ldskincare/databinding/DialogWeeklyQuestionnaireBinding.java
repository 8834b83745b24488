/*
 * Gives typed access to the views of the dialog_weekly_questionnaire layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate that layout and hand the resulting root to
 * bind, and callers can also pass an already inflated view to bind themselves. bind looks up ten
 * children by id in a fixed order and stops at the first one it cannot find, turning that id into
 * its resource name for the exception message. The child with id version is wrapped in its own
 * LayoutAppVersionBinding, so that class resolves the views inside it.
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

public final class DialogWeeklyQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authPaymentImg;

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
  public final LayoutAppVersionBinding version;

  @NonNull
  public final Button weeklyQuestionnaireButton;

  @NonNull
  public final TextView weeklyQuestionnaireDetail;

  @NonNull
  public final TextView weeklyQuestionnaireTitle;

  /**
   * Only bind calls this constructor, and it does so after every lookup has returned a view, so
   * none of the public fields can hold null.
   */
  private DialogWeeklyQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authPaymentImg, @NonNull ImageView backBtn, @NonNull ImageView chat,
      @NonNull Guideline guideline17, @NonNull Guideline guideline20,
      @NonNull Guideline guideline35, @NonNull LayoutAppVersionBinding version,
      @NonNull Button weeklyQuestionnaireButton, @NonNull TextView weeklyQuestionnaireDetail,
      @NonNull TextView weeklyQuestionnaireTitle) {
    this.rootView = rootView;
    this.authPaymentImg = authPaymentImg;
    this.backBtn = backBtn;
    this.chat = chat;
    this.guideline17 = guideline17;
    this.guideline20 = guideline20;
    this.guideline35 = guideline35;
    this.version = version;
    this.weeklyQuestionnaireButton = weeklyQuestionnaireButton;
    this.weeklyQuestionnaireDetail = weeklyQuestionnaireDetail;
    this.weeklyQuestionnaireTitle = weeklyQuestionnaireTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object bind received, cast to ConstraintLayout. If the layout's root were
    // another type, that cast in bind would throw ClassCastException.
    return rootView;
  }

  @NonNull
  public static DialogWeeklyQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the view is created without a parent's layout params
    // and is not added to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeeklyQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which is the view bind needs. The parent is still passed so the root gets layout
    // params that match it.
    View root = inflater.inflate(R.layout.dialog_weekly_questionnaire, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeeklyQuestionnaireBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the missing view's
    // id. The return at the end runs only when all ten lookups succeed.
    missingId: {
      id = R.id.auth_payment_img;
      ImageView authPaymentImg = (ImageView) rootView.findViewById(id);
      if (authPaymentImg == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = (ImageView) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = (ImageView) rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = (Guideline) rootView.findViewById(id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = (Guideline) rootView.findViewById(id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = (Guideline) rootView.findViewById(id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.version;
      // This child is looked up as a plain View because it is the root of the nested layout, not a
      // widget of this binding.
      View version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }
      // LayoutAppVersionBinding.bind may throw on its own if the views it needs are absent under
      // version.
      LayoutAppVersionBinding binding_version = LayoutAppVersionBinding.bind(version);

      id = R.id.weekly_questionnaire_button;
      Button weeklyQuestionnaireButton = (Button) rootView.findViewById(id);
      if (weeklyQuestionnaireButton == null) {
        break missingId;
      }

      id = R.id.weekly_questionnaire_detail;
      TextView weeklyQuestionnaireDetail = (TextView) rootView.findViewById(id);
      if (weeklyQuestionnaireDetail == null) {
        break missingId;
      }

      id = R.id.weekly_questionnaire_title;
      TextView weeklyQuestionnaireTitle = (TextView) rootView.findViewById(id);
      if (weeklyQuestionnaireTitle == null) {
        break missingId;
      }

      return new DialogWeeklyQuestionnaireBinding((ConstraintLayout) rootView, authPaymentImg,
          backBtn, chat, guideline17, guideline20, guideline35, binding_version,
          weeklyQuestionnaireButton, weeklyQuestionnaireDetail, weeklyQuestionnaireTitle);
    }
    // Resources.getResourceName gives the "package:type/entry" form, so a missing backBtn yields
    // "Missing required view with ID: com.garvinex.ldskincare:id/backBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
