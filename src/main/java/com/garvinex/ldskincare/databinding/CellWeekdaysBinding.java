/*
 * Holds typed references to the views of the cell_weekdays layout: a LinearLayout root and two
 * TextViews. Callers get an instance in one of two ways. inflate builds the layout and passes its
 * root to bind. bind can also be called on a view that is already inflated. It looks up each child
 * by id and, if one is absent, throws with that id's resource name before any instance exists.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;

public final class CellWeekdaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutCellWeekDays;

  @NonNull
  public final TextView txtCellWeekDaysDay;

  @NonNull
  public final TextView txtCellWeekDaysWeekDay;

  private CellWeekdaysBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutCellWeekDays, @NonNull TextView txtCellWeekDaysDay,
      @NonNull TextView txtCellWeekDaysWeekDay) {
    this.rootView = rootView;
    // The root LinearLayout is stored twice, here and as rootView, so linearLayoutCellWeekDays and
    // getRoot() return the same object.
    this.linearLayoutCellWeekDays = linearLayoutCellWeekDays;
    this.txtCellWeekDaysDay = txtCellWeekDaysDay;
    this.txtCellWeekDaysWeekDay = txtCellWeekDaysWeekDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWeekdaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWeekdaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, while parent still supplies
    // layout params. Attaching is then done by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cell_weekdays, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWeekdaysBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root is cast without any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view error.
      LinearLayout linearLayoutCellWeekDays = (LinearLayout) rootView;

      id = R.id.txt_cellWeekDays_day;
      TextView txtCellWeekDaysDay = rootView.findViewById(id);
      if (txtCellWeekDaysDay == null) {
        break missingId;
      }

      id = R.id.txt_cellWeekDays_weekDay;
      TextView txtCellWeekDaysWeekDay = rootView.findViewById(id);
      if (txtCellWeekDaysWeekDay == null) {
        break missingId;
      }

      return new CellWeekdaysBinding((LinearLayout) rootView, linearLayoutCellWeekDays,
          txtCellWeekDaysDay, txtCellWeekDaysWeekDay);
    }
    // id still holds the last id tried. For example, a missing txt_cellWeekDays_weekDay yields its
    // full name in the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
