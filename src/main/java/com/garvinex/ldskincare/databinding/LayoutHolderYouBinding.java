/*
 * Wraps the holder layout's root LinearLayout, which has no child views to look up; inflate builds
 * the layout and bind casts the root it is given.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.garvinex.ldskincare.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for R.layout.layout_holder_you.
 */
public final class LayoutHolderYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutHolderYouBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHolderYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHolderYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_holder_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHolderYouBinding bind(@NonNull View rootView) {
    // An explicit check, since there are no lookups that could fail: a null view throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout throws ClassCastException.
    return new LayoutHolderYouBinding((LinearLayout) rootView);
  }
}
