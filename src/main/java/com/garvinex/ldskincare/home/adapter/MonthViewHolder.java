/*
 * Row holder for a month cell that looks up the txt_cell_monthes TextView once, when created, and
 * returns it through getTxtMonthes so binding avoids repeated findViewById calls.
 */
package com.garvinex.ldskincare.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvinex.ldskincare.R;

public class MonthViewHolder extends RecyclerView.ViewHolder{

    private TextView txtMonthes;

    public MonthViewHolder(@NonNull View itemView) {
        super(itemView);
        txtMonthes = itemView.findViewById(R.id.txt_cell_monthes);
     }

    public TextView getTxtMonthes() {
        return txtMonthes;
    }

}
