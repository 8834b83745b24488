/*
 * Holds one calendar day as text: year, month, day of month, weekday number and weekday name. The
 * numbers are turned into strings once, in the constructor, and each field then has its own getter
 * and setter.
 */
package com.garvinex.ldskincare.home.adapter;

public class WeekDayCell {

    private String yearStr;
    private String monthStr;
    private String dayOfMonthStr;
    private String weekdayStr;
    private String weekdayNameStr;

    /**
     * Values are stored exactly as given, with no checks and no zero padding, e.g. month 3 becomes
     * "3" and day 7 becomes "7"; the weekday name is kept unchanged.
     */
    public WeekDayCell(int year, int month, int dayOfMonth, int weekdayInt, String weekDayName) {
        this.yearStr = String.valueOf(year);
        this.monthStr = String.valueOf(month);
        this.dayOfMonthStr = String.valueOf(dayOfMonth);
        this.weekdayStr = String.valueOf(weekdayInt);
        this.weekdayNameStr = weekDayName;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public String getYearStr() {
        return yearStr;
    }

    public void setYearStr(String yearStr) {
        this.yearStr = yearStr;
    }

    public String getWeekdayNameStr() {
        return weekdayNameStr;
    }

    public void setWeekdayStr(String weekdayStr) {
        this.weekdayStr = weekdayStr;
    }

    public String getDayOfMonthStr() {
        return dayOfMonthStr;
    }

    public void setDayOfMonthStr(String dayOfMonthStr) {
        this.dayOfMonthStr = dayOfMonthStr;
    }

    public void setWeekdayNameStr(String weekdayNameStr) {
        this.weekdayNameStr = weekdayNameStr;
    }

    public String getWeekdayStr() {
        return weekdayStr;
    }
}
