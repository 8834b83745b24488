/*
 * Stand-in for the Stripe Android SDK (com.stripe:stripe-android 20.x, not served here). Payments
 * are a billing service, so nothing is ever charged: a card that passes the form's checks becomes
 * a payment method id made here, and a payment that needs confirming comes back as not
 * succeeded.
 */
package com.stripe.android;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.UUID;

public class Stripe {
    private final Handler main = new Handler(Looper.getMainLooper());

    public Stripe(Context context, String publishableKey, String stripeAccountId, boolean enableLogging) {
    }

    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        main.post(() -> {
            if (params.getCard() == null) {
                callback.onError(new IllegalArgumentException("Your card's details are incomplete."));
            } else {
                callback.onSuccess(new PaymentMethod("pm_" + UUID.randomUUID().toString().replace("-", "").substring(0, 24)));
            }
        });
    }

    public void confirmPayment(ComponentActivity activity, ConfirmPaymentIntentParams params) {
    }

    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        callback.onSuccess(new PaymentIntentResult(StripeIntent.Status.RequiresPaymentMethod, "The payment was not taken."));
        return true;
    }
}
