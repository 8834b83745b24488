/*
 * Binds the daily_routine_checkbox layout, a LinearLayout root holding a CheckBox and a TextView,
 * to typed fields. inflate creates the tree and calls bind. bind looks up the CheckBox first, then
 * the TextView, and throws naming the first absent id, so a binding is built only when both exist.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;

public final class DailyRoutineCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView txt;

  private DailyRoutineCheckboxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyRoutineCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyRoutineCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives parent only the layout-params role. The manual
    // addView after it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.daily_routine_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyRoutineCheckboxBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The cast happens only after both lookups pass; a root of another type throws
      // ClassCastException instead.
      return new DailyRoutineCheckboxBinding((LinearLayout) rootView, checkBox, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
