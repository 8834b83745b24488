/*
 * Binds the permission dialog layout: two buttons, a divider, a message title and message text,
 * and nested LinearLayouts under a LinearLayout root. bind finds seven views by id and bails out
 * at the first missing one. It reuses the root itself as the eighth view instead of looking it up.
 * Every inflate path ends in bind, so the checks apply whether the view was inflated here or
 * passed in.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;

@SuppressWarnings({"unused", "UnnecessarilyFullyQualified"})
public final class PermDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button permDialogCancelBtn;

  @NonNull
  public final Button permDialogOkBtn;

  @NonNull
  public final View permDivider;

  @NonNull
  public final LinearLayout permLayout;

  @NonNull
  public final TextView permMessageTitleTxt;

  @NonNull
  public final TextView permMessageTxt;

  @NonNull
  public final LinearLayout permParentLayout;

  // Holds the same object as rootView (see bind).
  @NonNull
  public final LinearLayout permRelativeLayout;

  private PermDialogBinding(@NonNull LinearLayout rootView, @NonNull Button permDialogCancelBtn,
      @NonNull Button permDialogOkBtn, @NonNull View permDivider,
      @NonNull LinearLayout permLayout, @NonNull TextView permMessageTitleTxt,
      @NonNull TextView permMessageTxt, @NonNull LinearLayout permParentLayout,
      @NonNull LinearLayout permRelativeLayout) {
    this.rootView = rootView;
    this.permDialogCancelBtn = permDialogCancelBtn;
    this.permDialogOkBtn = permDialogOkBtn;
    this.permDivider = permDivider;
    this.permLayout = permLayout;
    this.permMessageTitleTxt = permMessageTitleTxt;
    this.permMessageTxt = permMessageTxt;
    this.permParentLayout = permParentLayout;
    this.permRelativeLayout = permRelativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to the parent only when asked. parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.perm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first missing id in this order is the one reported. For example, if both buttons are
      // absent, the message names permDialog_CancelBtn.
      id = R.id.permDialog_CancelBtn;
      Button permDialogCancelBtn = rootView.findViewById(id);
      if (permDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.permDialog_OkBtn;
      Button permDialogOkBtn = rootView.findViewById(id);
      if (permDialogOkBtn == null) {
        break missingId;
      }

      id = R.id.perm_divider;
      View permDivider = rootView.findViewById(id);
      if (permDivider == null) {
        break missingId;
      }

      id = R.id.perm_layout;
      LinearLayout permLayout = rootView.findViewById(id);
      if (permLayout == null) {
        break missingId;
      }

      id = R.id.permMessageTitle_txt;
      TextView permMessageTitleTxt = rootView.findViewById(id);
      if (permMessageTitleTxt == null) {
        break missingId;
      }

      id = R.id.permMessage_txt;
      TextView permMessageTxt = rootView.findViewById(id);
      if (permMessageTxt == null) {
        break missingId;
      }

      id = R.id.perm_parent_layout;
      LinearLayout permParentLayout = rootView.findViewById(id);
      if (permParentLayout == null) {
        break missingId;
      }

      // There is no lookup here: this view is the root, so it cannot be missing and the failure
      // path never reports it. The cast requires the layout's top-level element to be a
      // LinearLayout.
      LinearLayout permRelativeLayout = (LinearLayout) rootView;

      // permRelativeLayout and rootView are the same instance, so changes to one show on the
      // other.
      return new PermDialogBinding((LinearLayout) rootView, permDialogCancelBtn, permDialogOkBtn,
          permDivider, permLayout, permMessageTitleTxt, permMessageTxt, permParentLayout,
          permRelativeLayout);
    }
    // Converts the id that broke out into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
