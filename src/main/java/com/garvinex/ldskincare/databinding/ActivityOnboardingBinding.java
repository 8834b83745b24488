/*
 * Gives typed access to the views of the onboarding screen layout. The inflate overloads inflate
 * the layout and hand its root to bind. bind checks the required child views in a fixed order and
 * throws a NullPointerException that names the first id it cannot find. The root view also serves
 * as the main ConstraintLayout, so that reference is never looked up by id.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garvinex.ldskincare.R;

/**
 * An immutable holder: the private constructor is reached only through bind, so every field is
 * non-null once an instance exists.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLayoutOnboardSignIn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtOnboardingBottomButton;

  @NonNull
  public final TextView txtOnboardingBottomTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutMain, @NonNull View divider,
      @NonNull LinearLayout linearLayoutOnboardSignIn, @NonNull TabLayout tabLayout,
      @NonNull TextView txtOnboardingBottomButton, @NonNull TextView txtOnboardingBottomTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.constraintLayoutMain = constraintLayoutMain;
    this.divider = divider;
    this.linearLayoutOnboardSignIn = linearLayoutOnboardSignIn;
    this.tabLayout = tabLayout;
    this.txtOnboardingBottomButton = txtOnboardingBottomButton;
    this.txtOnboardingBottomTitle = txtOnboardingBottomTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is returned; it is added to the parent only
    // when requested, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Needs no null check because it is the root itself; a root that is not a ConstraintLayout
      // throws ClassCastException here before any lookup.
      ConstraintLayout constraintLayoutMain = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The id keeps its mixed-case resource name, linearLayout_onboard_signIn, while the field
      // name is converted to camel case.
      id = R.id.linearLayout_onboard_signIn;
      LinearLayout linearLayoutOnboardSignIn = rootView.findViewById(id);
      if (linearLayoutOnboardSignIn == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The TabLayout comes from the Material Components library; the lookup fails if the layout
      // uses another tab widget under this id.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_onboarding_bottom_button;
      TextView txtOnboardingBottomButton = rootView.findViewById(id);
      if (txtOnboardingBottomButton == null) {
        break missingId;
      }

      id = R.id.txt_onboarding_bottom_title;
      TextView txtOnboardingBottomTitle = rootView.findViewById(id);
      if (txtOnboardingBottomTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The ViewPager is the last required view; once it is found, no break can occur.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((ConstraintLayout) rootView, constraintLayoutMain,
          divider, linearLayoutOnboardSignIn, tabLayout, txtOnboardingBottomButton,
          txtOnboardingBottomTitle, viewPager);
    }
    // Reached only through a break, so id holds the first failed lookup, for example tab_layout
    // when the tabs are missing, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
