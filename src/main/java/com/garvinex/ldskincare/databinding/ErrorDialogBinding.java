/*
 * Gives typed access to the views of the error_dialog layout, whose root must be a RelativeLayout.
 * The inflate overloads create that layout and pass its root to bind. bind checks four children by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find, so a
 * binding instance exists only when all four views are present.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;

public final class ErrorDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button authPopupButton;

  @NonNull
  public final TextView authPopupDetail;

  @NonNull
  public final TextView authPopupTitle;

  @NonNull
  public final View view12;

  /**
   * This constructor is reached only from bind, after the button, both text views and view12 have
   * all been found.
   */
  private ErrorDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button authPopupButton,
      @NonNull TextView authPopupDetail, @NonNull TextView authPopupTitle, @NonNull View view12) {
    this.rootView = rootView;
    this.authPopupButton = authPopupButton;
    this.authPopupDetail = authPopupDetail;
    this.authPopupTitle = authPopupTitle;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it so that inflate returns the RelativeLayout root.
    // A true attachToParent then adds it by hand, which fails if parent is null.
    View root = inflater.inflate(R.layout.error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first one that returns null breaks out with its id
    // kept for the message.
    missingId: {
      id = R.id.auth_popup_button;
      Button authPopupButton = (Button) rootView.findViewById(id);
      if (authPopupButton == null) {
        break missingId;
      }

      id = R.id.auth_popup_detail;
      TextView authPopupDetail = (TextView) rootView.findViewById(id);
      if (authPopupDetail == null) {
        break missingId;
      }

      id = R.id.auth_popup_title;
      TextView authPopupTitle = (TextView) rootView.findViewById(id);
      if (authPopupTitle == null) {
        break missingId;
      }

      id = R.id.view12;
      // view12 is only checked for presence and is kept as a plain View with no cast.
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      return new ErrorDialogBinding((RelativeLayout) rootView, authPopupButton, authPopupDetail,
          authPopupTitle, view12);
    }
    // For example, a layout without auth_popup_title produces the message "Missing required view
    // with ID: com.garvinex.ldskincare:id/auth_popup_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
