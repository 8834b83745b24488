/*
 * Highlights one calendar day by making its label bold, recolored and kept at normal size. The day
 * is today unless setDate picks another. The calendar asks shouldDecorate for each day and calls
 * decorate only on the match.
 */
package com.garvinex.ldskincare.home.calendar.decorators;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.content.ContextCompat;

import com.garvinex.ldskincare.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import org.threeten.bp.LocalDate;

public class OneDayDecorator implements  DayViewDecorator {

    private CalendarDay date;
    private Context mContext;

    public OneDayDecorator(Context context) {
        date = CalendarDay.today();
        mContext = context;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // The null check leaves every day undecorated while date is null.
        return date != null && day.equals(date);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new StyleSpan(Typeface.BOLD));
        view.addSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_button)));
        // A relative size of 1 leaves the text size unchanged.
        view.addSpan(new RelativeSizeSpan(1.f));
    }

    public void setDate(LocalDate date) {
        this.date = CalendarDay.from(date);
    }
}
