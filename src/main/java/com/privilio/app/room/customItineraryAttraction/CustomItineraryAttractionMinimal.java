/*
 * Defines the Room table custom_itineraries_attractions_table, where each row links an attraction
 * id to an itinerary id. Each row also holds the visit time, note, last-change date as text and as
 * a Long Unix value, and a discontinued value. Room builds objects from rows through the empty
 * constructor and the setters, while app code creates new rows through the @Ignore constructors.
 * CustomItineraryAttraction carries the same visit columns next to the full attraction data.
 */
package com.privilio.app.room.customItineraryAttraction;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "custom_itineraries_attractions_table")
public class CustomItineraryAttractionMinimal {

    /**
     * localId is the only primary key and has no autoGenerate, so its value comes from whoever
     * creates the object. id and itineraryId carry no uniqueness constraint, so the same pair may
     * appear in several rows.
     */
    @ColumnInfo(name = "localId")
    @PrimaryKey
    @NonNull
    private Integer localId;

    @ColumnInfo(name = "id")
    @NonNull
    private Integer id;

    @ColumnInfo(name = "itineraryId")
    @NonNull
    private Integer itineraryId;

    @ColumnInfo(name = "visitDateTime")
    @NonNull
    private String visitDateTime;

    @ColumnInfo(name = "visitNote")
    @NonNull
    private String visitNote;

    @ColumnInfo(name = "customItLastChangeDate")
    @NonNull
    private String customItLastChangeDate;

    /**
     * A Long here, unlike the Integer used in CustomItineraryAttraction and
     * CustomItineraryAttractionFull, so values above 2147483647 fit in this table.
     */
    @ColumnInfo(name = "customItLastChangeDateUnix")
    @NonNull
    private Long customItLastChangeDateUnix;

    @ColumnInfo(name = "discontinued")
    @NonNull
    private Integer discontinued;

    public CustomItineraryAttractionMinimal() {

    }


    /**
     * The only constructor that sets localId. The int arguments are boxed into the Integer fields,
     * so none of those fields starts null.
     */
    @Ignore
    public CustomItineraryAttractionMinimal(int localId, int id, int itineraryId, String visitDateTime, String visitNote, String customItLastChangeDate, Long customItLastChangeDateUnix, String imagePath1, String imagePath2, float imageHeight, int discontinued) {
        this.localId = localId;
        this.id = id;
        this.itineraryId = itineraryId;
        this.visitDateTime = visitDateTime;
        this.visitNote = visitNote;
        this.customItLastChangeDate = customItLastChangeDate;
        this.customItLastChangeDateUnix = customItLastChangeDateUnix;
        this.discontinued = discontinued;
    }

    /**
     * Leaves localId null; setLocalId is the way to give it a value afterwards.
     */
    @Ignore
    public CustomItineraryAttractionMinimal(int id, int itineraryId, String visitDateTime, String visitNote, String customItLastChangeDate, Long customItLastChangeDateUnix, String imagePath1, String imagePath2, float imageHeight, int discontinued) {
        this.id = id;
        this.itineraryId = itineraryId;
        this.visitDateTime = visitDateTime;
        this.visitNote = visitNote;
        this.customItLastChangeDate = customItLastChangeDate;
        this.customItLastChangeDateUnix = customItLastChangeDateUnix;
        this.discontinued = discontinued;
    }

    /**
     * Sets the same fields as the previous constructor and likewise leaves localId null.
     */
    @Ignore
    public CustomItineraryAttractionMinimal(int id, int itineraryId, String visitDateTime, String visitNote, String customItLastChangeDate, Long customItLastChangeDateUnix, int discontinued) {
        this.id = id;
        this.itineraryId = itineraryId;
        this.visitDateTime = visitDateTime;
        this.visitNote = visitNote;
        this.customItLastChangeDate = customItLastChangeDate;
        this.customItLastChangeDateUnix = customItLastChangeDateUnix;
        this.discontinued = discontinued;
    }

    public Integer getLocalId() {
        return localId;
    }

    public void setLocalId(Integer localId) {
        this.localId = localId;
    }

    public Integer getId() {
        return id;
    }
    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getItineraryId() {
        return itineraryId;
    }
    public void setItineraryId(Integer itineraryId) {
        this.itineraryId = itineraryId;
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

    public Long getCustomItLastChangeDateUnix() {
        return customItLastChangeDateUnix;
    }
    public void setCustomItLastChangeDateUnix(Long customItLastChangeDateUnix) {
        this.customItLastChangeDateUnix = customItLastChangeDateUnix;
    }

    public Integer getDiscontinued() {
        return discontinued;
    }
    public void setDiscontinued(Integer discontinued) {
        this.discontinued = discontinued;
    }

}
