/*
 * Gives typed, non-null references to every view of the invitation-code layout through view
 * binding. The static bind method finds each view by id under the given root and builds the
 * binding, and both inflate methods end in bind. The lookups run in a fixed order and stop at the
 * first missing view, which is reported by its resource name in a NullPointerException. The root
 * ConstraintLayout is held twice, as rootView and as constraintAuthInvitation, so both name the
 * same object.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;

public final class ActivityAuthInvitationBinding implements ViewBinding {
  /**
   * The same object as constraintAuthInvitation; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackAuthInvitation;

  @NonNull
  public final Button btnEnterAuthInvitation;

  @NonNull
  public final ConstraintLayout constraintAuthInvitation;

  /**
   * Typed only as View, so any view type with this id is accepted.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutAlertError;

  @NonNull
  public final LinearLayout linearLayoutNoInviteNoProblem;

  @NonNull
  public final TextView textAlertAuthInvitation;

  @NonNull
  public final TextView txtAuthInvitationContinueButton;

  @NonNull
  public final TextView txtAuthInvitationDetail;

  @NonNull
  public final TextView txtAuthInvitationTitle;

  /**
   * Code0 to code5 are six separate fields with no array or loop over them, so code that reads the
   * whole code must read each field in turn.
   */
  @NonNull
  public final EditText txtAuthInviteCode0;

  @NonNull
  public final EditText txtAuthInviteCode1;

  @NonNull
  public final EditText txtAuthInviteCode2;

  @NonNull
  public final EditText txtAuthInviteCode3;

  @NonNull
  public final EditText txtAuthInviteCode4;

  @NonNull
  public final EditText txtAuthInviteCode5;

  /**
   * Private, so bind is the only way to build an instance, and it passes a value for every
   * parameter only after each lookup has returned non-null.
   */
  private ActivityAuthInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackAuthInvitation, @NonNull Button btnEnterAuthInvitation,
      @NonNull ConstraintLayout constraintAuthInvitation, @NonNull View divider2,
      @NonNull Guideline guideline10, @NonNull Guideline guideline13, @NonNull Guideline guideline14,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayoutAlertError,
      @NonNull LinearLayout linearLayoutNoInviteNoProblem,
      @NonNull TextView textAlertAuthInvitation, @NonNull TextView txtAuthInvitationContinueButton,
      @NonNull TextView txtAuthInvitationDetail, @NonNull TextView txtAuthInvitationTitle,
      @NonNull EditText txtAuthInviteCode0, @NonNull EditText txtAuthInviteCode1,
      @NonNull EditText txtAuthInviteCode2, @NonNull EditText txtAuthInviteCode3,
      @NonNull EditText txtAuthInviteCode4, @NonNull EditText txtAuthInviteCode5) {
    this.rootView = rootView;
    this.btnBackAuthInvitation = btnBackAuthInvitation;
    this.btnEnterAuthInvitation = btnEnterAuthInvitation;
    this.constraintAuthInvitation = constraintAuthInvitation;
    this.divider2 = divider2;
    this.guideline10 = guideline10;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.imageView = imageView;
    this.linearLayoutAlertError = linearLayoutAlertError;
    this.linearLayoutNoInviteNoProblem = linearLayoutNoInviteNoProblem;
    this.textAlertAuthInvitation = textAlertAuthInvitation;
    this.txtAuthInvitationContinueButton = txtAuthInvitationContinueButton;
    this.txtAuthInvitationDetail = txtAuthInvitationDetail;
    this.txtAuthInvitationTitle = txtAuthInvitationTitle;
    this.txtAuthInviteCode0 = txtAuthInviteCode0;
    this.txtAuthInviteCode1 = txtAuthInviteCode1;
    this.txtAuthInviteCode2 = txtAuthInviteCode2;
    this.txtAuthInviteCode3 = txtAuthInviteCode3;
    this.txtAuthInviteCode4 = txtAuthInviteCode4;
    this.txtAuthInviteCode5 = txtAuthInviteCode5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent to resolve the
    // root's layout params; the view is added by hand next. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_auth_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Wires the new tree through the same lookups used for a view inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static ActivityAuthInvitationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup under way, so after a failed lookup it still names the view that
    // was not found.
    int id;
    // A labeled block used for early exit: each break skips the return and reaches the error
    // below, and a complete run returns from inside the block.
    missingId: {
      id = R.id.btnBack_AuthInvitation;
      ImageView btnBackAuthInvitation = (ImageView) rootView.findViewById(id);
      if (btnBackAuthInvitation == null) {
        break missingId;
      }

      id = R.id.btnEnter_auth_invitation;
      Button btnEnterAuthInvitation = (Button) rootView.findViewById(id);
      if (btnEnterAuthInvitation == null) {
        break missingId;
      }

      // Uses the root itself instead of a lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view error.
      ConstraintLayout constraintAuthInvitation = (ConstraintLayout) rootView;

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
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

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayoutAlertError;
      LinearLayout linearLayoutAlertError = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutAlertError == null) {
        break missingId;
      }

      id = R.id.linearLayout_noInviteNoProblem;
      LinearLayout linearLayoutNoInviteNoProblem = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutNoInviteNoProblem == null) {
        break missingId;
      }

      id = R.id.textAlert_auth_invitation;
      TextView textAlertAuthInvitation = (TextView) rootView.findViewById(id);
      if (textAlertAuthInvitation == null) {
        break missingId;
      }

      id = R.id.txt_auth_invitation_continue_button;
      TextView txtAuthInvitationContinueButton = (TextView) rootView.findViewById(id);
      if (txtAuthInvitationContinueButton == null) {
        break missingId;
      }

      id = R.id.txt_auth_invitation_detail;
      TextView txtAuthInvitationDetail = (TextView) rootView.findViewById(id);
      if (txtAuthInvitationDetail == null) {
        break missingId;
      }

      id = R.id.txt_auth_invitation_title;
      TextView txtAuthInvitationTitle = (TextView) rootView.findViewById(id);
      if (txtAuthInvitationTitle == null) {
        break missingId;
      }

      // Only presence is checked here; the six code fields are found one by one in index order.
      id = R.id.txt_auth_invite_code0;
      EditText txtAuthInviteCode0 = (EditText) rootView.findViewById(id);
      if (txtAuthInviteCode0 == null) {
        break missingId;
      }

      id = R.id.txt_auth_invite_code1;
      EditText txtAuthInviteCode1 = (EditText) rootView.findViewById(id);
      if (txtAuthInviteCode1 == null) {
        break missingId;
      }

      id = R.id.txt_auth_invite_code2;
      EditText txtAuthInviteCode2 = (EditText) rootView.findViewById(id);
      if (txtAuthInviteCode2 == null) {
        break missingId;
      }

      id = R.id.txt_auth_invite_code3;
      EditText txtAuthInviteCode3 = (EditText) rootView.findViewById(id);
      if (txtAuthInviteCode3 == null) {
        break missingId;
      }

      id = R.id.txt_auth_invite_code4;
      EditText txtAuthInviteCode4 = (EditText) rootView.findViewById(id);
      if (txtAuthInviteCode4 == null) {
        break missingId;
      }

      id = R.id.txt_auth_invite_code5;
      EditText txtAuthInviteCode5 = (EditText) rootView.findViewById(id);
      if (txtAuthInviteCode5 == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and constraintAuthInvitation hold the
      // same reference.
      return new ActivityAuthInvitationBinding((ConstraintLayout) rootView, btnBackAuthInvitation,
          btnEnterAuthInvitation, constraintAuthInvitation, divider2, guideline10, guideline13,
          guideline14, imageView, linearLayoutAlertError, linearLayoutNoInviteNoProblem,
          textAlertAuthInvitation, txtAuthInvitationContinueButton, txtAuthInvitationDetail,
          txtAuthInvitationTitle, txtAuthInviteCode0, txtAuthInviteCode1, txtAuthInviteCode2,
          txtAuthInviteCode3, txtAuthInviteCode4, txtAuthInviteCode5);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on the first missing view only; later views are not checked, so with two views
    // missing only the first in the lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
