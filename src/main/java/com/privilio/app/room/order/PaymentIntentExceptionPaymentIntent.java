package com.privilio.app.room.order;

import com.google.gson.annotations.SerializedName;

/**
 * The payment intent inside a refused payment's "stripeError". Only its "status" is read.
 */
public class PaymentIntentExceptionPaymentIntent {
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
