/*
 * Gives typed access to every required view of the activity_waiting_delivery layout so that
 * callers need no lookups of their own. Both inflate overloads end in bind, and a caller can also
 * pass an already inflated root straight to bind. bind fetches each child by id in a fixed order
 * and stops at the first one it cannot find, throwing a NullPointerException. Otherwise it passes
 * all of them to the private constructor, which only stores them. getRoot then returns the root
 * that was handed to bind.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;

/**
 * The constructor is private, so every instance comes from bind, directly or through inflate. An
 * instance can therefore exist only when all 29 child views and the root were found, which is what
 * makes every field non-null.
 */
public final class ActivityWaitingDeliveryBinding implements ViewBinding {
  /**
   * This is the same View that was handed to bind, cast to ConstraintLayout. It stays private and
   * is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * This ConstraintLayout is found by its own id, separately from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerContinue;

  @NonNull
  public final Guideline guideline22LeftOrderSuccess;

  @NonNull
  public final Guideline guideline22RightOrderSuccess;

  @NonNull
  public final Guideline guideline77;

  @NonNull
  public final Guideline guideline78;

  @NonNull
  public final Guideline guideline80;

  @NonNull
  public final Guideline guideline81;

  @NonNull
  public final Guideline guideline82;

  @NonNull
  public final Guideline guidelineBottomOrderSuccess;

  @NonNull
  public final ImageView imgKey;

  @NonNull
  public final ImageView imgKeyLabel;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final LinearLayout lLayoutBottomOrderSuccess;

  @NonNull
  public final LinearLayout lLayoutPackageStart;

  @NonNull
  public final LinearLayout lLayoutPaid;

  @NonNull
  public final LinearLayout linearLayoutAssestments;

  @NonNull
  public final LinearLayout linearLayoutNoPackageLabel;

  @NonNull
  public final LinearLayout linearLayoutOrderSuccessContinue;

  @NonNull
  public final Button packageButton;

  /**
   * This view is typed as TextView, so only TextView members are available on it without a cast.
   */
  @NonNull
  public final TextView packageStatusDeliveredNoPackageButton;

  @NonNull
  public final TextView packageStatusDeliveredNoPackageTitle;

  @NonNull
  public final TextView packageStatusSeeAssesmentButton;

  @NonNull
  public final TextView packageStatusWaitingShipmentBottomDetail;

  @NonNull
  public final TextView packageStatusWaitingShipmentBottomTitle;

  @NonNull
  public final TextView packageStatusWaitingShipmentTopTitle;

  @NonNull
  public final TextView txtUserName;

