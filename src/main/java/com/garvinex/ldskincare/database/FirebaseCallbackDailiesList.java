/*
 * Receives a list of DailyRoutine values in a single call.
 */
package com.garvinex.ldskincare.database;

import com.garvinex.ldskincare.model.DailyRoutine;

import java.util.ArrayList;

public interface FirebaseCallbackDailiesList {
    void onCallback(ArrayList<DailyRoutine> dailies);
}
