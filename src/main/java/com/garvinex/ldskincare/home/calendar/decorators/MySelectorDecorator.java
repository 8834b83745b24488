/*
 * Gives every day in the calendar the same selection drawable, so any day shows it when it is
 * selected.
 */
package com.garvinex.ldskincare.home.calendar.decorators;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.garvinex.ldskincare.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class MySelectorDecorator implements DayViewDecorator {

    private final Drawable drawable;


    /**
     * The drawable is loaded once here, and that one instance is handed to every day view that
     * gets decorated.
     */
    public MySelectorDecorator(Activity context) {
        drawable = context.getResources().getDrawable(R.drawable.my_calendar_selector);
    }


    @Override
    public boolean shouldDecorate(CalendarDay day) {
      return true;
    }



    @Override
    public void decorate(DayViewFacade view) {
        view.setSelectionDrawable(drawable);
    }
}
