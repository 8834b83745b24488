/*
 * Receives a single true or false result in one call.
 */
package com.garvinex.ldskincare.database;

public interface FirebaseCallback {
    void onCallback(boolean data);
}
