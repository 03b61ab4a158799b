/*
 * Gson model for the stripeError object, holding only the nested payment_intent JSON object,
 * mapped to the camel-case paymentIntent field.
 */
package com.privilio.app.room.order;

import com.google.gson.annotations.SerializedName;

public class PaymentIntentExceptionStripeError {
    @SerializedName("payment_intent")
    private PaymentIntentExceptionPaymentIntent paymentIntent;

    public PaymentIntentExceptionPaymentIntent getPaymentIntent() {
        return paymentIntent;
    }

    public void setPaymentIntent(PaymentIntentExceptionPaymentIntent paymentIntent) {
        this.paymentIntent = paymentIntent;
    }
}
