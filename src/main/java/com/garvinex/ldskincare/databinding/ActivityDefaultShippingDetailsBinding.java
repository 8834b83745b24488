/*
 * Collects the views of the shipping details form (name, street, apartment, city, zip code,
 * country spinner, phone input, billing checkbox and bottom button) into one holder. inflate
 * builds the layout and always ends in bind, which checks every required id in a fixed order and
 * throws on the first one missing. Two included layouts, the error area and the toolbar, are found
 * as plain views and then wrapped in their own binding classes, so callers reach them through
 * LayoutErrorBinding and LayoutToolbarWithArrowBinding. getRoot and mainView both return the outer
 * ConstraintLayout.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;

import net.rimoto.intlphoneinput.IntlPhoneInput;

public final class ActivityDefaultShippingDetailsBinding implements ViewBinding {
  /**
   * Same instance as mainView; both come from the one root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBoxBillingAddress;

  /**
   * A nested ConstraintLayout found by id inside the root, distinct from mainView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final ImageView imageView5;

  /**
   * Binding object for the included error layout rather than the raw included view.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final EditText shippingDetailsAppartment;

  @NonNull
  public final TextView shippingDetailsBillingEqual;

  @NonNull
  public final Button shippingDetailsBottomButton;

  @NonNull
  public final EditText shippingDetailsCity;

  @NonNull
  public final Spinner shippingDetailsCountry;

  @NonNull
  public final TextView shippingDetailsDetail;

  @NonNull
  public final EditText shippingDetailsFullname;

  /**
   * A view from the net.rimoto intlphoneinput library, looked up the same way as the platform
   * widgets.
   */
  @NonNull
  public final IntlPhoneInput shippingDetailsPhone;

  @NonNull
  public final EditText shippingDetailsStreet;

  @NonNull
  public final EditText shippingDetailsZipcode;

  @NonNull
  public final LayoutToolbarWithArrowBinding toolbar;

  private ActivityDefaultShippingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBoxBillingAddress, @NonNull ConstraintLayout constraintLayout2,
      @NonNull Guideline guideline24, @NonNull Guideline guideline25, @NonNull ImageView imageView5,
      @NonNull LayoutErrorBinding layoutError, @NonNull ConstraintLayout mainView,
      @NonNull EditText shippingDetailsAppartment,
      @NonNull TextView shippingDetailsBillingEqual, @NonNull Button shippingDetailsBottomButton,
      @NonNull EditText shippingDetailsCity, @NonNull Spinner shippingDetailsCountry,
      @NonNull TextView shippingDetailsDetail, @NonNull EditText shippingDetailsFullname,
      @NonNull IntlPhoneInput shippingDetailsPhone, @NonNull EditText shippingDetailsStreet,
      @NonNull EditText shippingDetailsZipcode, @NonNull LayoutToolbarWithArrowBinding toolbar) {
    this.rootView = rootView;
    this.checkBoxBillingAddress = checkBoxBillingAddress;
    this.constraintLayout2 = constraintLayout2;
    this.guideline24 = guideline24;
    this.guideline25 = guideline25;
    this.imageView5 = imageView5;
    this.layoutError = layoutError;
    this.mainView = mainView;
    this.shippingDetailsAppartment = shippingDetailsAppartment;
    this.shippingDetailsBillingEqual = shippingDetailsBillingEqual;
    this.shippingDetailsBottomButton = shippingDetailsBottomButton;
    this.shippingDetailsCity = shippingDetailsCity;
    this.shippingDetailsCountry = shippingDetailsCountry;
    this.shippingDetailsDetail = shippingDetailsDetail;
    this.shippingDetailsFullname = shippingDetailsFullname;
    this.shippingDetailsPhone = shippingDetailsPhone;
    this.shippingDetailsStreet = shippingDetailsStreet;
    this.shippingDetailsZipcode = shippingDetailsZipcode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultShippingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultShippingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root instead of the
    // parent and bind receives the correct view. Attachment is then done by hand, which needs a
    // non-null parent whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_default_shipping_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultShippingDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labelled block stands in for an early return per view: any break jumps to the error path
    // with id still holding the failed lookup. Views are checked in this order, so if
    // checkBox_billing_address and shipping_details_city are both absent, only
    // checkBox_billing_address is named.
    missingId: {
      id = R.id.checkBox_billing_address;
      // findViewById infers its type from the assignment, so an id attached to a different kind of
      // view throws ClassCastException here rather than reaching the null check.
      CheckBox checkBoxBillingAddress = rootView.findViewById(id);
      if (checkBoxBillingAddress == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.guideline24;
      Guideline guideline24 = rootView.findViewById(id);
      if (guideline24 == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = rootView.findViewById(id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.layout_error;
      // The included root is fetched as a plain View and checked for null before wrapping, so a
      // missing include is reported as layout_error instead of failing inside
      // LayoutErrorBinding.bind.
      View layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      // Cast from the root itself, not found by id; a root of another type throws
      // ClassCastException.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.shipping_details_appartment;
      EditText shippingDetailsAppartment = rootView.findViewById(id);
      if (shippingDetailsAppartment == null) {
        break missingId;
      }

      id = R.id.shipping_details_billing_equal;
      TextView shippingDetailsBillingEqual = rootView.findViewById(id);
      if (shippingDetailsBillingEqual == null) {
        break missingId;
      }

      id = R.id.shipping_details_bottom_button;
      Button shippingDetailsBottomButton = rootView.findViewById(id);
      if (shippingDetailsBottomButton == null) {
        break missingId;
      }

      id = R.id.shipping_details_city;
      EditText shippingDetailsCity = rootView.findViewById(id);
      if (shippingDetailsCity == null) {
        break missingId;
      }

      id = R.id.shipping_details_country;
      Spinner shippingDetailsCountry = rootView.findViewById(id);
      if (shippingDetailsCountry == null) {
        break missingId;
      }

      id = R.id.shipping_details_detail;
      TextView shippingDetailsDetail = rootView.findViewById(id);
      if (shippingDetailsDetail == null) {
        break missingId;
      }

      id = R.id.shipping_details_fullname;
      EditText shippingDetailsFullname = rootView.findViewById(id);
      if (shippingDetailsFullname == null) {
        break missingId;
      }

      id = R.id.shipping_details_phone;
      IntlPhoneInput shippingDetailsPhone = rootView.findViewById(id);
      if (shippingDetailsPhone == null) {
        break missingId;
      }

      id = R.id.shipping_details_street;
      EditText shippingDetailsStreet = rootView.findViewById(id);
      if (shippingDetailsStreet == null) {
        break missingId;
      }

      id = R.id.shipping_details_zipcode;
      EditText shippingDetailsZipcode = rootView.findViewById(id);
      if (shippingDetailsZipcode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is the last required view; once it is found every check has passed.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarWithArrowBinding binding_toolbar = LayoutToolbarWithArrowBinding.bind(toolbar);

      // The two included layouts are passed as their wrapping bindings, not as the raw views found
      // above.
      return new ActivityDefaultShippingDetailsBinding((ConstraintLayout) rootView,
          checkBoxBillingAddress, constraintLayout2, guideline24, guideline25, imageView5,
          binding_layoutError, mainView, shippingDetailsAppartment, shippingDetailsBillingEqual,
          shippingDetailsBottomButton, shippingDetailsCity, shippingDetailsCountry,
          shippingDetailsDetail, shippingDetailsFullname, shippingDetailsPhone,
          shippingDetailsStreet, shippingDetailsZipcode, binding_toolbar);
    }
    // Reached only by a break; getResourceName gives the full "package:id/name" text of the
    // missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
