/*
 * Single-method callback that hands a Uri to its implementer.
 */
package com.garvinex.ldskincare.utils;

import android.net.Uri;

public interface FirebaseCallbackLink {
    void onCallback(Uri data);
}
