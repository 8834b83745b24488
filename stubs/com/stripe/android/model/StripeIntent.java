/* Stand-in for Stripe's StripeIntent (see Stripe). */
package com.stripe.android.model;

public interface StripeIntent {
    enum Status { Canceled, Processing, RequiresAction, RequiresConfirmation, RequiresPaymentMethod, Succeeded }

    Status getStatus();
}
