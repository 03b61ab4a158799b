package com.privilio.app.room.order;

import com.google.gson.annotations.SerializedName;

/**
 * The payment intent in a successful payment reply, under the keys "id", "client_secret" and
 * "status".
 */
public class PaymentIntentResponseObject {
    @SerializedName("id")
    private String id;
    @SerializedName("client_secret")
    private String clientSecret;
    @SerializedName("status")
    private String status;

    public String getId() {
        return id;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getStatus() {
        return status;
    }
}
