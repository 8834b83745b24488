/*
 * Gives typed access to the views of the fragment_onboarding_four layout: a bottom button, an
 * image, a title and a detail text, plus seven guidelines. Both inflate overloads create the
 * layout from an inflater and pass the root to bind. bind checks eleven children in the order the
 * fields are declared and throws as soon as one is absent, so an instance is built only when the
 * whole layout is present. The root must be a ConstraintLayout, because bind casts it before
 * constructing.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;

public final class FragmentOnboardingFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOnboarding4BottomButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imgOnboarding4;

  @NonNull
  public final TextView txtOnboarding4Detail;

  @NonNull
  public final TextView txtOnboarding4Title;

  private FragmentOnboardingFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOnboarding4BottomButton, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline8, @NonNull Guideline guideline9,
      @NonNull ImageView imgOnboarding4, @NonNull TextView txtOnboarding4Detail,
      @NonNull TextView txtOnboarding4Title) {
    this.rootView = rootView;
    this.btnOnboarding4BottomButton = btnOnboarding4BottomButton;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.imgOnboarding4 = imgOnboarding4;
    this.txtOnboarding4Detail = txtOnboarding4Detail;
    this.txtOnboarding4Title = txtOnboarding4Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the view bind received, so getRoot() and the inflated layout root are the same
    // object.
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFourBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload creates a detached view; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, with attach set to false, so this call
    // returns the layout root. Adding it to the parent is done by the if below, and that step
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFourBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, control jumps past the return with id set to that view's id.
    missingId: {
      id = R.id.btn_onboarding4_bottom_button;
      Button btnOnboarding4BottomButton = (Button) rootView.findViewById(id);
      if (btnOnboarding4BottomButton == null) {
        break missingId;
      }

      // The guidelines are fetched only to fail early if they are missing. Renaming or removing
      // one in the layout makes bind throw before the button and text views are reached.
      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = (Guideline) rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = (Guideline) rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = (Guideline) rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.img_onboarding4;
      ImageView imgOnboarding4 = (ImageView) rootView.findViewById(id);
      if (imgOnboarding4 == null) {
        break missingId;
      }

      id = R.id.txt_onboarding4_detail;
      TextView txtOnboarding4Detail = (TextView) rootView.findViewById(id);
      if (txtOnboarding4Detail == null) {
        break missingId;
      }

      id = R.id.txt_onboarding4_title;
      TextView txtOnboarding4Title = (TextView) rootView.findViewById(id);
      if (txtOnboarding4Title == null) {
        break missingId;
      }

      return new FragmentOnboardingFourBinding((ConstraintLayout) rootView,
          btnOnboarding4BottomButton, guideline, guideline2, guideline3, guideline4, guideline5,
          guideline8, guideline9, imgOnboarding4, txtOnboarding4Detail, txtOnboarding4Title);
    }
    // For example, if img_onboarding4 were absent, the first eight lookups succeed and the
    // exception message ends in ":id/img_onboarding4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
