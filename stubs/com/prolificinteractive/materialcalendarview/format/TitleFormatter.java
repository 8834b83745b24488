/* Stand-in for MaterialCalendarView's TitleFormatter (see MaterialCalendarView). */
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface TitleFormatter {
    CharSequence format(CalendarDay day);
}
