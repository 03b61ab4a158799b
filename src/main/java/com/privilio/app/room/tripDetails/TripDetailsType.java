package com.privilio.app.room.tripDetails;

/**
 * One row of the trip details menu: a shown title and a fixed tag naming the section.
 */
public class TripDetailsType {
    private String title;
    private String tag;

    public TripDetailsType(String title, String tag) {
        this.title = title;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }
}
