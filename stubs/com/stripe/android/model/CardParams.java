/* Stand-in for Stripe's CardParams (see com.stripe.android.Stripe): the card as typed. */
package com.stripe.android.model;

public class CardParams {
    public final String number;
    public final int expMonth;
    public final int expYear;
    public final String cvc;

    public CardParams(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }
}
