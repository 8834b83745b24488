/*
 * Gives typed, non-null references to the views of the rules-confirmation layout through view
 * binding. bind finds a continue button, two checkboxes, three guidelines and four texts by id
 * under the given root, in a fixed order, and builds the binding only when all are present. The
 * first missing view ends the lookups, and its resource name goes into a NullPointerException.
 * Both inflate methods inflate R.layout.activity_auth_rules and hand the result to bind, and
 * getRoot returns the root cast to ConstraintLayout.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;

public final class ActivityAuthRulesBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; no other field holds it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinueAuthRules;

  /**
   * Two checkboxes are bound, and each is a separate field that holds its own checked state.
   */
  @NonNull
  public final CheckBox checkBoxAuthRulesSecondCheck;

  @NonNull
  public final CheckBox checkBoxBillingAddress;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final TextView txtAuthRulesDetail;

  @NonNull
  public final TextView txtAuthRulesFirstCheck;

  @NonNull
  public final TextView txtAuthRulesSecondCheck;

  @NonNull
  public final TextView txtAuthRulesTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityAuthRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinueAuthRules, @NonNull CheckBox checkBoxAuthRulesSecondCheck,
      @NonNull CheckBox checkBoxBillingAddress, @NonNull Guideline guideline10,
      @NonNull Guideline guideline13, @NonNull Guideline guideline14,
      @NonNull TextView txtAuthRulesDetail, @NonNull TextView txtAuthRulesFirstCheck,
      @NonNull TextView txtAuthRulesSecondCheck, @NonNull TextView txtAuthRulesTitle) {
    this.rootView = rootView;
    this.btnContinueAuthRules = btnContinueAuthRules;
    this.checkBoxAuthRulesSecondCheck = checkBoxAuthRulesSecondCheck;
    this.checkBoxBillingAddress = checkBoxBillingAddress;
    this.guideline10 = guideline10;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.txtAuthRulesDetail = txtAuthRulesDetail;
    this.txtAuthRulesFirstCheck = txtAuthRulesFirstCheck;
    this.txtAuthRulesSecondCheck = txtAuthRulesSecondCheck;
    this.txtAuthRulesTitle = txtAuthRulesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still sets the root's layout
    // params; adding is done by hand next. A true attachToParent needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_auth_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a view inflated elsewhere is checked the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityAuthRulesBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup under way, so the error below can name the view that was missing.
    int id;
    // Each break jumps past the return to the error code; a complete pass returns from inside the
    // block.
    missingId: {
      id = R.id.btnContinue_auth_rules;
      Button btnContinueAuthRules = (Button) rootView.findViewById(id);
      if (btnContinueAuthRules == null) {
        break missingId;
      }

      id = R.id.checkBox_auth_rules_second_check;
      CheckBox checkBoxAuthRulesSecondCheck = (CheckBox) rootView.findViewById(id);
      if (checkBoxAuthRulesSecondCheck == null) {
        break missingId;
      }

      id = R.id.checkBox_billing_address;
      CheckBox checkBoxBillingAddress = (CheckBox) rootView.findViewById(id);
      if (checkBoxBillingAddress == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = (Guideline) rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = (Guideline) rootView.findViewById(id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = (Guideline) rootView.findViewById(id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.txt_auth_rules_detail;
      TextView txtAuthRulesDetail = (TextView) rootView.findViewById(id);
      if (txtAuthRulesDetail == null) {
        break missingId;
      }

      id = R.id.txt_auth_rules_first_check;
      TextView txtAuthRulesFirstCheck = (TextView) rootView.findViewById(id);
      if (txtAuthRulesFirstCheck == null) {
        break missingId;
      }

      id = R.id.txt_auth_rules_second_check;
      TextView txtAuthRulesSecondCheck = (TextView) rootView.findViewById(id);
      if (txtAuthRulesSecondCheck == null) {
        break missingId;
      }

      id = R.id.txt_auth_rules_title;
      TextView txtAuthRulesTitle = (TextView) rootView.findViewById(id);
      if (txtAuthRulesTitle == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException, not the missing-view error, if the root
      // is not a ConstraintLayout.
      return new ActivityAuthRulesBinding((ConstraintLayout) rootView, btnContinueAuthRules,
          checkBoxAuthRulesSecondCheck, checkBoxBillingAddress, guideline10, guideline13,
          guideline14, txtAuthRulesDetail, txtAuthRulesFirstCheck, txtAuthRulesSecondCheck,
          txtAuthRulesTitle);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in the lookup order; any later views are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
