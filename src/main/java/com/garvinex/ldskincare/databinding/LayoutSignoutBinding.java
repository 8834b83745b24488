/*
 * Inflates or wraps the sign-out layout and exposes its divider, its container and its sign-out
 * text view as typed fields. Both inflate overloads end in bind, which finds each view by id under
 * the root and throws if any is missing. The constructor is private and is called only from bind
 * after every check has passed, so an instance always holds non-null views. The root is cast to
 * ConstraintLayout, so the layout's top-level element must be one.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;

@SuppressWarnings({"unused", "UnnecessarilyFullyQualified"})
public final class LayoutSignoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLayoutSignOut;

  @NonNull
  public final TextView txtSignoutButton;

  // Private, so bind is the only way in, and bind has already null-checked every view.
  private LayoutSignoutBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout linearLayoutSignOut, @NonNull TextView txtSignoutButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.linearLayoutSignOut = linearLayoutSignOut;
    this.txtSignoutButton = txtSignoutButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the addView below does the attaching. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_signout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null wins, so if the divider and the text
      // view are both missing, the message names divider.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linearLayout_signOut;
      LinearLayout linearLayoutSignOut = rootView.findViewById(id);
      if (linearLayoutSignOut == null) {
        break missingId;
      }

      id = R.id.txt_signout_button;
      TextView txtSignoutButton = rootView.findViewById(id);
      if (txtSignoutButton == null) {
        break missingId;
      }

      return new LayoutSignoutBinding((ConstraintLayout) rootView, divider, linearLayoutSignOut,
          txtSignoutButton);
    }
    // getResourceName turns the numeric id into the package:id/name form, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
