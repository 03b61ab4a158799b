/*
 * Carries a single offer id as an int, which is 0 until set.
 */
package com.privilio.app.room.offer;

public class OfferValidResponse {
    int offerId;

    public int getOfferId() {
        return offerId;
    }

    public void setOfferId(int offerId) {
        this.offerId = offerId;
    }
}
