/*
 * Gives typed access to the views of the legal information screen layout. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required view by id in a fixed
 * order and wraps the included toolbar view in its own LayoutToolbarWithArrowBinding. If any
 * lookup returns null, bind throws a NullPointerException that names the first missing id. The
 * root must be a ConstraintLayout, because bind casts it to that type when it builds the holder.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;

/**
 * Holds references only; every field is final and set once in the private constructor, so the way
 * to get an instance is through inflate or bind.
 */
public final class ActivityLegalInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLegalPrivacy;

  @NonNull
  public final Button btnLegalTerms;

  @NonNull
  public final View divider21;

  @NonNull
  public final View divider22;

  @NonNull
  public final View dividerTopLegal;

  @NonNull
  public final Guideline guideline76;

  @NonNull
  public final Guideline guideline79;

  /**
   * A binding over the included toolbar layout rather than the toolbar view itself; its own fields
   * give access to the toolbar's children.
   */
  @NonNull
  public final LayoutToolbarWithArrowBinding toolbar;

  private ActivityLegalInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLegalPrivacy, @NonNull Button btnLegalTerms, @NonNull View divider21,
      @NonNull View divider22, @NonNull View dividerTopLegal, @NonNull Guideline guideline76,
      @NonNull Guideline guideline79, @NonNull LayoutToolbarWithArrowBinding toolbar) {
    this.rootView = rootView;
    this.btnLegalPrivacy = btnLegalPrivacy;
    this.btnLegalTerms = btnLegalTerms;
    this.divider21 = divider21;
    this.divider22 = divider22;
    this.dividerTopLegal = dividerTopLegal;
    this.guideline76 = guideline76;
    this.guideline79 = guideline79;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout attributes are not turned into params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the call returns the layout's own root rather than
    // the parent; the parent, if given, only supplies LayoutParams. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_legal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before the lookup, so after a break the id still holds the view that
    // was not found.
    missingId: {
      id = R.id.btn_legal_privacy;
      Button btnLegalPrivacy = rootView.findViewById(id);
      if (btnLegalPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_legal_terms;
      Button btnLegalTerms = rootView.findViewById(id);
      if (btnLegalTerms == null) {
        break missingId;
      }

      id = R.id.divider21;
      View divider21 = rootView.findViewById(id);
      if (divider21 == null) {
        break missingId;
      }

      id = R.id.divider22;
      View divider22 = rootView.findViewById(id);
      if (divider22 == null) {
        break missingId;
      }

      id = R.id.divider_top_legal;
      View dividerTopLegal = rootView.findViewById(id);
      if (dividerTopLegal == null) {
        break missingId;
      }

      id = R.id.guideline76;
      Guideline guideline76 = rootView.findViewById(id);
      if (guideline76 == null) {
        break missingId;
      }

      id = R.id.guideline79;
      Guideline guideline79 = rootView.findViewById(id);
      if (guideline79 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the included binding's bind needs the concrete
      // type.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarWithArrowBinding binding_toolbar = LayoutToolbarWithArrowBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityLegalInformationBinding((ConstraintLayout) rootView, btnLegalPrivacy,
          btnLegalTerms, divider21, divider22, dividerTopLegal, guideline76, guideline79,
          binding_toolbar);
    }
    // Turns the numeric id into its resource name, for example the btn_legal_terms entry when that
    // button is absent, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
