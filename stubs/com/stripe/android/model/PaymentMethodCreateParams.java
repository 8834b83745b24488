/* Stand-in for Stripe's PaymentMethodCreateParams (see com.stripe.android.Stripe). */
package com.stripe.android.model;

public class PaymentMethodCreateParams {
    private final CardParams card;

    private PaymentMethodCreateParams(CardParams card) {
        this.card = card;
    }

    public static PaymentMethodCreateParams createCard(CardParams card) {
        return new PaymentMethodCreateParams(card);
    }

    public CardParams getCard() {
        return card;
    }
}
