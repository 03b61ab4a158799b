package com.privilio.app.network;

/**
 * One call the itinerary sync queues for the API: the call name, the itinerary id and, for the
 * attraction calls, the attraction id (0 otherwise).
 */
public class ApiRequest {

    private String callType;
    private int itineraryId;
    private int attractionId;

    public ApiRequest(String callType, int itineraryId, int attractionId) {
        this.callType = callType;
        this.itineraryId = itineraryId;
        this.attractionId = attractionId;
    }
}
