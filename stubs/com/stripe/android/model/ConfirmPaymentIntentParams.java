/* Stand-in for Stripe's ConfirmPaymentIntentParams (see com.stripe.android.Stripe). */
package com.stripe.android.model;

public class ConfirmPaymentIntentParams {
    private ConfirmPaymentIntentParams() {
    }

    /**
     * Drops both ids, which Stripe keeps.
     */
    public static ConfirmPaymentIntentParams createWithPaymentMethodId(String paymentMethodId, String clientSecret) {
        return new ConfirmPaymentIntentParams();
    }
}
