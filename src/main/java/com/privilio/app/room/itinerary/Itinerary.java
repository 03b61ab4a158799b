/*
 * Room entity for one row of itineraries_table, set either by Gson from the itineraries reply or
 * through the setters. Every column is @NonNull and therefore NOT NULL, so an itinerary with a
 * null field cannot be inserted.
 */
package com.privilio.app.room.itinerary;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * A ready-made itinerary of a city, keyed by id alone. Gson fills it from the itineraries reply,
 * whose keys are the column names.
 */
@Entity(tableName = "itineraries_table")
public class Itinerary {

    @NonNull
    @ColumnInfo(name = "cityId")
    private Integer cityId;

    @NonNull
    @ColumnInfo(name = "dated")
    private String dated;

    @NonNull
    @ColumnInfo(name = "dateUse")
    private String dateUse;

    /**
     * The key column, declared after three other columns; the insert in ItineraryDao_Impl lists
     * the columns in this declaration order, with id fourth.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private Integer id;

    @NonNull
    @ColumnInfo(name = "itineraryTitle")
    private String itineraryTitle;

    /**
     * Stored on each row next to cityId, so the same city can hold rows in several languages.
     */
    @NonNull
    @ColumnInfo(name = "siteLanguage")
    private String siteLanguage;

    public Integer getCityId() {
        return cityId;
    }

    public String getDated() {
        return dated;
    }

    public String getDateUse() {
        return dateUse;
    }

    public Integer getId() {
        return id;
    }

    public String getItineraryTitle() {
        return itineraryTitle;
    }

    public String getSiteLanguage() {
        return siteLanguage;
    }

    public void setCityId(@NonNull Integer cityId) {
        this.cityId = cityId;
    }

    public void setDated(@NonNull String dated) {
        this.dated = dated;
    }

    public void setDateUse(@NonNull String dateUse) {
        this.dateUse = dateUse;
    }

    public void setId(@NonNull Integer id) {
        this.id = id;
    }

    public void setItineraryTitle(@NonNull String itineraryTitle) {
        this.itineraryTitle = itineraryTitle;
    }

    public void setSiteLanguage(@NonNull String siteLanguage) {
        this.siteLanguage = siteLanguage;
    }
}
