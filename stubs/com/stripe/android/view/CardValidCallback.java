/* Stand-in for Stripe's CardValidCallback (see CardFormView). */
package com.stripe.android.view;

import java.util.Set;

public interface CardValidCallback {
    enum Fields { Number, Expiry, Cvc }

    void onInputChanged(boolean isValid, Set<? extends Fields> invalidFields);
}
