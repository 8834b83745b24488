/*
 * Exposes one shared week-day formatter, LANGUAGE, which reads the user's language on each format
 * call.
 */
package com.garvinex.ldskincare.home.calendar.formater;

import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter;

import org.threeten.bp.DayOfWeek;

public interface CustomWeekDayFormatter {
    CharSequence format(DayOfWeek dayOfWeek);

    WeekDayFormatter LANGUAGE = new CustomCalendarWeekDayFormatter();
}
