package com.garvinex.ldskincare.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvinex.ldskincare.R;

/**
 * Holds the three views of one weekday cell, which are looked up once when the holder is made so
 * that each bind can reuse them.
 */
public class WeekDaysViewHolder extends RecyclerView.ViewHolder {

    private TextView txtWeekDay, txtDayOfMonth;
    private LinearLayout linearLayoutCellWeekDays;

    /**
     * The ids must exist in the inflated item layout; findViewById returns null for a missing id,
     * and the getters then return that null.
     */
    public WeekDaysViewHolder(@NonNull View itemView) {
        super(itemView);
        txtWeekDay = itemView.findViewById(R.id.txt_cellWeekDays_weekDay);
        txtDayOfMonth = itemView.findViewById(R.id.txt_cellWeekDays_day);
        linearLayoutCellWeekDays = itemView.findViewById(R.id.linearLayout_cellWeekDays);
    }

    public TextView getTxtWeekDay() {
        return txtWeekDay;
    }

    public TextView getTxtDayOfMonth() {
        return txtDayOfMonth;
    }

    public LinearLayout getLinearLayoutCellWeekDays() {
        return linearLayoutCellWeekDays;
    }
}
