/*
 * Binds the app-update dialog layout. It holds title, detail, not-now and update texts, two
 * divider views and a logo, with no nested bindings. Callers inflate through either overload, both
 * of which pass the new root to bind, or they call bind on an existing root. bind fetches the
 * seven required views by id in a fixed order. It returns the binding when all are present and
 * otherwise throws naming the first one missing.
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

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appUpdateAlertDetail;

  /**
   * Typed as TextView, so the view under app_update_alert_not_now_btn must be a TextView or a
   * subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final TextView appUpdateAlertNotNowBtn;

  @NonNull
  public final TextView appUpdateAlertTitle;

  @NonNull
  public final TextView appUpdateAlertUpdateBtn;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView updateLogo;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appUpdateAlertDetail, @NonNull TextView appUpdateAlertNotNowBtn,
      @NonNull TextView appUpdateAlertTitle, @NonNull TextView appUpdateAlertUpdateBtn,
      @NonNull View line1, @NonNull View line2, @NonNull ImageView updateLogo) {
    this.rootView = rootView;
    this.appUpdateAlertDetail = appUpdateAlertDetail;
    this.appUpdateAlertNotNowBtn = appUpdateAlertNotNowBtn;
    this.appUpdateAlertTitle = appUpdateAlertTitle;
    this.appUpdateAlertUpdateBtn = appUpdateAlertUpdateBtn;
    this.line1 = line1;
    this.line2 = line2;
    this.updateLogo = updateLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root for bind. A manual addView
    // follows only when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.app_update_alert_detail;
      TextView appUpdateAlertDetail = rootView.findViewById(id);
      if (appUpdateAlertDetail == null) {
        break missingId;
      }

      id = R.id.app_update_alert_not_now_btn;
      TextView appUpdateAlertNotNowBtn = rootView.findViewById(id);
      if (appUpdateAlertNotNowBtn == null) {
        break missingId;
      }

      id = R.id.app_update_alert_title;
      TextView appUpdateAlertTitle = rootView.findViewById(id);
      if (appUpdateAlertTitle == null) {
        break missingId;
      }

      id = R.id.app_update_alert_update_btn;
      TextView appUpdateAlertUpdateBtn = rootView.findViewById(id);
      if (appUpdateAlertUpdateBtn == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.update_logo;
      ImageView updateLogo = rootView.findViewById(id);
      if (updateLogo == null) {
        break missingId;
      }

      // Runs only after every lookup above has returned non-null. The cast requires a
      // ConstraintLayout root.
      return new DialogUpdateBinding((ConstraintLayout) rootView, appUpdateAlertDetail,
          appUpdateAlertNotNowBtn, appUpdateAlertTitle, appUpdateAlertUpdateBtn, line1, line2,
          updateLogo);
    }
    // The id left from the failed lookup is resolved to its resource name, so the exception shows
    // which required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
