/* Stand-in for Stripe's PaymentMethod (see com.stripe.android.Stripe). */
package com.stripe.android.model;

public class PaymentMethod {
    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}
