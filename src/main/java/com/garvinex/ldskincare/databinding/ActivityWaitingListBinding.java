/*
 * Gives typed access to the nine required views of the activity_waiting_list layout. The inflate
 * overloads inflate that layout, optionally add it to a parent, and then call bind. bind fetches
 * each child by id and either builds the binding or throws a NullPointerException naming the first
 * missing id.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.garvinex.ldskincare.R;

/**
 * Instances come only from bind because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class ActivityWaitingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView chat;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final ImageView imgWaitingList;

  /**
   * This button is the one child typed as the Material library's MaterialButton. A layout view
   * with this id of another type fails the assignment in bind.
   */
  @NonNull
  public final MaterialButton waitingListButton;

  @NonNull
  public final TextView waitingListDetail;

  @NonNull
  public final TextView waitingListTitle;

  /**
   * Stores bind's arguments unchanged. The three Guideline and two TextView parameters can be
   * swapped without a compile error, so their order must match the call in bind.
   */
  private ActivityWaitingListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView chat, @NonNull Guideline guideline17, @NonNull Guideline guideline20,
      @NonNull Guideline guideline21, @NonNull ImageView imgWaitingList,
      @NonNull MaterialButton waitingListButton, @NonNull TextView waitingListDetail,
      @NonNull TextView waitingListTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.chat = chat;
    this.guideline17 = guideline17;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.imgWaitingList = imgWaitingList;
    this.waitingListButton = waitingListButton;
    this.waitingListDetail = waitingListDetail;
    this.waitingListTitle = waitingListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given parent-derived LayoutParams.
   */
  @NonNull
  public static ActivityWaitingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false always yields the layout root for bind. The manual addView
   * then requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityWaitingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_waiting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout throws a ClassCastException at the final cast, and only
   * after all nine lookups succeed.
   */
  @NonNull
  public static ActivityWaitingListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // A failed lookup breaks out with id still holding that view's id. The code after the block
    // uses it.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chat = rootView.findViewById(id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.guideline17;
      Guideline guideline17 = rootView.findViewById(id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = rootView.findViewById(id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline21;
      Guideline guideline21 = rootView.findViewById(id);
      if (guideline21 == null) {
        break missingId;
      }

      id = R.id.img_waiting_list;
      ImageView imgWaitingList = rootView.findViewById(id);
      if (imgWaitingList == null) {
        break missingId;
      }

      id = R.id.waiting_list_button;
      MaterialButton waitingListButton = rootView.findViewById(id);
      if (waitingListButton == null) {
        break missingId;
      }

      id = R.id.waiting_list_detail;
      TextView waitingListDetail = rootView.findViewById(id);
      if (waitingListDetail == null) {
        break missingId;
      }

      id = R.id.waiting_list_title;
      TextView waitingListTitle = rootView.findViewById(id);
      if (waitingListTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found.
      return new ActivityWaitingListBinding((ConstraintLayout) rootView, backBtn, chat,
          guideline17, guideline20, guideline21, imgWaitingList, waitingListButton,
          waitingListDetail, waitingListTitle);
    }
    // The message carries the resource name of the first missing id. Any views after it were never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
