// Stand-in for Stripe's Android SDK (a billing service): only the members this app calls; it never pays.
package com.stripe.android.model;

/**
 * What confirming a payment intent with a new payment method takes.
 */
public final class ConfirmPaymentIntentParams {
    private final PaymentMethodCreateParams paymentMethodCreateParams;
    private final String clientSecret;
    private final String returnUrl;

    private ConfirmPaymentIntentParams(PaymentMethodCreateParams paymentMethodCreateParams,
                                       String clientSecret, String returnUrl) {
        this.paymentMethodCreateParams = paymentMethodCreateParams;
        this.clientSecret = clientSecret;
        this.returnUrl = returnUrl;
    }

    public static ConfirmPaymentIntentParams createWithPaymentMethodCreateParams(
            PaymentMethodCreateParams paymentMethodCreateParams, String clientSecret, String returnUrl) {
        return new ConfirmPaymentIntentParams(paymentMethodCreateParams, clientSecret, returnUrl);
    }
}
