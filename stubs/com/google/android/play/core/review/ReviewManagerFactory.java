/*
 * Stand-in for the Play in-app review API (com.google.android.play:core, not served here). The
 * store is not here, so the flow completes without showing a review, as the real flow does when
 * the store decides not to ask.
 */
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
