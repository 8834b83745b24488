/*
 * Turns a day of the week into its short localized name, using the language of the current user.
 */
package com.garvinex.ldskincare.home.calendar.formater;

import com.garvinex.ldskincare.model.CurrentUser;
import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter;

import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.TextStyle;

public final class CustomCalendarWeekDayFormatter implements WeekDayFormatter {

    public CustomCalendarWeekDayFormatter() {

    }

    @Override
    public CharSequence format(DayOfWeek day) {
        // Read on every call, so the current value is used; it falls back to "EN" when the user
        // has no language, and Locale lower-cases the code.
        String currentLang = CurrentUser.user.getLanguage()!=null? CurrentUser.user.getLanguage():"EN";
        return day.getDisplayName(TextStyle.SHORT, new Locale(currentLang));
    }
}
