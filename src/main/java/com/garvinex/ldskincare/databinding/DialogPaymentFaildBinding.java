/*
 * Wraps the payment-failed dialog layout in a ViewBinding. The binding holds typed references to
 * its image, three guidelines, the bottom button, the title and detail texts, and a nested binding
 * for the included version layout. Both inflate overloads end in bind, and bind can also be called
 * directly on a root that is already inflated. bind looks up each required view by id in a fixed
 * order. It then either builds the binding or throws, naming the first id it could not find. All
 * view fields are final and set once in the private constructor, so each instance matches the root
 * it was bound from.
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

public final class DialogPaymentFaildBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authPaymentImg;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final Button paymentFailedAlertBottomButton;

  @NonNull
  public final TextView paymentFailedAlertDetail;

  @NonNull
  public final TextView paymentFailedAlertTitle;

  /**
   * Holds a nested binding around the view with id version, not that view itself, so reach the
   * included layout's children through this object.
   */
  @NonNull
  public final LayoutAppVersionBinding version;

  private DialogPaymentFaildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authPaymentImg, @NonNull Guideline guideline17,
      @NonNull Guideline guideline20, @NonNull Guideline guideline35,
      @NonNull Button paymentFailedAlertBottomButton, @NonNull TextView paymentFailedAlertDetail,
      @NonNull TextView paymentFailedAlertTitle, @NonNull LayoutAppVersionBinding version) {
    this.rootView = rootView;
    this.authPaymentImg = authPaymentImg;
    this.guideline17 = guideline17;
    this.guideline20 = guideline20;
    this.guideline35 = guideline35;
    this.paymentFailedAlertBottomButton = paymentFailedAlertBottomButton;
    this.paymentFailedAlertDetail = paymentFailedAlertDetail;
    this.paymentFailedAlertTitle = paymentFailedAlertTitle;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentFaildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentFaildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand makes inflate return the layout's own root instead of
    // the parent, and bind needs that root; a non-null parent still supplies the root's layout
    // params. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_payment_faild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentFaildBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in 'id' for the error message.
    int id;
    // Example: if guideline20 is absent, the first three lookups succeed, the break leaves id
    // equal to R.id.guideline20, and the exception names that resource.
    missingId: {
      id = R.id.auth_payment_img;
      ImageView authPaymentImg = rootView.findViewById(id);
      if (authPaymentImg == null) {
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

      id = R.id.payment_failed_alert_bottom_button;
      Button paymentFailedAlertBottomButton = rootView.findViewById(id);
      if (paymentFailedAlertBottomButton == null) {
        break missingId;
      }

      id = R.id.payment_failed_alert_detail;
      TextView paymentFailedAlertDetail = rootView.findViewById(id);
      if (paymentFailedAlertDetail == null) {
        break missingId;
      }

      id = R.id.payment_failed_alert_title;
      TextView paymentFailedAlertTitle = rootView.findViewById(id);
      if (paymentFailedAlertTitle == null) {
        break missingId;
      }

      id = R.id.version;
      View version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so a missing version view is
      // reported by its id here rather than inside LayoutAppVersionBinding.
      LayoutAppVersionBinding binding_version = LayoutAppVersionBinding.bind(version);

      return new DialogPaymentFaildBinding((ConstraintLayout) rootView, authPaymentImg,
          guideline17, guideline20, guideline35, paymentFailedAlertBottomButton,
          paymentFailedAlertDetail, paymentFailedAlertTitle, binding_version);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
