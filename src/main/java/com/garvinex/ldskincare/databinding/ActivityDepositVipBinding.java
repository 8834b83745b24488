/*
 * Caches the views of the VIP deposit screen: a search field in its own ConstraintLayout, a list,
 * a scroll view, title and detail texts, two images, a pay button and eight guidelines. inflate
 * creates the layout detached, optionally adds it to a parent, and hands the root to bind. bind
 * looks up every view by id in a fixed order and either constructs the holder or throws a
 * NullPointerException naming the first id it could not find. Unlike the other screens here, this
 * layout has no included bindings and no mainView field, so the root is reachable only through
 * getRoot.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;

public final class ActivityDepositVipBinding implements ViewBinding {
  /**
   * Outer view of the layout; exposed only through getRoot, since no public field holds it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as an EditText, so the view behind floating_search_view must be an EditText or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final EditText floatingSearchView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgDepositVip;

  /**
   * A ListView inside the same layout as a ScrollView; both are simply held here and nothing in
   * this class links them.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final Button paySubsNowButton;

  @NonNull
  public final ScrollView scrollview;

  /**
   * A nested ConstraintLayout found by id, separate from the root.
   */
  @NonNull
  public final ConstraintLayout searchConstr;

  @NonNull
  public final TextView txtDepositVipDetail;

  @NonNull
  public final TextView txtDepositVipTitle;

  private ActivityDepositVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText floatingSearchView, @NonNull Guideline guideline,
      @NonNull Guideline guideline12, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull Guideline guideline7, @NonNull ImageView imageView2, @NonNull ImageView imgDepositVip,
      @NonNull ListView listView, @NonNull Button paySubsNowButton, @NonNull ScrollView scrollview,
      @NonNull ConstraintLayout searchConstr, @NonNull TextView txtDepositVipDetail,
      @NonNull TextView txtDepositVipTitle) {
    this.rootView = rootView;
    this.floatingSearchView = floatingSearchView;
    this.guideline = guideline;
    this.guideline12 = guideline12;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imageView2 = imageView2;
    this.imgDepositVip = imgDepositVip;
    this.listView = listView;
    this.paySubsNowButton = paySubsNowButton;
    this.scrollview = scrollview;
    this.searchConstr = searchConstr;
    this.txtDepositVipDetail = txtDepositVipDetail;
    this.txtDepositVipTitle = txtDepositVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepositVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepositVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind gets the layout's own root; the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_deposit_vip, parent, false);
    // Manual attach; parent must be non-null here or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepositVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup stores its id first, so breaking out leaves id on the view that was missing.
    // The order matters for the message: with both guideline12 and list_view absent, only
    // guideline12 is named because it is checked earlier.
    missingId: {
      id = R.id.floating_search_view;
      EditText floatingSearchView = rootView.findViewById(id);
      if (floatingSearchView == null) {
        break missingId;
      }

      // Guidelines are required like any other view; a missing one aborts the bind just as a
      // missing button would.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = rootView.findViewById(id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_deposit_vip;
      ImageView imgDepositVip = rootView.findViewById(id);
      if (imgDepositVip == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.pay_subs_now_button;
      Button paySubsNowButton = rootView.findViewById(id);
      if (paySubsNowButton == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      // Any view carrying this id inside the root satisfies the check.
      id = R.id.search_constr;
      ConstraintLayout searchConstr = rootView.findViewById(id);
      if (searchConstr == null) {
        break missingId;
      }

      id = R.id.txt_deposit_vip_detail;
      TextView txtDepositVipDetail = rootView.findViewById(id);
      if (txtDepositVipDetail == null) {
        break missingId;
      }

      id = R.id.txt_deposit_vip_title;
      TextView txtDepositVipTitle = rootView.findViewById(id);
      if (txtDepositVipTitle == null) {
        break missingId;
      }

      // All seventeen lookups succeeded; the root is cast here, so a root that is not a
      // ConstraintLayout throws ClassCastException even though every id was found.
      return new ActivityDepositVipBinding((ConstraintLayout) rootView, floatingSearchView,
          guideline, guideline12, guideline2, guideline3, guideline4, guideline5, guideline6,
          guideline7, imageView2, imgDepositVip, listView, paySubsNowButton, scrollview,
          searchConstr, txtDepositVipDetail, txtDepositVipTitle);
    }
    // Runs only after a break; getResourceName renders id as "package:id/name" for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
