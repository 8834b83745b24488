/* Stand-in for MaterialCalendarView's WeekDayFormatter (see MaterialCalendarView). */
package com.prolificinteractive.materialcalendarview.format;

import org.threeten.bp.DayOfWeek;

public interface WeekDayFormatter {
    CharSequence format(DayOfWeek dayOfWeek);
}
