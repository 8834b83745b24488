/*
 * Binds the stand-by screen: three text views, two images and three included layouts, each include
 * wrapped in its own binding class. bind finds every view by id in declaration order. For an
 * include, it first finds the include's root View and then hands it to that layout's bind, so a
 * failure inside a nested bind surfaces before later ids are checked. When a plain lookup fails,
 * that view's id becomes the message of a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import com.garvinex.ldskincare.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for R.layout.activity_stand_by.
 */
public final class ActivityStandByBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding of the include with id button, not a raw view; the include's own views are reached
   * through this object.
   */
  @NonNull
  public final LayoutRedButtonBinding button;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final ImageView imgStandby;

  @NonNull
  public final LayoutSignoutBinding signout;

  @NonNull
  public final TextView txtStandbyDetail;

  @NonNull
  public final TextView txtStandbyDetailWaitAssessment;

  @NonNull
  public final TextView txtStandbyTitle;

  /**
   * Wraps the included app-version layout. It is built by LayoutAppVersionBinding.bind, which goes
   * through the data-binding library rather than plain lookups.
   */
  @NonNull
  public final LayoutAppVersionBinding version;

  private ActivityStandByBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutRedButtonBinding button, @NonNull ImageView imgQuestion, @NonNull ImageView imgStandby, @NonNull LayoutSignoutBinding signout, @NonNull TextView txtStandbyDetail, @NonNull TextView txtStandbyDetailWaitAssessment, @NonNull TextView txtStandbyTitle, @NonNull LayoutAppVersionBinding version) {
    this.rootView = rootView;
    this.button = button;
    this.imgQuestion = imgQuestion;
    this.imgStandby = imgStandby;
    this.signout = signout;
    this.txtStandbyDetail = txtStandbyDetail;
    this.txtStandbyDetailWaitAssessment = txtStandbyDetailWaitAssessment;
    this.txtStandbyTitle = txtStandbyTitle;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below, so parent is consulted only for layout params.
    View root = inflater.inflate(R.layout.activity_stand_by, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandByBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so on a break id names the view that was missing.
    missingId: {
      id = R.id.button;
      View button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }
      // Reached only when the include's root exists; the nested bind then checks the include's own
      // views.
      LayoutRedButtonBinding binding_button = LayoutRedButtonBinding.bind(button);

      id = R.id.img_question;
      ImageView imgQuestion = rootView.findViewById(id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.imgStandby;
      ImageView imgStandby = rootView.findViewById(id);
      if (imgStandby == null) {
        break missingId;
      }

      id = R.id.signout;
      View signout = rootView.findViewById(id);
      if (signout == null) {
        break missingId;
      }
      LayoutSignoutBinding binding_signout = LayoutSignoutBinding.bind(signout);

      id = R.id.txtStandbyDetail;
      TextView txtStandbyDetail = rootView.findViewById(id);
      if (txtStandbyDetail == null) {
        break missingId;
      }

      id = R.id.txtStandbyDetailWaitAssessment;
      TextView txtStandbyDetailWaitAssessment = rootView.findViewById(id);
      if (txtStandbyDetailWaitAssessment == null) {
        break missingId;
      }

      id = R.id.txtStandbyTitle;
      TextView txtStandbyTitle = rootView.findViewById(id);
      if (txtStandbyTitle == null) {
        break missingId;
      }

      id = R.id.version;
      View version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }
      // The library resolves the concrete app-version binding here, before the final constructor
      // call.
      LayoutAppVersionBinding binding_version = LayoutAppVersionBinding.bind(version);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityStandByBinding((ConstraintLayout) rootView, binding_button, imgQuestion, imgStandby, binding_signout, txtStandbyDetail, txtStandbyDetailWaitAssessment, txtStandbyTitle, binding_version);
    }
    // Example: with img_question absent, the button include has already been bound, id equals
    // R.id.img_question, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