  /**
   * bind is the only caller, and this constructor just stores each argument. There are eight
   * Guideline, seven TextView and six LinearLayout parameters, so swapping two arguments of the
   * same type still compiles and silently crosses the fields. The argument order in bind must be
   * kept in step with this list.
   */
  private ActivityWaitingDeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout constraintLayout, @NonNull View divider,
      @NonNull View dividerContinue, @NonNull Guideline guideline22LeftOrderSuccess,
      @NonNull Guideline guideline22RightOrderSuccess, @NonNull Guideline guideline77,
      @NonNull Guideline guideline78, @NonNull Guideline guideline80,
      @NonNull Guideline guideline81, @NonNull Guideline guideline82,
      @NonNull Guideline guidelineBottomOrderSuccess, @NonNull ImageView imgKey,
      @NonNull ImageView imgKeyLabel, @NonNull ImageView imgQuestion,
      @NonNull LinearLayout lLayoutBottomOrderSuccess, @NonNull LinearLayout lLayoutPackageStart,
      @NonNull LinearLayout lLayoutPaid, @NonNull LinearLayout linearLayoutAssestments,
      @NonNull LinearLayout linearLayoutNoPackageLabel,
      @NonNull LinearLayout linearLayoutOrderSuccessContinue, @NonNull Button packageButton,
      @NonNull TextView packageStatusDeliveredNoPackageButton,
      @NonNull TextView packageStatusDeliveredNoPackageTitle,
      @NonNull TextView packageStatusSeeAssesmentButton,
      @NonNull TextView packageStatusWaitingShipmentBottomDetail,
      @NonNull TextView packageStatusWaitingShipmentBottomTitle,
      @NonNull TextView packageStatusWaitingShipmentTopTitle, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.dividerContinue = dividerContinue;
    this.guideline22LeftOrderSuccess = guideline22LeftOrderSuccess;
    this.guideline22RightOrderSuccess = guideline22RightOrderSuccess;
    this.guideline77 = guideline77;
    this.guideline78 = guideline78;
    this.guideline80 = guideline80;
    this.guideline81 = guideline81;
    this.guideline82 = guideline82;
    this.guidelineBottomOrderSuccess = guidelineBottomOrderSuccess;
    this.imgKey = imgKey;
    this.imgKeyLabel = imgKeyLabel;
    this.imgQuestion = imgQuestion;
    this.lLayoutBottomOrderSuccess = lLayoutBottomOrderSuccess;
    this.lLayoutPackageStart = lLayoutPackageStart;
    this.lLayoutPaid = lLayoutPaid;
    this.linearLayoutAssestments = linearLayoutAssestments;
    this.linearLayoutNoPackageLabel = linearLayoutNoPackageLabel;
    this.linearLayoutOrderSuccessContinue = linearLayoutOrderSuccessContinue;
    this.packageButton = packageButton;
    this.packageStatusDeliveredNoPackageButton = packageStatusDeliveredNoPackageButton;
    this.packageStatusDeliveredNoPackageTitle = packageStatusDeliveredNoPackageTitle;
    this.packageStatusSeeAssesmentButton = packageStatusSeeAssesmentButton;
    this.packageStatusWaitingShipmentBottomDetail = packageStatusWaitingShipmentBottomDetail;
    this.packageStatusWaitingShipmentBottomTitle = packageStatusWaitingShipmentBottomTitle;
    this.packageStatusWaitingShipmentTopTitle = packageStatusWaitingShipmentTopTitle;
    this.txtUserName = txtUserName;
  }

  /**
   * Returns the root stored at construction. Declaring ConstraintLayout narrows the View return
   * type that ViewBinding requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater creates no
   * LayoutParams for the root, so the caller must place the root itself.
   */
  @NonNull
  public static ActivityWaitingDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that already have a container use this overload. parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityWaitingDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is the
    // view bind needs. parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_waiting_delivery, parent, false);
    // Attaching is done here by hand. With attachToParent true and a null parent, calling addView
    // on null throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a required view is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds these ids, and findViewById also checks rootView itself.
   * The root must be a ConstraintLayout, but that cast is checked only after all lookups succeed,
   * and failing it throws a ClassCastException.
   */
  @NonNull
  public static ActivityWaitingDeliveryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // break missingId jumps past the return to the code after the block. id still holds the value
    // set just before the failed lookup. For example, if R.id.divider is absent, btnBack and
    // constraintLayout are found, id becomes R.id.divider, the lookup yields null, and the message
    // carries divider's resource name.
    missingId: {
      id = R.id.btnBack;
      // The type parameter of findViewById is inferred from this variable. A view that has this id
      // but a different type fails with a ClassCastException on assignment, not at the null check.
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerContinue;
      View dividerContinue = rootView.findViewById(id);
      if (dividerContinue == null) {
        break missingId;
      }

      // The constant keeps the layout's own spelling while the field is camel-cased. Error
      // messages report this resource name, not the field name.
      id = R.id.guideline22Left_orderSuccess;
      Guideline guideline22LeftOrderSuccess = rootView.findViewById(id);
      if (guideline22LeftOrderSuccess == null) {
        break missingId;
      }

      id = R.id.guideline22Right_orderSuccess;
      Guideline guideline22RightOrderSuccess = rootView.findViewById(id);
      if (guideline22RightOrderSuccess == null) {
        break missingId;
      }

      id = R.id.guideline77;
      Guideline guideline77 = rootView.findViewById(id);
      if (guideline77 == null) {
        break missingId;
      }

      id = R.id.guideline78;
      Guideline guideline78 = rootView.findViewById(id);
      if (guideline78 == null) {
        break missingId;
      }

      id = R.id.guideline80;
      Guideline guideline80 = rootView.findViewById(id);
      if (guideline80 == null) {
        break missingId;
      }

      id = R.id.guideline81;
      Guideline guideline81 = rootView.findViewById(id);
      if (guideline81 == null) {
        break missingId;
      }

      id = R.id.guideline82;
      Guideline guideline82 = rootView.findViewById(id);
      if (guideline82 == null) {
        break missingId;
      }

      id = R.id.guidelineBottom_orderSuccess;
      Guideline guidelineBottomOrderSuccess = rootView.findViewById(id);
      if (guidelineBottomOrderSuccess == null) {
        break missingId;
      }

      id = R.id.img_key;
      ImageView imgKey = rootView.findViewById(id);
      if (imgKey == null) {
        break missingId;
      }

      id = R.id.img_key_label;
      ImageView imgKeyLabel = rootView.findViewById(id);
      if (imgKeyLabel == null) {
        break missingId;
      }

      id = R.id.img_question;
      ImageView imgQuestion = rootView.findViewById(id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.lLayout_Bottom_orderSuccess;
      LinearLayout lLayoutBottomOrderSuccess = rootView.findViewById(id);
      if (lLayoutBottomOrderSuccess == null) {
        break missingId;
      }

      id = R.id.lLayout_package_start;
      LinearLayout lLayoutPackageStart = rootView.findViewById(id);
      if (lLayoutPackageStart == null) {
        break missingId;
      }

      id = R.id.lLayout_paid;
      LinearLayout lLayoutPaid = rootView.findViewById(id);
      if (lLayoutPaid == null) {
        break missingId;
      }

      id = R.id.linearLayout_assestments;
      LinearLayout linearLayoutAssestments = rootView.findViewById(id);
      if (linearLayoutAssestments == null) {
        break missingId;
      }

      id = R.id.linearLayout_no_package_label;
      LinearLayout linearLayoutNoPackageLabel = rootView.findViewById(id);
      if (linearLayoutNoPackageLabel == null) {
        break missingId;
      }

      id = R.id.linearLayout_orderSuccess_continue;
      LinearLayout linearLayoutOrderSuccessContinue = rootView.findViewById(id);
      if (linearLayoutOrderSuccessContinue == null) {
        break missingId;
      }

      // packageButton is the only child looked up as a Button. The views whose names end in Button
      // further down are declared as TextView.
      id = R.id.package_button;
      Button packageButton = rootView.findViewById(id);
      if (packageButton == null) {
        break missingId;
      }

      id = R.id.package_status_delivered_no_package_button;
      TextView packageStatusDeliveredNoPackageButton = rootView.findViewById(id);
      if (packageStatusDeliveredNoPackageButton == null) {
        break missingId;
      }

      id = R.id.package_status_delivered_no_package_title;
      TextView packageStatusDeliveredNoPackageTitle = rootView.findViewById(id);
      if (packageStatusDeliveredNoPackageTitle == null) {
        break missingId;
      }

      id = R.id.package_status_see_assesment_button;
      TextView packageStatusSeeAssesmentButton = rootView.findViewById(id);
      if (packageStatusSeeAssesmentButton == null) {
        break missingId;
      }

      id = R.id.package_status_waiting_shipment_bottom_detail;
      TextView packageStatusWaitingShipmentBottomDetail = rootView.findViewById(id);
      if (packageStatusWaitingShipmentBottomDetail == null) {
        break missingId;
      }

      id = R.id.package_status_waiting_shipment_bottom_title;
      TextView packageStatusWaitingShipmentBottomTitle = rootView.findViewById(id);
      if (packageStatusWaitingShipmentBottomTitle == null) {
        break missingId;
      }

      id = R.id.package_status_waiting_shipment_top_title;
      TextView packageStatusWaitingShipmentTopTitle = rootView.findViewById(id);
      if (packageStatusWaitingShipmentTopTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. The arguments follow the constructor's
      // parameter order exactly.
      return new ActivityWaitingDeliveryBinding((ConstraintLayout) rootView, btnBack,
          constraintLayout, divider, dividerContinue, guideline22LeftOrderSuccess,
          guideline22RightOrderSuccess, guideline77, guideline78, guideline80, guideline81,
          guideline82, guidelineBottomOrderSuccess, imgKey, imgKeyLabel, imgQuestion,
          lLayoutBottomOrderSuccess, lLayoutPackageStart, lLayoutPaid, linearLayoutAssestments,
          linearLayoutNoPackageLabel, linearLayoutOrderSuccessContinue, packageButton,
          packageStatusDeliveredNoPackageButton, packageStatusDeliveredNoPackageTitle,
          packageStatusSeeAssesmentButton, packageStatusWaitingShipmentBottomDetail,
          packageStatusWaitingShipmentBottomTitle, packageStatusWaitingShipmentTopTitle,
          txtUserName);
    }
    // getResourceName turns the numeric id left in id back into its resource name, so the message
    // says which view the layout lacks. It reports only the first missing view, because later ids
    // were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
