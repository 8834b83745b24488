/*
 * Binds the popup list row layout, exposing a bottom container and a name text view under a
 * LinearLayoutCompat root. inflate creates the tree without attaching, adds it to the parent on
 * request and calls bind. bind requires both views and throws with the first missing id.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;

@SuppressWarnings({"unused", "UnnecessarilyFullyQualified"})
public final class PopupRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat lineBottom;

  @NonNull
  public final AppCompatTextView tvName;

  private PopupRecyclerviewLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat lineBottom, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, and addView below attaches it only when asked. parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.popup_recyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.line_bottom;
      LinearLayoutCompat lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      // Checked after line_bottom, so when both are missing the error names line_bottom.
      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level element to be a LinearLayoutCompat.
      return new PopupRecyclerviewLayoutBinding((LinearLayoutCompat) rootView, lineBottom, tvName);
    }
    // Reports the missing view by its package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
