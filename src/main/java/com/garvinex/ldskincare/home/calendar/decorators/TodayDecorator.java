/*
 * Puts a background drawable behind today's date in the calendar, and which day counts as today is
 * fixed when the decorator is constructed.
 */
package com.garvinex.ldskincare.home.calendar.decorators;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.garvinex.ldskincare.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class TodayDecorator implements DayViewDecorator {
    private final CalendarDay today;
    private final Drawable backgroundDrawable;
    Context mContext;

    public TodayDecorator(Context context){
        mContext = context;
        // Captured once, so the decorated day stays the same for the life of this instance even
        // after the date changes.
        today = CalendarDay.today();
        backgroundDrawable = context.getResources().getDrawable(R.drawable.ic_ellipse_cal_white);

    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return today.equals(day);

    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(this.backgroundDrawable);

    }
}
