/*
 * Adapts a list of strings to a spinner whose first entry serves as a hint: in the dropdown it is
 * drawn gray and cannot be selected, while the remaining entries are drawn black.
 */
package com.garvinex.ldskincare.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class HintAdapter extends ArrayAdapter<String> {
    public HintAdapter(Context context, List<String> objects) {
        super(context, android.R.layout.simple_spinner_item, android.R.id.text1, objects);
    }


    /**
     * The resource must contain a TextView with id text1, where ArrayAdapter places each string;
     * the dropdown rows use this same resource.
     */
    public HintAdapter(Context context, List<String> objects, int resource) {
        super(context, resource, android.R.id.text1, objects);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView,
                                @NonNull ViewGroup parent) {
        View dropdownView =  super.getDropDownView(position, convertView, parent);
        // The cast requires the dropdown row's root view to be a TextView, as it is with
        // simple_spinner_item.
        TextView tv = (TextView) dropdownView;
        if (position == 0) {
            // Set the hint text color gray
            tv.setTextColor(Color.GRAY);
        } else {
            tv.setTextColor(Color.BLACK);
        }
        return dropdownView;
    }

    @NonNull
    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        // Zeroes only the left padding of the closed spinner view; the top, right and bottom
        // padding keep their values.
        v.setPadding(0, v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
        return v;
    }

    @Override
    public boolean isEnabled(int position) {
        if (position == 0) {
            // Disable the first item from Spinner
            // First item will be use for hint
            return false;
        } else {
            return true;
        }
    }

}
