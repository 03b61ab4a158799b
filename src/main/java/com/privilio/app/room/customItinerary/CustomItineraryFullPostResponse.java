/*
 * Adds an array of attraction error strings to the itinerary post response, exposed through
 * camelCase accessors over a snake_case field.
 */
package com.privilio.app.room.customItinerary;

public class CustomItineraryFullPostResponse extends CustomItineraryPostResponse {
    @SuppressWarnings("unused")
    private String[] attractions_errors;

    public String[] getAttractionsErrors() {
        return attractions_errors;
    }

    @SuppressWarnings("unused")
    public void setAttractionsErrors(String[] attractionsErrors) {
        this.attractions_errors = attractionsErrors;
    }
}
