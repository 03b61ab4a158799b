/*
 * Gson model for a payment-intent reply, with a responseObject and an exception field read from
 * those exact JSON keys. The exception side leads through PaymentIntentException and its
 * stripeError to a nested payment intent; a field stays null when its key is absent.
 */
package com.privilio.app.room.order;

import com.google.gson.annotations.SerializedName;

public class PaymentIntent {

    @SerializedName("responseObject")
    private PaymentIntentResponseObject responseObject;
    @SerializedName("exception")
    private PaymentIntentException exception;

    public PaymentIntentResponseObject getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(PaymentIntentResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    public PaymentIntentException getException() {
        return exception;
    }

    public void setException(PaymentIntentException exception) {
        this.exception = exception;
    }
}
