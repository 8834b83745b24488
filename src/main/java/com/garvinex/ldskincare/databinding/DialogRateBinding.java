/*
 * Binds the rating dialog layout. It holds a rating bar, two divider views, a logo, and title,
 * description and not-now texts, with no nested bindings. Both inflate overloads inflate the
 * layout and pass its root to bind. bind resolves every required view by id in order and builds
 * the binding. If any id yields null, it throws naming that id instead.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar dialogRatingRatingBar;

  /**
   * Typed as plain View, so the lookup accepts any view class under id line1.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView rateDescr;

  @NonNull
  public final ImageView rateLogo;

  @NonNull
  public final TextView rateNotNow;

  @NonNull
  public final TextView rateTitle;

  private DialogRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar dialogRatingRatingBar, @NonNull View line1, @NonNull View line2,
      @NonNull TextView rateDescr, @NonNull ImageView rateLogo, @NonNull TextView rateNotNow,
      @NonNull TextView rateTitle) {
    this.rootView = rootView;
    this.dialogRatingRatingBar = dialogRatingRatingBar;
    this.line1 = line1;
    this.line2 = line2;
    this.rateDescr = rateDescr;
    this.rateLogo = rateLogo;
    this.rateNotNow = rateNotNow;
    this.rateTitle = rateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens afterwards, so
    // the root, and not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in 'id' for the error message.
    int id;
    missingId: {
      id = R.id.dialog_rating_rating_bar;
      // findViewById infers RatingBar from the assignment, so a view of another type under this id
      // throws ClassCastException rather than taking the null path.
      RatingBar dialogRatingRatingBar = rootView.findViewById(id);
      if (dialogRatingRatingBar == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rate_descr;
      TextView rateDescr = rootView.findViewById(id);
      if (rateDescr == null) {
        break missingId;
      }

      id = R.id.rate_logo;
      ImageView rateLogo = rootView.findViewById(id);
      if (rateLogo == null) {
        break missingId;
      }

      id = R.id.rate_not_now;
      TextView rateNotNow = rootView.findViewById(id);
      if (rateNotNow == null) {
        break missingId;
      }

      id = R.id.rate_title;
      TextView rateTitle = rootView.findViewById(id);
      if (rateTitle == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeed; the cast requires a ConstraintLayout root.
      return new DialogRateBinding((ConstraintLayout) rootView, dialogRatingRatingBar, line1, line2,
          rateDescr, rateLogo, rateNotNow, rateTitle);
    }
    // The message uses the resource name for the last id tried, which is the one that broke out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
