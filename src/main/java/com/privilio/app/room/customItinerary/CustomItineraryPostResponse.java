/*
 * Carries the itinerary id from a post response; an unset id reads back as 0.
 */
package com.privilio.app.room.customItinerary;

public class CustomItineraryPostResponse {
    @SuppressWarnings("unused")
    private int itinerary_id;

    public int getItineraryId() {
        return itinerary_id;
    }

    @SuppressWarnings("unused")
    public void setItineraryId(int itineraryId) {
        this.itinerary_id = itineraryId;
    }
}
