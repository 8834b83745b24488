/*
 * Formats the calendar's month title as the full stand-alone month name and year, in the app
 * language read when the formatter is built.
 */
package com.garvinex.ldskincare.home.calendar.formater;

import com.garvinex.ldskincare.utils.BaseUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CustomDateFormatTitleFormatter implements TitleFormatter {

    private SimpleDateFormat dateFormat;

    public CustomDateFormatTitleFormatter() {
        this(new SimpleDateFormat("LLLL yyyy", new Locale(BaseUtils.getInstance().getCurrenLang())));
    }

    public CustomDateFormatTitleFormatter(SimpleDateFormat dateFormat) {
        this.dateFormat = dateFormat;
        // format() hands over midnight UTC of the day, so the day is read back in UTC.
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

    }

    @Override
    public CharSequence format(CalendarDay day) {
        // toEpochDay is a long, so the product is computed in long; epoch day 1 gives 86,400,000
        // ms, which is midnight UTC of that day.
        String CustomFormat = dateFormat.format(new Date(day.getDate().toEpochDay() * 24 * 60 * 60 * 1000));
        // Upper-cases the first character and lower-cases all the rest, whatever casing the locale
        // produced.
        return CustomFormat.substring(0, 1).toUpperCase() + CustomFormat.substring(1).toLowerCase();
    }
}
