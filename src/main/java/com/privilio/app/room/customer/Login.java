/*
 * Holds a GUID string together with a Customer object, as plain fields with accessors.
 */
package com.privilio.app.room.customer;

public class Login {

    private String GUID;
    private Customer customer;

    public String getGUID() {
        return GUID;
    }

    /**
     * Stores into GUID; there is no separate id field.
     */
    public void setId(String pGUID) {
        this.GUID = pGUID;
    }

    public Customer getCustomer(){
        return this.customer;
    }

    public void setCustomer(Customer pCustomer){
        this.customer = pCustomer;
    }
}
