/*
 * Extends Attraction with the per-visit data of a custom itinerary entry: visit time, note, and
 * last-change date as text and as an Integer Unix value. It also adds its own id, so one object
 * carries an attraction together with its place in an itinerary.
 */
package com.privilio.app.room.customItineraryAttraction;

import com.privilio.app.room.attraction.Attraction;

public class CustomItineraryAttractionFull extends Attraction {

    private Integer id;
    private String visitDateTime;
    private String visitNote;
    private String customItLastChangeDate;
    private Integer customItLastChangeDateUnix;


    private float attNormalPriceAdult;

    private String attTitle;

    private String attTag;



    /**
     * Overrides Attraction's getId and setId to use this class's own id field. Code holding the
     * object as an Attraction therefore reads and writes this id, not whatever the parent's
     * accessors keep.
     */
    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public void setId(Integer id) {
        this.id = id;
    }

    public String getVisitDateTime() {
        return visitDateTime;
    }

    public void setVisitDateTime(String visitDateTime) {
        this.visitDateTime = visitDateTime;
    }

    public String getVisitNote() {
        return visitNote;
    }

    public void setVisitNote(String visitNote) {
        this.visitNote = visitNote;
    }

    public String getCustomItLastChangeDate() {
        return customItLastChangeDate;
    }

    public void setCustomItLastChangeDate(String customItLastChangeDate) {
        this.customItLastChangeDate = customItLastChangeDate;
    }

    public Integer getCustomItLastChangeDateUnix() {
        return customItLastChangeDateUnix;
    }

    public void setCustomItLastChangeDateUnix(Integer customItLastChangeDateUnix) {
        this.customItLastChangeDateUnix = customItLastChangeDateUnix;
    }

}
