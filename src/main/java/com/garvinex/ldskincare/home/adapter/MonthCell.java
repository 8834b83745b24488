/*
 * Holds one calendar day as text: year, month, day of month, weekday number and weekday name. The
 * constructor turns each int into decimal text exactly as given, with no range check, so month
 * numbering follows the caller. containsSameYearAndMonth parses the stored year and month back to
 * ints to compare them, so it throws NumberFormatException if a setter has stored non-numeric
 * text.
 */
package com.garvinex.ldskincare.home.adapter;

public class MonthCell {

    private String dayOfMonthStr;
    private String weekdayStr;
    private String yearStr;
    private String monthStr;
    private String weekdayNameStr;

    public MonthCell(int year, int months, int dayOfMonth, int dayOfWeek, String weekdayName){

        this.yearStr = String.valueOf(year);
        this.monthStr = String.valueOf(months);
        this.dayOfMonthStr = String.valueOf(dayOfMonth);
        this.weekdayStr = String.valueOf(dayOfWeek);
        this.weekdayNameStr = weekdayName;

    }

    public boolean containsSameYearAndMonth(int year, int month) {
        // Both must match; a cell built with year 5 and month 7 matches only the call (5, 7).
        return year == Integer.parseInt(this.yearStr) && month == Integer.parseInt(this.monthStr);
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
