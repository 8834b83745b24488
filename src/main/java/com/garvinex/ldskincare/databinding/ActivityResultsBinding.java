/*
 * Holds typed references to the results screen's views: a back image, a purchase button, a title,
 * a tab strip and a view pager, under a ConstraintLayout root. inflate creates the layout and
 * passes its root to bind. bind looks up each view by id in a fixed order and builds the binding
 * only when all five are found. The first missing view aborts the call with a NullPointerException
 * that names its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.garvinex.ldskincare.R;
import com.google.android.material.tabs.TabLayout;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for R.layout.activity_results.
 */
public final class ActivityResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnDepositVipPurchase3;

  @NonNull
  public final TextView resultsSkincarePlanTitle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  private ActivityResultsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull Button btnDepositVipPurchase3, @NonNull TextView resultsSkincarePlanTitle, @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDepositVipPurchase3 = btnDepositVipPurchase3;
    this.resultsSkincarePlanTitle = resultsSkincarePlanTitle;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params; attaching,
    // when asked for, is done separately below.
    View root = inflater.inflate(R.layout.activity_results, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the view that was not
    // found. The lookup order decides which missing view gets reported.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_deposit_vip_purchase3;
      Button btnDepositVipPurchase3 = rootView.findViewById(id);
      if (btnDepositVipPurchase3 == null) {
        break missingId;
      }

      id = R.id.results_skincare_plan_title;
      TextView resultsSkincarePlanTitle = rootView.findViewById(id);
      if (resultsSkincarePlanTitle == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityResultsBinding((ConstraintLayout) rootView, btnBack, btnDepositVipPurchase3, resultsSkincarePlanTitle, tabs, viewPager);
    }
    // Example: if only viewPager is missing, every earlier lookup passes and id is R.id.viewPager.
    // The message then ends with that id's full resource name as getResourceName formats it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
