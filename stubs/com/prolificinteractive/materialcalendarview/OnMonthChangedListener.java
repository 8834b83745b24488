/* Stand-in for MaterialCalendarView's OnMonthChangedListener (see MaterialCalendarView). */
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
