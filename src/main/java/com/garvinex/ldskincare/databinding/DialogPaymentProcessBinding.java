/*
 * Binds the payment-in-progress dialog layout. It exposes an image, one guideline, a title text
 * and a nested binding for the included version layout. The inflate overloads inflate the layout
 * and hand the new root to bind. bind resolves the four required views by id, in field order, and
 * returns a binding that keeps them. If any one is absent, it throws a NullPointerException that
 * names that id.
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

public final class DialogPaymentProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authPaymentImg;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final TextView paymentProcessAlertTitle;

  @NonNull
  public final LayoutAppVersionBinding version;

  private DialogPaymentProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authPaymentImg, @NonNull Guideline guideline17,
      @NonNull TextView paymentProcessAlertTitle, @NonNull LayoutAppVersionBinding version) {
    this.rootView = rootView;
    this.authPaymentImg = authPaymentImg;
    this.guideline17 = guideline17;
    this.paymentProcessAlertTitle = paymentProcessAlertTitle;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand so that the value passed to bind is the
    // layout's root, not the parent. A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.dialog_payment_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentProcessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in 'id' for the error message.
    int id;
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

      id = R.id.payment_process_alert_title;
      TextView paymentProcessAlertTitle = rootView.findViewById(id);
      if (paymentProcessAlertTitle == null) {
        break missingId;
      }

      id = R.id.version;
      View version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }
      // The view found under version becomes its own binding, so the version field is typed
      // LayoutAppVersionBinding rather than View.
      LayoutAppVersionBinding binding_version = LayoutAppVersionBinding.bind(version);

      // The root is cast to ConstraintLayout, and a root of any other type throws
      // ClassCastException here after all lookups have passed.
      return new DialogPaymentProcessBinding((ConstraintLayout) rootView, authPaymentImg,
          guideline17, paymentProcessAlertTitle, binding_version);
    }
    // Reached only via a break, which happens when a lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
