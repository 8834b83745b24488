/*
 * Holds typed references to the views of the activity_overpayment layout, so callers don't have to
 * look views up one by one. Callers get an instance through inflate, which inflates the layout and
 * hands its root to bind, or by calling bind on a root that is already inflated. bind looks up
 * every required view by id in a fixed order. It stops at the first absent view and throws a
 * NullPointerException that names it; otherwise it passes all the views it found to the private
 * constructor. Every field is final and set once there, so a binding that is returned never holds
 * a null view.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;
import com.romainpiel.shimmer.ShimmerTextView;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Apart from that
 * method and the static factories, the class offers only its public final fields, and none of them
 * can be reassigned after construction.
 */
public final class ActivityOverpaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows its type to ConstraintLayout.
   * bind casts the view it receives to this type, so the root element of the layout has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is non-null because bind refuses to build a binding when the view with id btnBack
   * is absent. The same guarantee holds for every public field below.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout constraintLayoutLeft;

  @NonNull
  public final ConstraintLayout constraintLayoutRight;

  @NonNull
  public final View divider12;

  /**
   * Typed as ShimmerTextView, so the element with id full_membership must be that class or a
   * subclass. Otherwise the implicit cast on the findViewById result in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShimmerTextView fullMembership;

  /**
   * A Guideline only positions other children of a ConstraintLayout and is not drawn. bind still
   * requires it like any visible view, so deleting it from the layout breaks binding.
   */
  @NonNull
  public final Guideline guideline62;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LinearLayout linearChecks;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView only;

  @NonNull
  public final TextView payDetailMonthly;

  @NonNull
  public final TextView payDetailPrepaid;

  @NonNull
  public final TextView payDiscount;

  /**
   * The check rows, first to sixth, each come as a pair of fields: a LinearLayout and a TextView.
   * bind requires all twelve, so removing a row from the layout means removing both fields, their
   * constructor parameters and their lookups.
   */
  @NonNull
  public final LinearLayout payFifthCheckLinear;

  @NonNull
  public final TextView payFifthCheckTitle;

  @NonNull
  public final LinearLayout payFirstCheckLinear;

  @NonNull
  public final TextView payFirstCheckTitle;

  @NonNull
  public final LinearLayout payFourthCheckLinear;

  @NonNull
  public final TextView payFourthCheckTitle;

  @NonNull
  public final TextView payLeftTitleForSegmentFirst;

  @NonNull
  public final TextView payPlansScreenTitle;

  @NonNull
  public final TextView payRightTitleForSegmentFirst;

  @NonNull
  public final LinearLayout paySecondCheckLinear;

  @NonNull
  public final TextView paySecondCheckTitle;

  @NonNull
  public final TextView paySegmentFirst;

  @NonNull
  public final TextView paySegmentSecond;

  @NonNull
  public final LinearLayout paySixthCheckLinear;

  @NonNull
  public final TextView paySixthCheckTitle;

  @NonNull
  public final Button paySubsNowButton;

  @NonNull
  public final TextView paySubsRenewAuto;

  @NonNull
  public final TextView payTermsOfServiceButton;

  @NonNull
  public final LinearLayout payThirdCheckLinear;

  @NonNull
  public final TextView payThirdCheckTitle;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView perMonth;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView starterPackage;

  @NonNull
  public final TextView starterPrice;

  @NonNull
  public final CardView starterPriceCard;

  @NonNull
  public final LinearLayout switchPlanFrame;

  /**
   * Two SwitchCompat fields, bound to ids switch_standby and switch_standby2. This class attaches
   * no listeners to either, so each keeps the checked state the layout declares until other code
   * changes it.
   */
  @NonNull
  public final SwitchCompat switchStandby;

  @NonNull
  public final SwitchCompat switchStandby2;

  @NonNull
  public final TextView textPriceLeft;

  @NonNull
  public final TextView textPriceRight;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private, so that instances come only from bind, which has already checked every argument for
   * null. The parameter order matches the field order and the argument order in bind's return
   * statement, so adding a view means editing all three in step.
   */
  private ActivityOverpaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout constraintLayoutLeft, @NonNull ConstraintLayout constraintLayoutRight,
      @NonNull View divider12, @NonNull ShimmerTextView fullMembership,
      @NonNull Guideline guideline62, @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull LinearLayout linearChecks, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout7, @NonNull TextView only, @NonNull TextView payDetailMonthly,
      @NonNull TextView payDetailPrepaid, @NonNull TextView payDiscount,
      @NonNull LinearLayout payFifthCheckLinear, @NonNull TextView payFifthCheckTitle,
      @NonNull LinearLayout payFirstCheckLinear, @NonNull TextView payFirstCheckTitle,
      @NonNull LinearLayout payFourthCheckLinear, @NonNull TextView payFourthCheckTitle,
      @NonNull TextView payLeftTitleForSegmentFirst, @NonNull TextView payPlansScreenTitle,
      @NonNull TextView payRightTitleForSegmentFirst, @NonNull LinearLayout paySecondCheckLinear,
      @NonNull TextView paySecondCheckTitle, @NonNull TextView paySegmentFirst,
      @NonNull TextView paySegmentSecond, @NonNull LinearLayout paySixthCheckLinear,
      @NonNull TextView paySixthCheckTitle, @NonNull Button paySubsNowButton,
      @NonNull TextView paySubsRenewAuto, @NonNull TextView payTermsOfServiceButton,
      @NonNull LinearLayout payThirdCheckLinear, @NonNull TextView payThirdCheckTitle,
      @NonNull TextView payTitle, @NonNull TextView perMonth, @NonNull ScrollView scrollView2,
      @NonNull TextView starterPackage, @NonNull TextView starterPrice,
      @NonNull CardView starterPriceCard, @NonNull LinearLayout switchPlanFrame,
      @NonNull SwitchCompat switchStandby, @NonNull SwitchCompat switchStandby2,
      @NonNull TextView textPriceLeft, @NonNull TextView textPriceRight,
      @NonNull TextView textView25, @NonNull LinearLayout toolbar) {
    // These are plain assignments with no checks or copying. The views stay part of the inflated
    // hierarchy, and the binding only keeps references to them.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.constraintLayoutLeft = constraintLayoutLeft;
    this.constraintLayoutRight = constraintLayoutRight;
    this.divider12 = divider12;
    this.fullMembership = fullMembership;
    this.guideline62 = guideline62;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.linearChecks = linearChecks;
    this.linearLayout5 = linearLayout5;
    this.linearLayout7 = linearLayout7;
    this.only = only;
    this.payDetailMonthly = payDetailMonthly;
    this.payDetailPrepaid = payDetailPrepaid;
    this.payDiscount = payDiscount;
    this.payFifthCheckLinear = payFifthCheckLinear;
    this.payFifthCheckTitle = payFifthCheckTitle;
    this.payFirstCheckLinear = payFirstCheckLinear;
    this.payFirstCheckTitle = payFirstCheckTitle;
    this.payFourthCheckLinear = payFourthCheckLinear;
    this.payFourthCheckTitle = payFourthCheckTitle;
    this.payLeftTitleForSegmentFirst = payLeftTitleForSegmentFirst;
    this.payPlansScreenTitle = payPlansScreenTitle;
    this.payRightTitleForSegmentFirst = payRightTitleForSegmentFirst;
    this.paySecondCheckLinear = paySecondCheckLinear;
    this.paySecondCheckTitle = paySecondCheckTitle;
    this.paySegmentFirst = paySegmentFirst;
    this.paySegmentSecond = paySegmentSecond;
    this.paySixthCheckLinear = paySixthCheckLinear;
    this.paySixthCheckTitle = paySixthCheckTitle;
    this.paySubsNowButton = paySubsNowButton;
    this.paySubsRenewAuto = paySubsRenewAuto;
    this.payTermsOfServiceButton = payTermsOfServiceButton;
    this.payThirdCheckLinear = payThirdCheckLinear;
    this.payThirdCheckTitle = payThirdCheckTitle;
    this.payTitle = payTitle;
    this.perMonth = perMonth;
    this.scrollView2 = scrollView2;
    this.starterPackage = starterPackage;
    this.starterPrice = starterPrice;
    this.starterPriceCard = starterPriceCard;
    this.switchPlanFrame = switchPlanFrame;
    this.switchStandby = switchStandby;
    this.switchStandby2 = switchStandby2;
    this.textPriceLeft = textPriceLeft;
    this.textPriceRight = textPriceRight;
    this.textView25 = textView25;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that was passed to bind, cast once to ConstraintLayout. The covariant
   * return type saves callers a cast from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters declared on the root element are not resolved
   * against any container. The root comes back detached, and the caller decides where it goes.
   */
  @NonNull
  public static ActivityOverpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout parameters are resolved, and always
   * passes false there. When attachToParent is true it then adds the root itself, so parent must
   * be non-null in that case. Adding it here keeps the result the layout root; an inflater asked
   * to attach returns the parent instead.
   */
  @NonNull
  public static ActivityOverpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_overpayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add. If a required view is missing, the root is already in parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Builds the binding only if every required id resolves under rootView. It works on any root
   * whose hierarchy holds these ids, not only one from inflate, but rootView itself must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityOverpaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break. At that point it
    // holds the id of the lookup that failed, because each step assigns it before calling
    // findViewById.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with break,
    // instead of nesting every later lookup inside the previous check. The block ends with a
    // return, so control reaches the code after it only through a break.
    missingId: {
      id = R.id.btnBack;
      // findViewById checks rootView and then its descendants, and it returns the first match it
      // meets. If two views share an id, the field gets whichever one the search reaches first.
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.constraintLayoutLeft;
      ConstraintLayout constraintLayoutLeft = rootView.findViewById(id);
      if (constraintLayoutLeft == null) {
        break missingId;
      }

      id = R.id.constraintLayoutRight;
      ConstraintLayout constraintLayoutRight = rootView.findViewById(id);
      if (constraintLayoutRight == null) {
        break missingId;
      }

      id = R.id.divider12;
      View divider12 = rootView.findViewById(id);
      if (divider12 == null) {
        break missingId;
      }

      id = R.id.full_membership;
      ShimmerTextView fullMembership = rootView.findViewById(id);
      if (fullMembership == null) {
        break missingId;
      }

      id = R.id.guideline62;
      Guideline guideline62 = rootView.findViewById(id);
      if (guideline62 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.linear_checks;
      LinearLayout linearChecks = rootView.findViewById(id);
      if (linearChecks == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.only;
      TextView only = rootView.findViewById(id);
      if (only == null) {
        break missingId;
      }

      id = R.id.pay_detail_monthly;
      TextView payDetailMonthly = rootView.findViewById(id);
      if (payDetailMonthly == null) {
        break missingId;
      }

      id = R.id.pay_detail_prepaid;
      TextView payDetailPrepaid = rootView.findViewById(id);
      if (payDetailPrepaid == null) {
        break missingId;
      }

      id = R.id.pay_discount;
      TextView payDiscount = rootView.findViewById(id);
      if (payDiscount == null) {
        break missingId;
      }

      id = R.id.pay_fifth_check_linear;
      LinearLayout payFifthCheckLinear = rootView.findViewById(id);
      if (payFifthCheckLinear == null) {
        break missingId;
      }

      id = R.id.pay_fifth_check_title;
      TextView payFifthCheckTitle = rootView.findViewById(id);
      if (payFifthCheckTitle == null) {
        break missingId;
      }

      id = R.id.pay_first_check_linear;
      LinearLayout payFirstCheckLinear = rootView.findViewById(id);
      if (payFirstCheckLinear == null) {
        break missingId;
      }

      id = R.id.pay_first_check_title;
      TextView payFirstCheckTitle = rootView.findViewById(id);
      if (payFirstCheckTitle == null) {
        break missingId;
      }

      id = R.id.pay_fourth_check_linear;
      LinearLayout payFourthCheckLinear = rootView.findViewById(id);
      if (payFourthCheckLinear == null) {
        break missingId;
      }

      id = R.id.pay_fourth_check_title;
      TextView payFourthCheckTitle = rootView.findViewById(id);
      if (payFourthCheckTitle == null) {
        break missingId;
      }

      id = R.id.pay_left_title_for_segment_first;
      TextView payLeftTitleForSegmentFirst = rootView.findViewById(id);
      if (payLeftTitleForSegmentFirst == null) {
        break missingId;
      }

      id = R.id.pay_plans_screen_title;
      TextView payPlansScreenTitle = rootView.findViewById(id);
      if (payPlansScreenTitle == null) {
        break missingId;
      }

      id = R.id.pay_right_title_for_segment_first;
      TextView payRightTitleForSegmentFirst = rootView.findViewById(id);
      if (payRightTitleForSegmentFirst == null) {
        break missingId;
      }

      id = R.id.pay_second_check_linear;
      LinearLayout paySecondCheckLinear = rootView.findViewById(id);
      if (paySecondCheckLinear == null) {
        break missingId;
      }

      id = R.id.pay_second_check_title;
      TextView paySecondCheckTitle = rootView.findViewById(id);
      if (paySecondCheckTitle == null) {
        break missingId;
      }

      id = R.id.pay_segment_first;
      TextView paySegmentFirst = rootView.findViewById(id);
      if (paySegmentFirst == null) {
        break missingId;
      }

      id = R.id.pay_segment_second;
      TextView paySegmentSecond = rootView.findViewById(id);
      if (paySegmentSecond == null) {
        break missingId;
      }

      id = R.id.pay_sixth_check_linear;
      LinearLayout paySixthCheckLinear = rootView.findViewById(id);
      if (paySixthCheckLinear == null) {
        break missingId;
      }

      id = R.id.pay_sixth_check_title;
      TextView paySixthCheckTitle = rootView.findViewById(id);
      if (paySixthCheckTitle == null) {
        break missingId;
      }

      id = R.id.pay_subs_now_button;
      Button paySubsNowButton = rootView.findViewById(id);
      if (paySubsNowButton == null) {
        break missingId;
      }

      id = R.id.pay_subs_renew_auto;
      TextView paySubsRenewAuto = rootView.findViewById(id);
      if (paySubsRenewAuto == null) {
        break missingId;
      }

      id = R.id.pay_terms_of_service_button;
      TextView payTermsOfServiceButton = rootView.findViewById(id);
      if (payTermsOfServiceButton == null) {
        break missingId;
      }

      id = R.id.pay_third_check_linear;
      LinearLayout payThirdCheckLinear = rootView.findViewById(id);
      if (payThirdCheckLinear == null) {
        break missingId;
      }

      id = R.id.pay_third_check_title;
      TextView payThirdCheckTitle = rootView.findViewById(id);
      if (payThirdCheckTitle == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.per_month;
      TextView perMonth = rootView.findViewById(id);
      if (perMonth == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.starter_package;
      TextView starterPackage = rootView.findViewById(id);
      if (starterPackage == null) {
        break missingId;
      }

      id = R.id.starter_price;
      TextView starterPrice = rootView.findViewById(id);
      if (starterPrice == null) {
        break missingId;
      }

      id = R.id.starter_price_card;
      CardView starterPriceCard = rootView.findViewById(id);
      if (starterPriceCard == null) {
        break missingId;
      }

      id = R.id.switch_plan_frame;
      LinearLayout switchPlanFrame = rootView.findViewById(id);
      if (switchPlanFrame == null) {
        break missingId;
      }

      id = R.id.switch_standby;
      SwitchCompat switchStandby = rootView.findViewById(id);
      if (switchStandby == null) {
        break missingId;
      }

      id = R.id.switch_standby2;
      SwitchCompat switchStandby2 = rootView.findViewById(id);
      if (switchStandby2 == null) {
        break missingId;
      }

      id = R.id.text_price_left;
      TextView textPriceLeft = rootView.findViewById(id);
      if (textPriceLeft == null) {
        break missingId;
      }

      id = R.id.text_price_right;
      TextView textPriceRight = rootView.findViewById(id);
      if (textPriceRight == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must be in exactly the
      // constructor's parameter order. Many parameters share the type TextView or LinearLayout, so
      // swapping two of them still compiles but puts views in the wrong fields.
      return new ActivityOverpaymentBinding((ConstraintLayout) rootView, btnBack,
          constraintLayoutLeft, constraintLayoutRight, divider12, fullMembership, guideline62,
          imageView13, imageView14, imageView15, imageView16, linearChecks, linearLayout5,
          linearLayout7, only, payDetailMonthly, payDetailPrepaid, payDiscount, payFifthCheckLinear,
          payFifthCheckTitle, payFirstCheckLinear, payFirstCheckTitle, payFourthCheckLinear,
          payFourthCheckTitle, payLeftTitleForSegmentFirst, payPlansScreenTitle,
          payRightTitleForSegmentFirst, paySecondCheckLinear, paySecondCheckTitle, paySegmentFirst,
          paySegmentSecond, paySixthCheckLinear, paySixthCheckTitle, paySubsNowButton,
          paySubsRenewAuto, payTermsOfServiceButton, payThirdCheckLinear, payThirdCheckTitle,
          payTitle, perMonth, scrollView2, starterPackage, starterPrice, starterPriceCard,
          switchPlanFrame, switchStandby, switchStandby2, textPriceLeft, textPriceRight, textView25,
          toolbar);
    }
    // getResourceName returns the full package:type/entry name for the id. For example, a missing
    // pay_title gives a message ending in :id/pay_title, which points to the element in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly built binding. Only the first missing
    // view in lookup order is reported: if btnBack and toolbar are both absent, the message names
    // btnBack alone, because the first check already breaks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
