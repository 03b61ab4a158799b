// Stand-in for Stripe's Android SDK (a billing service): only the members this app calls; it never pays.
package com.stripe.android.model;

/**
 * The card details typed into a CardInputWidget.
 */
public class Card {
    private final String number;
    private final int expMonth;
    private final int expYear;
    private final String cvc;

    public Card(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    public PaymentMethodCreateParams.Card toPaymentMethodParamsCard() {
        return new PaymentMethodCreateParams.Card(number, expMonth, expYear, cvc);
    }
}
