/*
 * Exposes one shared title formatter, LANGUAGE, whose locale is fixed when this interface is first
 * initialized.
 */
package com.garvinex.ldskincare.home.calendar.formater;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

public interface CustomTitleFormatter {
    CharSequence format(CalendarDay day);

    TitleFormatter LANGUAGE = new CustomDateFormatTitleFormatter();

}
