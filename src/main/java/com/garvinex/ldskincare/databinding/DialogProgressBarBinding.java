/*
 * Binds the progress dialog layout. It holds an image, a guideline, title and message texts, and
 * two nested bindings: one for the included sign-out layout and one for the version layout. The
 * inflate overloads inflate the layout and pass its root to bind. bind walks the required ids in a
 * fixed order, wrapping each included layout as soon as its view is found. It then returns the
 * binding, or throws naming the first id missing.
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

public final class DialogProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authPaymentImg;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final TextView progressBarMsg;

  /**
   * Holds a nested binding built from the view with id progress_bar_signout, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final LayoutSignoutBinding progressBarSignout;

  @NonNull
  public final TextView progressBarTitle;

  @NonNull
  public final LayoutAppVersionBinding version;

  private DialogProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authPaymentImg, @NonNull Guideline guideline17,
      @NonNull TextView progressBarMsg, @NonNull LayoutSignoutBinding progressBarSignout,
      @NonNull TextView progressBarTitle, @NonNull LayoutAppVersionBinding version) {
    this.rootView = rootView;
    this.authPaymentImg = authPaymentImg;
    this.guideline17 = guideline17;
    this.progressBarMsg = progressBarMsg;
    this.progressBarSignout = progressBarSignout;
    this.progressBarTitle = progressBarTitle;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind, while
    // the parent, if given, still sets its layout params. Attaching is then done by hand, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBarBinding bind(@NonNull View rootView) {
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

      id = R.id.progress_bar_msg;
      TextView progressBarMsg = rootView.findViewById(id);
      if (progressBarMsg == null) {
        break missingId;
      }

      id = R.id.progress_bar_signout;
      View progressBarSignout = rootView.findViewById(id);
      if (progressBarSignout == null) {
        break missingId;
      }
      // This nested bind runs before the title and version lookups. If the sign-out layout lacks
      // one of its own views, the failure comes from LayoutSignoutBinding before those later ids
      // are checked.
      LayoutSignoutBinding binding_progressBarSignout = LayoutSignoutBinding.bind(progressBarSignout);

      id = R.id.progress_bar_title;
      TextView progressBarTitle = rootView.findViewById(id);
      if (progressBarTitle == null) {
        break missingId;
      }

      id = R.id.version;
      View version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }
      LayoutAppVersionBinding binding_version = LayoutAppVersionBinding.bind(version);

      // Both nested bindings and the plain views go into the constructor in its parameter order.
      // The cast requires the root to be a ConstraintLayout.
      return new DialogProgressBarBinding((ConstraintLayout) rootView, authPaymentImg, guideline17,
          progressBarMsg, binding_progressBarSignout, progressBarTitle, binding_version);
    }
    // The id still holds the value set just before the failed lookup. For example, a missing
    // progress_bar_msg leaves id at R.id.progress_bar_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
