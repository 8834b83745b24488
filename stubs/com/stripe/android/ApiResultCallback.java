/* Stand-in for Stripe's ApiResultCallback (see Stripe). */
package com.stripe.android;

public interface ApiResultCallback<R> {
    void onSuccess(R result);

    void onError(Exception e);
}
