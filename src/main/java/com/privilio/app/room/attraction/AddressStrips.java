/*
 * Holds a list of address strings; the constructor and setter store the given reference unchanged,
 * and the getter returns it directly.
 */
package com.privilio.app.room.attraction;

import java.util.List;

public class AddressStrips {
    private List<String> addressStrips;

    public AddressStrips(List<String> addressStrips) {
        this.addressStrips = addressStrips;
    }

    public List<String> getAddressStrips() {
        return addressStrips;
    }

    public void setAddressStrips(List<String> addressStrips) {
        this.addressStrips = addressStrips;
    }
}
