/*
 * Receives one untyped value; the receiver must check its type.
 */
package com.garvinex.ldskincare.database;

public interface FirebaseCallbackValue {
    void onCallback(Object value);
}
