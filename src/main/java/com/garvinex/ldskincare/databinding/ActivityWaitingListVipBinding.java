/*
 * Gives typed access to the required views of the activity_waiting_list_vip layout. The inflate
 * overloads build that layout, optionally attach it to a parent, and always finish in bind. bind
 * fetches the 16 child views by id in declaration order, then passes them with the root to the
 * private constructor. If any view is missing, bind throws a NullPointerException carrying the
 * resource name of the first one it could not find.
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

public final class ActivityWaitingListVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is declared as Button, while the entries named with Button further down are
   * TextView.
   */
  @NonNull
  public final Button btnBackWaitingListVip;

  @NonNull
  public final View divider3;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final ImageView imgWaitingListVip;

  /**
   * Declared as TextView, so only TextView members are available here without a cast.
   */
  @NonNull
  public final TextView txtWaitingListVipButton;

  @NonNull
  public final TextView txtWaitingListVipLearnMore;

  @NonNull
  public final TextView txtWaitingListVipQueueNumber;

  @NonNull
  public final TextView txtWaitingListVipTitle;

  @NonNull
  public final TextView txtWaitingListVipWaitingLink;

  /**
   * Only bind calls this. Eight Guideline and five TextView parameters share types, so a same-type
   * swap in bind's argument list compiles and cross-wires the fields.
   */
  private ActivityWaitingListVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBackWaitingListVip, @NonNull View divider3, @NonNull Guideline guideline10,
      @NonNull Guideline guideline13, @NonNull Guideline guideline14,
      @NonNull Guideline guideline28, @NonNull Guideline guideline29,
      @NonNull Guideline guideline30, @NonNull Guideline guideline31,
      @NonNull Guideline guideline32, @NonNull ImageView imgWaitingListVip,
      @NonNull TextView txtWaitingListVipButton, @NonNull TextView txtWaitingListVipLearnMore,
      @NonNull TextView txtWaitingListVipQueueNumber, @NonNull TextView txtWaitingListVipTitle,
      @NonNull TextView txtWaitingListVipWaitingLink) {
    this.rootView = rootView;
    this.btnBackWaitingListVip = btnBackWaitingListVip;
    this.divider3 = divider3;
    this.guideline10 = guideline10;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline28 = guideline28;
    this.guideline29 = guideline29;
    this.guideline30 = guideline30;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.imgWaitingListVip = imgWaitingListVip;
    this.txtWaitingListVipButton = txtWaitingListVipButton;
    this.txtWaitingListVipLearnMore = txtWaitingListVipLearnMore;
    this.txtWaitingListVipQueueNumber = txtWaitingListVipQueueNumber;
    this.txtWaitingListVipTitle = txtWaitingListVipTitle;
    this.txtWaitingListVipWaitingLink = txtWaitingListVipWaitingLink;
  }

  /**
   * Returns the root passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the root.
   */
  @NonNull
  public static ActivityWaitingListVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached so that the returned View is the layout root bind
   * expects. parent, when given, only supplies LayoutParams until addView runs.
   */
  @NonNull
  public static ActivityWaitingListVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_waiting_list_vip, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding. A missing view therefore leaves the root inside parent
    // when bind throws.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. The cast to ConstraintLayout at the return
   * is where a root of another type fails.
   */
  @NonNull
  public static ActivityWaitingListVipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // id is reassigned before every lookup, so on break it names exactly the view that was null.
    missingId: {
      // The constant keeps the layout's id spelling with the underscore. That spelling is what
      // appears in an error message, rather than the camel-cased field name.
      id = R.id.btnBack_WaitingListVip;
      // The type parameter is inferred from the variable, so a non-Button view with this id fails
      // with a ClassCastException here, not at the null check.
      Button btnBackWaitingListVip = rootView.findViewById(id);
      if (btnBackWaitingListVip == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = rootView.findViewById(id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = rootView.findViewById(id);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.guideline28;
      Guideline guideline28 = rootView.findViewById(id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.guideline29;
      Guideline guideline29 = rootView.findViewById(id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = rootView.findViewById(id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = rootView.findViewById(id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = rootView.findViewById(id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.img_waiting_list_vip;
      ImageView imgWaitingListVip = rootView.findViewById(id);
      if (imgWaitingListVip == null) {
        break missingId;
      }

      id = R.id.txt_waiting_list_vip_button;
      TextView txtWaitingListVipButton = rootView.findViewById(id);
      if (txtWaitingListVipButton == null) {
        break missingId;
      }

      id = R.id.txt_waiting_list_vip_learn_more;
      TextView txtWaitingListVipLearnMore = rootView.findViewById(id);
      if (txtWaitingListVipLearnMore == null) {
        break missingId;
      }

      id = R.id.txt_waiting_list_vip_queue_number;
      TextView txtWaitingListVipQueueNumber = rootView.findViewById(id);
      if (txtWaitingListVipQueueNumber == null) {
        break missingId;
      }

      id = R.id.txt_waiting_list_vip_title;
      TextView txtWaitingListVipTitle = rootView.findViewById(id);
      if (txtWaitingListVipTitle == null) {
        break missingId;
      }

      id = R.id.txt_waiting_list_vip_waiting_link;
      TextView txtWaitingListVipWaitingLink = rootView.findViewById(id);
      if (txtWaitingListVipWaitingLink == null) {
        break missingId;
      }

      // Reached only after all 16 lookups returned non-null. The arguments follow the
      // constructor's order.
      return new ActivityWaitingListVipBinding((ConstraintLayout) rootView, btnBackWaitingListVip,
          divider3, guideline10, guideline13, guideline14, guideline28, guideline29, guideline30,
          guideline31, guideline32, imgWaitingListVip, txtWaitingListVipButton,
          txtWaitingListVipLearnMore, txtWaitingListVipQueueNumber, txtWaitingListVipTitle,
          txtWaitingListVipWaitingLink);
    }
    // Resolves the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
