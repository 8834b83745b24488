/*
 * Builds a Stripe client from a stored context, account id and logging flag, reading the
 * publishable key from PaymentConfiguration at each create call rather than at construction.
 */
package com.garvinex.ldskincare.payments;

import android.content.Context;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;

public class StripeFactory {

    private Context context;
    private String stripeAccountId;
    private Boolean enableLogging;

    public StripeFactory(Context context, String stripeAccountId, boolean enableLogging) {
        this.context = context;
        this.stripeAccountId = stripeAccountId;
        this.enableLogging = enableLogging;
    }

    /**
     * Each call returns a new Stripe object; none is cached.
     */
    public Stripe create() {
        return new Stripe(
                context,
                PaymentConfiguration.getInstance(context).getPublishableKey(),
                stripeAccountId,
                enableLogging);
    }
}
