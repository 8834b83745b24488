/*
 * Binds the error layout, whose root LinearLayout is also exposed as linearLayoutAlertError,
 * together with the alert text view. bind checks only text_alert by id and reuses the root view
 * itself as the frame, so the frame is always present when binding succeeds. A missing text view
 * throws a NullPointerException naming its resource.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.garvinex.ldskincare.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for R.layout.layout_error. The root is the alert frame itself, which an include renames.
 */
public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutAlertError;

  @NonNull
  public final TextView textAlert;

  private LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayoutAlertError, @NonNull TextView textAlert) {
    this.rootView = rootView;
    this.linearLayoutAlertError = linearLayoutAlertError;
    this.textAlert = textAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_alert;
      TextView textAlert = rootView.findViewById(id);
      if (textAlert == null) {
        break missingId;
      }

      // Taken from the root instead of looked up by id, so this step cannot fail to find the
      // frame.
      LinearLayout linearLayoutAlertError = (LinearLayout) rootView;

      // Both LinearLayout arguments are the same object; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutErrorBinding((LinearLayout) rootView, linearLayoutAlertError, textAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
