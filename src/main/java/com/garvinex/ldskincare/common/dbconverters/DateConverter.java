/*
 * Room converters between Date and epoch-millisecond Long; null maps to null both ways, so
 * nullable columns round-trip.
 */
package com.garvinex.ldskincare.common.dbconverters;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Stores dates as epoch milliseconds.
 */
public class DateConverter {
    @TypeConverter
    public static Long fromDate(Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    public static Date toDate(Long millis) {
        return millis == null ? null : new Date(millis);
    }
}
