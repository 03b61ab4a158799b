/*
 * Gson model for the exception part of a payment-intent reply, holding only the object under the
 * stripeError key, which is null when that key is missing.
 */
package com.privilio.app.room.order;

import com.google.gson.annotations.SerializedName;

public class PaymentIntentException {
    @SerializedName("stripeError")
    private PaymentIntentExceptionStripeError stripeError;

    public PaymentIntentExceptionStripeError getStripeError() {
        return stripeError;
    }

    public void setStripeError(PaymentIntentExceptionStripeError stripeError) {
        this.stripeError = stripeError;
    }
}
