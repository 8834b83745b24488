/* Stand-in for Stripe's PaymentConfiguration (see Stripe): the publishable key, none needed here. */
package com.stripe.android;

import android.content.Context;

public class PaymentConfiguration {
    private static String publishableKey = "";

    public static void init(Context context, String key) {
        publishableKey = key;
    }

    public static PaymentConfiguration getInstance(Context context) {
        return new PaymentConfiguration();
    }

    public String getPublishableKey() {
        return publishableKey;
    }
}
