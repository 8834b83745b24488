/* Stand-in for Stripe's PaymentIntentResult (see Stripe): the outcome of a confirmation. */
package com.stripe.android;

import com.stripe.android.model.StripeIntent;

public class PaymentIntentResult {
    private final StripeIntent intent;
    private final String failureMessage;

    PaymentIntentResult(StripeIntent.Status status, String failureMessage) {
        this.intent = () -> status;
        this.failureMessage = failureMessage;
    }

    public StripeIntent getIntent() {
        return intent;
    }

    public String getFailureMessage() {
        return failureMessage;
    }
}
