package com.privilio.app.room.order;

/**
 * The reply to a customer-profile request. Gson fills token from the "token" key.
 */
public class CustomerProfile {
    private String token;

    public String getToken() {
        return token;
    }
}
