// Stand-in for Stripe's Android SDK (a billing service): only the members this app calls; it never pays.
package com.stripe.android;

import com.stripe.android.model.PaymentIntent;

/**
 * The payment intent as it stands after the customer's authentication.
 */
public final class PaymentIntentResult {
    private final PaymentIntent intent;

    PaymentIntentResult(PaymentIntent intent) {
        this.intent = intent;
    }

    public PaymentIntent getIntent() {
        return intent;
    }
}
