package com.garvinex.ldskincare.utils;

import java.util.Date;

public class TimeUtils {
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Whole calendar days (UTC) from the first date to the second, negative when the second is
     * earlier. The time of day does not count: 17 Dec 14:00 to 18 Dec 00:00 is one day.
     */
    public static long daysBetweenTwoDates(Date from, Date to) {
        return Math.floorDiv(to.getTime(), DAY) - Math.floorDiv(from.getTime(), DAY);
    }
}
