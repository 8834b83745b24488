/*
 * Binds the payment-failed layout: a button, eight guidelines, two images and two text views under
 * a ConstraintLayout root. inflate hands the inflated root to bind. bind finds each view by id in
 * a fixed order, stops at the first one that is absent and throws with that id's resource name.
 * Only a complete set reaches the private constructor, so every public field is non-null once an
 * instance exists. Adding or renaming a view in the layout needs a matching lookup, field and
 * constructor argument here.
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

@SuppressWarnings({"unused", "UnnecessarilyFullyQualified"})
public final class PaymentFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDepositVipPurchase6;

  // Guidelines are invisible anchors, and holding them as fields lets code reposition them at
  // runtime, for example with setGuidelinePercent.
  @NonNull
  public final Guideline guideline14pLeftQRequest;

  @NonNull
  public final Guideline guideline36LeftPFailed;

  @NonNull
  public final Guideline guideline36RightPFailed;

  @NonNull
  public final Guideline guideline7pTopPFailed;

  @NonNull
  public final Guideline guidelineH12pPFailed;

  @NonNull
  public final Guideline guidelineH48pPFailed;

  @NonNull
  public final Guideline guidelineH52pPFailed;

  @NonNull
  public final Guideline guidelineH93pPFailed;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imgPaymentFiled;

  @NonNull
  public final TextView txtQRequestDetail;

  @NonNull
  public final TextView txtQRequestTitle;

  // The argument order mirrors the field list. bind must pass them in the same order, because
  // several arguments share a type and a swap would still compile.
  private PaymentFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDepositVipPurchase6, @NonNull Guideline guideline14pLeftQRequest,
      @NonNull Guideline guideline36LeftPFailed, @NonNull Guideline guideline36RightPFailed,
      @NonNull Guideline guideline7pTopPFailed, @NonNull Guideline guidelineH12pPFailed,
      @NonNull Guideline guidelineH48pPFailed, @NonNull Guideline guidelineH52pPFailed,
      @NonNull Guideline guidelineH93pPFailed, @NonNull ImageView imageView14,
      @NonNull ImageView imgPaymentFiled, @NonNull TextView txtQRequestDetail,
      @NonNull TextView txtQRequestTitle) {
    this.rootView = rootView;
    this.btnDepositVipPurchase6 = btnDepositVipPurchase6;
    this.guideline14pLeftQRequest = guideline14pLeftQRequest;
    this.guideline36LeftPFailed = guideline36LeftPFailed;
    this.guideline36RightPFailed = guideline36RightPFailed;
    this.guideline7pTopPFailed = guideline7pTopPFailed;
    this.guidelineH12pPFailed = guidelineH12pPFailed;
    this.guidelineH48pPFailed = guidelineH48pPFailed;
    this.guidelineH52pPFailed = guidelineH52pPFailed;
    this.guidelineH93pPFailed = guidelineH93pPFailed;
    this.imageView14 = imageView14;
    this.imgPaymentFiled = imgPaymentFiled;
    this.txtQRequestDetail = txtQRequestDetail;
    this.txtQRequestTitle = txtQRequestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds getRoot() wherever it should go.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the addView below does the attaching. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFailedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null wins. If the button and a guideline are
      // both missing, the message names btn_deposit_vip_purchase6.
      id = R.id.btn_deposit_vip_purchase6;
      Button btnDepositVipPurchase6 = rootView.findViewById(id);
      if (btnDepositVipPurchase6 == null) {
        break missingId;
      }

      id = R.id.guideline_14p_left_qRequest;
      Guideline guideline14pLeftQRequest = rootView.findViewById(id);
      if (guideline14pLeftQRequest == null) {
        break missingId;
      }

      id = R.id.guideline_36_left_pFailed;
      Guideline guideline36LeftPFailed = rootView.findViewById(id);
      if (guideline36LeftPFailed == null) {
        break missingId;
      }

      id = R.id.guideline_36_right_pFailed;
      Guideline guideline36RightPFailed = rootView.findViewById(id);
      if (guideline36RightPFailed == null) {
        break missingId;
      }

      id = R.id.guideline_7p_top_pFailed;
      Guideline guideline7pTopPFailed = rootView.findViewById(id);
      if (guideline7pTopPFailed == null) {
        break missingId;
      }

      id = R.id.guideline_h12p_pFailed;
      Guideline guidelineH12pPFailed = rootView.findViewById(id);
      if (guidelineH12pPFailed == null) {
        break missingId;
      }

      id = R.id.guideline_h48p_pFailed;
      Guideline guidelineH48pPFailed = rootView.findViewById(id);
      if (guidelineH48pPFailed == null) {
        break missingId;
      }

      id = R.id.guideline_h52p_pFailed;
      Guideline guidelineH52pPFailed = rootView.findViewById(id);
      if (guidelineH52pPFailed == null) {
        break missingId;
      }

      id = R.id.guideline_h93p_pFailed;
      Guideline guidelineH93pPFailed = rootView.findViewById(id);
      if (guidelineH93pPFailed == null) {
        break missingId;
      }

      // Each step reassigns id before its lookup, so the failure path below reports the id that
      // was actually missing rather than an earlier one.
      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.img_paymentFiled;
      ImageView imgPaymentFiled = rootView.findViewById(id);
      if (imgPaymentFiled == null) {
        break missingId;
      }

      id = R.id.txt_qRequest_detail;
      TextView txtQRequestDetail = rootView.findViewById(id);
      if (txtQRequestDetail == null) {
        break missingId;
      }

      id = R.id.txt_qRequest_title;
      TextView txtQRequestTitle = rootView.findViewById(id);
      if (txtQRequestTitle == null) {
        break missingId;
      }

      // Reaching here means all thirteen lookups succeeded. The root cast requires the layout's
      // top-level element to be a ConstraintLayout.
      return new PaymentFailedBinding((ConstraintLayout) rootView, btnDepositVipPurchase6,
          guideline14pLeftQRequest, guideline36LeftPFailed, guideline36RightPFailed,
          guideline7pTopPFailed, guidelineH12pPFailed, guidelineH48pPFailed, guidelineH52pPFailed,
          guidelineH93pPFailed, imageView14, imgPaymentFiled, txtQRequestDetail, txtQRequestTitle);
    }
    // getResourceName gives the package:id/name form of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
