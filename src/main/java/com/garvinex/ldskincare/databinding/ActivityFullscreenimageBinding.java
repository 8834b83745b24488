/*
 * Plain view binding for R.layout.activity_fullscreenimage. inflate builds the layout, and bind
 * finds the single ImageView by ID, throwing if it is absent, then wraps it together with the root
 * ConstraintLayout.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.garvinex.ldskincare.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for R.layout.activity_fullscreenimage.
 */
public final class ActivityFullscreenimageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fullscreenimage;

  private ActivityFullscreenimageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView fullscreenimage) {
    this.rootView = rootView;
    this.fullscreenimage = fullscreenimage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenimageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and added afterwards, so root is the
    // inflated layout itself and not the parent.
    View root = inflater.inflate(R.layout.activity_fullscreenimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenimageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump to the error path below, while a found view
    // returns from inside the block.
    missingId: {
      id = R.id.fullscreenimage;
      ImageView fullscreenimage = rootView.findViewById(id);
      if (fullscreenimage == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityFullscreenimageBinding((ConstraintLayout) rootView, fullscreenimage);
    }
    // Converts the numeric ID into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
