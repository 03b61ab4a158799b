package com.privilio.app.room.customer;

/**
 * The register reply. Gson fills customerId from the "customerId" key.
 */
public class CustomerCreated {
    int customerId;

    public int getCustomerId() {
        return customerId;
    }
}
