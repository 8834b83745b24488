/*
 * Room converters that store Integer and Boolean lists as JSON array strings through one shared
 * Gson instance and read them back.
 */
package com.garvinex.ldskincare.common.dbconverters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Stores a reminder's weekday lists as JSON arrays.
 */
public class ListConverter {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String fromIntegerList(ArrayList<Integer> list) {
        return GSON.toJson(list);
    }

    @TypeConverter
    public static ArrayList<Integer> toIntegerList(String json) {
        // A null column gives an empty list rather than null; the TypeToken keeps the element
        // type, so "[1,3]" reads back as the Integers 1 and 3.
        return json == null ? new ArrayList<>() : GSON.fromJson(json, new TypeToken<ArrayList<Integer>>() { }.getType());
    }

    @TypeConverter
    public static String fromBooleanList(ArrayList<Boolean> list) {
        return GSON.toJson(list);
    }

    @TypeConverter
    public static ArrayList<Boolean> toBooleanList(String json) {
        return json == null ? new ArrayList<>() : GSON.fromJson(json, new TypeToken<ArrayList<Boolean>>() { }.getType());
    }
}
