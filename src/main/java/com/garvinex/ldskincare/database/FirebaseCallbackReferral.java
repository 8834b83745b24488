/*
 * Receives a discount sum and a count together in one call.
 */
package com.garvinex.ldskincare.database;

public interface FirebaseCallbackReferral {
    void onCallback(int discountSum, int count);
}
