// Stand-in for Stripe's Android SDK (a billing service): only the members this app calls; it never pays.
package com.stripe.android.model;

/**
 * What a card payment method is created from: the card and the payer's billing details.
 */
public final class PaymentMethodCreateParams {

    /**
     * The card part of the parameters.
     */
    public static final class Card {
        final String number;
        final int expMonth;
        final int expYear;
        final String cvc;

        Card(String number, int expMonth, int expYear, String cvc) {
            this.number = number;
            this.expMonth = expMonth;
            this.expYear = expYear;
            this.cvc = cvc;
        }
    }

    private final Card card;
    private final PaymentMethod.BillingDetails billingDetails;

    private PaymentMethodCreateParams(Card card, PaymentMethod.BillingDetails billingDetails) {
        this.card = card;
        this.billingDetails = billingDetails;
    }

    public static PaymentMethodCreateParams create(Card card, PaymentMethod.BillingDetails billingDetails) {
        return new PaymentMethodCreateParams(card, billingDetails);
    }
}
