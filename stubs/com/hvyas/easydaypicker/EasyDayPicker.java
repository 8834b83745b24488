/*
 * Stand-in for EasyDayPicker (com.hvyas.easydaypicker), which no registry here serves: seven day
 * toggles, Sunday first, of which any number can be on.
 */
package com.hvyas.easydaypicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

public class EasyDayPicker extends LinearLayout {
    private static final String[] NAMES = {"S", "M", "T", "W", "T", "F", "S"};
    private final boolean[] selected = new boolean[7];
    private final TextView[] days = new TextView[7];

    public EasyDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 7; i++) {
            final int index = i;
            days[i] = new TextView(context);
            days[i].setText(NAMES[i]);
            days[i].setGravity(Gravity.CENTER);
            days[i].setPadding(0, 16, 0, 16);
            days[i].setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            days[i].setOnClickListener(v -> {
                selected[index] = !selected[index];
                show();
            });
            addView(days[i]);
        }
        show();
    }

    private void show() {
        for (int i = 0; i < 7; i++) {
            days[i].setSelected(selected[i]);
            days[i].setBackgroundColor(selected[i] ? Color.rgb(0xC6, 0x28, 0x28) : Color.TRANSPARENT);
            days[i].setTextColor(selected[i] ? Color.WHITE : Color.DKGRAY);
        }
    }

    /** Turns this day on; -1 turns none on. */
    public void setSelectedDayIndex(int index) {
        if (index >= 0) {
            selected[index] = true;
            show();
        }
    }

    public void setMultipleSelected(Boolean... days) {
        for (int i = 0; i < 7; i++) {
            selected[i] = days[i];
        }
        show();
    }

    public ArrayList<Boolean> getSelectedDays() {
        Boolean[] result = new Boolean[7];
        for (int i = 0; i < 7; i++) {
            result[i] = selected[i];
        }
        return new ArrayList<>(Arrays.asList(result));
    }
}
