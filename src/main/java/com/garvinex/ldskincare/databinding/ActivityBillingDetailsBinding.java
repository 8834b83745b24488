/*
 * View binding for the billing details screen: it inflates R.layout.activity_billing_details,
 * looks up each required child by id, and holds them in public final fields. Calls run from the
 * one-argument inflate to the three-argument inflate, which inflates detached, optionally adds the
 * root to the parent, and then calls bind. bind checks ids in a fixed order and stops at the first
 * lookup that returns null, throwing a NullPointerException that names that resource. The nested
 * error layout is wrapped in its own LayoutErrorBinding. An instance is built only after every
 * lookup succeeds, and its fields never change afterwards.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;

public final class ActivityBillingDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView billingAddressDetail;

  @NonNull
  public final TextView billingAddressTitle;

  @NonNull
  public final EditText billingDetailsAppartment;

  @NonNull
  public final Button billingDetailsBottomButton;

  @NonNull
  public final EditText billingDetailsCity;

  @NonNull
  public final Spinner billingDetailsCountry;

  @NonNull
  public final EditText billingDetailsFullname;

  @NonNull
  public final EditText billingDetailsStreet;

  @NonNull
  public final EditText billingDetailsZipcode;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final ImageView imageView5;

  /**
   * Holds a binding for the nested error layout rather than a view, so that layout's own children
   * are reached through this field.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  /**
   * Not looked up by id: bind casts the root view itself, so this is the same reference as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private so that bind is the only creator, which guarantees that every argument was found
   * before any field is set.
   */
  private ActivityBillingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView billingAddressDetail, @NonNull TextView billingAddressTitle,
      @NonNull EditText billingDetailsAppartment, @NonNull Button billingDetailsBottomButton,
      @NonNull EditText billingDetailsCity, @NonNull Spinner billingDetailsCountry,
      @NonNull EditText billingDetailsFullname, @NonNull EditText billingDetailsStreet,
      @NonNull EditText billingDetailsZipcode, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout constraintLayout3, @NonNull Guideline guideline24,
      @NonNull Guideline guideline25, @NonNull ImageView imageView5,
      @NonNull LayoutErrorBinding layoutError, @NonNull ConstraintLayout mainView,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.billingAddressDetail = billingAddressDetail;
    this.billingAddressTitle = billingAddressTitle;
    this.billingDetailsAppartment = billingDetailsAppartment;
    this.billingDetailsBottomButton = billingDetailsBottomButton;
    this.billingDetailsCity = billingDetailsCity;
    this.billingDetailsCountry = billingDetailsCountry;
    this.billingDetailsFullname = billingDetailsFullname;
    this.billingDetailsStreet = billingDetailsStreet;
    this.billingDetailsZipcode = billingDetailsZipcode;
    this.btnBack = btnBack;
    this.constraintLayout3 = constraintLayout3;
    this.guideline24 = guideline24;
    this.guideline25 = guideline25;
    this.imageView5 = imageView5;
    this.layoutError = layoutError;
    this.mainView = mainView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to anything and the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true. The parent is still
    // passed so layout params can be built from it, and the manual addView below does the
    // attaching. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_billing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message below reads.
    int id;
    // Each failed lookup breaks out of this block; the only way to return normally is to reach the
    // constructor call with every view found.
    missingId: {
      id = R.id.billing_address_detail;
      // findViewById searches the root and all its descendants, so these views may be nested at
      // any depth.
      TextView billingAddressDetail = rootView.findViewById(id);
      if (billingAddressDetail == null) {
        break missingId;
      }

      id = R.id.billing_address_title;
      TextView billingAddressTitle = rootView.findViewById(id);
      if (billingAddressTitle == null) {
        break missingId;
      }

      id = R.id.billing_details_appartment;
      EditText billingDetailsAppartment = rootView.findViewById(id);
      if (billingDetailsAppartment == null) {
        break missingId;
      }

      id = R.id.billing_details_bottom_button;
      Button billingDetailsBottomButton = rootView.findViewById(id);
      if (billingDetailsBottomButton == null) {
        break missingId;
      }

      id = R.id.billing_details_city;
      EditText billingDetailsCity = rootView.findViewById(id);
      if (billingDetailsCity == null) {
        break missingId;
      }

      id = R.id.billing_details_country;
      Spinner billingDetailsCountry = rootView.findViewById(id);
      if (billingDetailsCountry == null) {
        break missingId;
      }

      id = R.id.billing_details_fullname;
      EditText billingDetailsFullname = rootView.findViewById(id);
      if (billingDetailsFullname == null) {
        break missingId;
      }

      id = R.id.billing_details_street;
      EditText billingDetailsStreet = rootView.findViewById(id);
      if (billingDetailsStreet == null) {
        break missingId;
      }

      id = R.id.billing_details_zipcode;
      EditText billingDetailsZipcode = rootView.findViewById(id);
      if (billingDetailsZipcode == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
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
      // Found as a plain View because it is the root of a nested layout, then handed to
      // LayoutErrorBinding.bind to resolve that layout's own children.
      View layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      // Casts the root directly with no lookup; a root that is not a ConstraintLayout fails here
      // with ClassCastException instead of the missing-id error.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBillingDetailsBinding((ConstraintLayout) rootView, billingAddressDetail,
          billingAddressTitle, billingDetailsAppartment, billingDetailsBottomButton,
          billingDetailsCity, billingDetailsCountry, billingDetailsFullname, billingDetailsStreet,
          billingDetailsZipcode, btnBack, constraintLayout3, guideline24, guideline25, imageView5,
          binding_layoutError, mainView, toolbar);
    }
    // Converts the leftover id into its full resource name in package:type/entry form. For
    // example, if only the toolbar lookup returns null, id still equals R.id.toolbar and the
    // message ends in "id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
