/*
 * Provides typed references to the dialog_email_sent layout. It holds a ConstraintLayout root with
 * a title, detail text, a button TextView, an image and three guidelines. inflate builds the tree
 * and hands the root to bind. bind resolves the seven children in declaration order and throws a
 * NullPointerException naming the first missing id before any instance is created.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;

public final class DialogEmailSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authPopupButton;

  @NonNull
  public final TextView authPopupDetail;

  @NonNull
  public final TextView authPopupTitle;

  @NonNull
  public final ImageView errorMessageImg;

  /**
   * Guidelines draw nothing, yet they are still required: a layout lacking guideline17, 18 or 19
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline19;

  private DialogEmailSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authPopupButton, @NonNull TextView authPopupDetail,
      @NonNull TextView authPopupTitle, @NonNull ImageView errorMessageImg,
      @NonNull Guideline guideline17, @NonNull Guideline guideline18,
      @NonNull Guideline guideline19) {
    this.rootView = rootView;
    this.authPopupButton = authPopupButton;
    this.authPopupDetail = authPopupDetail;
    this.authPopupTitle = authPopupTitle;
    this.errorMessageImg = errorMessageImg;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached afterwards by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_email_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailSentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup. For example, a missing guideline18 leaves id at
    // R.id.guideline18, and the error names it after the first five lookups have succeeded.
    missingId: {
      id = R.id.auth_popup_button;
      TextView authPopupButton = rootView.findViewById(id);
      if (authPopupButton == null) {
        break missingId;
      }

      id = R.id.auth_popup_detail;
      TextView authPopupDetail = rootView.findViewById(id);
      if (authPopupDetail == null) {
        break missingId;
      }

      id = R.id.auth_popup_title;
      TextView authPopupTitle = rootView.findViewById(id);
      if (authPopupTitle == null) {
        break missingId;
      }

      id = R.id.errorMessage_img;
      ImageView errorMessageImg = rootView.findViewById(id);
      if (errorMessageImg == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = rootView.findViewById(id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = rootView.findViewById(id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = rootView.findViewById(id);
      if (guideline19 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is cast to ConstraintLayout, so a
      // different root type throws ClassCastException.
      return new DialogEmailSentBinding((ConstraintLayout) rootView, authPopupButton,
          authPopupDetail, authPopupTitle, errorMessageImg, guideline17, guideline18, guideline19);
    }
    // getResourceName gives the package:id/entry form, which points at the exact view id in the
    // layout resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
