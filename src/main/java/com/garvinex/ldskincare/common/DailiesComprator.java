package com.garvinex.ldskincare.common;

import com.garvinex.ldskincare.model.DailyRoutineProducts;

import java.util.Comparator;

/**
 * Puts a day's routine products in their given order.
 */
public class DailiesComprator implements Comparator<DailyRoutineProducts> {
    @Override
    public int compare(DailyRoutineProducts first, DailyRoutineProducts second) {
        return Long.compare(first.getOrder(), second.getOrder());
    }
}
