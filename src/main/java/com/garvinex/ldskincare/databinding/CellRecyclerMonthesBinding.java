/*
 * Gives typed access to the single required text view of the cell_recycler_monthes layout, whose
 * root is a LinearLayout. inflate inflates the layout, optionally attaches it, and calls bind.
 * bind looks up the text view and either returns the binding or throws a NullPointerException
 * naming the missing id.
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

public final class CellRecyclerMonthesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCellMonthes;

  private CellRecyclerMonthesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCellMonthes) {
    this.rootView = rootView;
    this.txtCellMonthes = txtCellMonthes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRecyclerMonthesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Inflation is always unattached so that
   * bind receives the LinearLayout root.
   */
  @NonNull
  public static CellRecyclerMonthesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_recycler_monthes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout runs only after the lookup succeeds.
   */
  @NonNull
  public static CellRecyclerMonthesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_cell_monthes;
      TextView txtCellMonthes = rootView.findViewById(id);
      if (txtCellMonthes == null) {
        break missingId;
      }

      return new CellRecyclerMonthesBinding((LinearLayout) rootView, txtCellMonthes);
    }
    // The message carries the resource name of txt_cell_monthes, the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
