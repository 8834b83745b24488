/*
 * Wraps the custom tooltip layout and exposes its single text view after confirming that it exists
 * under a ConstraintLayout root. inflate inflates without attaching, adds the root to the parent
 * if asked, then calls bind. bind throws with the id's resource name if the text view is missing.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;

@SuppressWarnings({"unused", "UnnecessarilyFullyQualified"})
public final class LayoutTooltipCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tooltipText;

  private LayoutTooltipCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tooltipText) {
    this.rootView = rootView;
    this.tooltipText = tooltipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the parent only for layout params. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tooltip_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tooltip_text;
      TextView tooltipText = rootView.findViewById(id);
      if (tooltipText == null) {
        break missingId;
      }

      // The root cast means the layout's top-level element must be a ConstraintLayout.
      return new LayoutTooltipCustomBinding((ConstraintLayout) rootView, tooltipText);
    }
    // For a missing text view the message names package:id/tooltip_text, so it identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
