/*
 * Holds direct references to the views of the card payment method screen so callers can skip
 * repeated lookups. An instance comes from inflate, which creates the layout and hands its root to
 * bind, or from calling bind on a root that already exists. bind looks up each required view in
 * turn and either builds the holder or throws, naming the first missing id. The included toolbar
 * is kept as its own LayoutToolbarWithArrowBinding, and getRoot returns the outer
 * ConstraintLayout.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;
import com.stripe.android.view.CardFormView;

public final class ActivityCreateCardPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardFormView cardFormView;

  @NonNull
  public final Button createPaymentMethodBottomButton;

  @NonNull
  public final Guideline guideline58;

  @NonNull
  public final Guideline guideline59;

  @NonNull
  public final EditText hiddenEditText;

  @NonNull
  public final ConstraintLayout mainView;

  /**
   * Wraps the included toolbar view in its own binding object instead of exposing it as a View.
   */
  @NonNull
  public final LayoutToolbarWithArrowBinding toolbar;

  private ActivityCreateCardPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardFormView cardFormView, @NonNull Button createPaymentMethodBottomButton,
      @NonNull Guideline guideline58, @NonNull Guideline guideline59,
      @NonNull EditText hiddenEditText, @NonNull ConstraintLayout mainView,
      @NonNull LayoutToolbarWithArrowBinding toolbar) {
    this.rootView = rootView;
    this.cardFormView = cardFormView;
    this.createPaymentMethodBottomButton = createPaymentMethodBottomButton;
    this.guideline58 = guideline58;
    this.guideline59 = guideline59;
    this.hiddenEditText = hiddenEditText;
    this.mainView = mainView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCardPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCardPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, so
    // bind gets the right view while parent still supplies layout params. When attachToParent is
    // true the root is added by hand, and parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_card_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCardPaymentMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its null test, so a break leaves id naming the failed view; if both
    // hidden_edit_text and toolbar are absent, only hidden_edit_text is reported because it is
    // checked first.
    missingId: {
      id = R.id.card_form_view;
      CardFormView cardFormView = rootView.findViewById(id);
      if (cardFormView == null) {
        break missingId;
      }

      id = R.id.create_payment_method_bottom_button;
      Button createPaymentMethodBottomButton = rootView.findViewById(id);
      if (createPaymentMethodBottomButton == null) {
        break missingId;
      }

      id = R.id.guideline58;
      Guideline guideline58 = rootView.findViewById(id);
      if (guideline58 == null) {
        break missingId;
      }

      id = R.id.guideline59;
      Guideline guideline59 = rootView.findViewById(id);
      if (guideline59 == null) {
        break missingId;
      }

      id = R.id.hidden_edit_text;
      EditText hiddenEditText = rootView.findViewById(id);
      if (hiddenEditText == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id lookup, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarWithArrowBinding binding_toolbar = LayoutToolbarWithArrowBinding.bind(toolbar);

      return new ActivityCreateCardPaymentMethodBinding((ConstraintLayout) rootView, cardFormView,
          createPaymentMethodBottomButton, guideline58, guideline59, hiddenEditText, mainView,
          binding_toolbar);
    }
    // getResourceName turns the int id into its full "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
