/*
 * Wraps the activity_questionnaire_request layout, whose root is a ConstraintLayout, and exposes
 * its buttons, guidelines, image and texts as final fields. inflate builds the view tree,
 * optionally attaches it to a parent, and then calls bind. bind looks up every required view in a
 * fixed order. It returns the wrapper only when all thirteen views are found, and otherwise it
 * throws at the first one that is missing.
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

public final class ActivityQuestionnaireRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBackOverpayment;

  @NonNull
  public final Button btnDepositVipPurchase6;

  /**
   * Guidelines are looked up and required like every other view, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline14pLeftQRequest;

  @NonNull
  public final Guideline guideline36LeftQRequest;

  @NonNull
  public final Guideline guideline36RightQRequest;

  @NonNull
  public final Guideline guideline71;

  @NonNull
  public final Guideline guideline7pTopQRequest;

  @NonNull
  public final Guideline guidelineH12pQRequest;

  @NonNull
  public final Guideline guidelineH48pQRequest;

  @NonNull
  public final Guideline guidelineH52pQRequest;

  @NonNull
  public final ImageView imgQRequest;

  @NonNull
  public final TextView txtQRequestDetail;

  @NonNull
  public final TextView txtQRequestTitle;

  private ActivityQuestionnaireRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBackOverpayment, @NonNull Button btnDepositVipPurchase6,
      @NonNull Guideline guideline14pLeftQRequest, @NonNull Guideline guideline36LeftQRequest,
      @NonNull Guideline guideline36RightQRequest, @NonNull Guideline guideline71,
      @NonNull Guideline guideline7pTopQRequest, @NonNull Guideline guidelineH12pQRequest,
      @NonNull Guideline guidelineH48pQRequest, @NonNull Guideline guidelineH52pQRequest,
      @NonNull ImageView imgQRequest, @NonNull TextView txtQRequestDetail,
      @NonNull TextView txtQRequestTitle) {
    this.rootView = rootView;
    this.btnBackOverpayment = btnBackOverpayment;
    this.btnDepositVipPurchase6 = btnDepositVipPurchase6;
    this.guideline14pLeftQRequest = guideline14pLeftQRequest;
    this.guideline36LeftQRequest = guideline36LeftQRequest;
    this.guideline36RightQRequest = guideline36RightQRequest;
    this.guideline71 = guideline71;
    this.guideline7pTopQRequest = guideline7pTopQRequest;
    this.guidelineH12pQRequest = guidelineH12pQRequest;
    this.guidelineH48pQRequest = guidelineH48pQRequest;
    this.guidelineH52pQRequest = guidelineH52pQRequest;
    this.imgQRequest = imgQRequest;
    this.txtQRequestDetail = txtQRequestDetail;
    this.txtQRequestTitle = txtQRequestTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionnaireRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionnaireRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so attachToParent true requires a non-null parent
    // or addView fails.
    View root = inflater.inflate(R.layout.activity_questionnaire_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionnaireRequestBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    missingId: {
      // Lookups run top to bottom, so when several views are absent only the first missing one in
      // this order is reported. findViewById also matches the root view itself, not only its
      // descendants.
      id = R.id.btnBack_Overpayment;
      Button btnBackOverpayment = rootView.findViewById(id);
      if (btnBackOverpayment == null) {
        break missingId;
      }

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

      id = R.id.guideline_36_left_qRequest;
      Guideline guideline36LeftQRequest = rootView.findViewById(id);
      if (guideline36LeftQRequest == null) {
        break missingId;
      }

      id = R.id.guideline_36_right_qRequest;
      Guideline guideline36RightQRequest = rootView.findViewById(id);
      if (guideline36RightQRequest == null) {
        break missingId;
      }

      // For example, if only guideline71 is absent, every lookup before it succeeds and the break
      // leaves id equal to R.id.guideline71. The exception message then ends with that entry's
      // resource name.
      id = R.id.guideline71;
      Guideline guideline71 = rootView.findViewById(id);
      if (guideline71 == null) {
        break missingId;
      }

      id = R.id.guideline_7p_top_qRequest;
      Guideline guideline7pTopQRequest = rootView.findViewById(id);
      if (guideline7pTopQRequest == null) {
        break missingId;
      }

      id = R.id.guideline_h12p_qRequest;
      Guideline guidelineH12pQRequest = rootView.findViewById(id);
      if (guidelineH12pQRequest == null) {
        break missingId;
      }

      id = R.id.guideline_h48p_qRequest;
      Guideline guidelineH48pQRequest = rootView.findViewById(id);
      if (guidelineH48pQRequest == null) {
        break missingId;
      }

      id = R.id.guideline_h52p_qRequest;
      Guideline guidelineH52pQRequest = rootView.findViewById(id);
      if (guidelineH52pQRequest == null) {
        break missingId;
      }

      id = R.id.img_qRequest;
      ImageView imgQRequest = rootView.findViewById(id);
      if (imgQRequest == null) {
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

      // Reached only when all thirteen lookups found a view. The root is cast to ConstraintLayout,
      // so a root of any other type throws ClassCastException here.
      return new ActivityQuestionnaireRequestBinding((ConstraintLayout) rootView,
          btnBackOverpayment, btnDepositVipPurchase6, guideline14pLeftQRequest,
          guideline36LeftQRequest, guideline36RightQRequest, guideline71, guideline7pTopQRequest,
          guidelineH12pQRequest, guidelineH48pQRequest, guidelineH52pQRequest, imgQRequest,
          txtQRequestDetail, txtQRequestTitle);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.garvinex.ldskincare:id/img_qRequest.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so a returned binding
    // always has all of its fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
