/*
 * Room entity for custom_itineraries_remote_table, one row per itinerary keyed by its id, with
 * plain getters and setters for Room and callers to fill. Besides the itinerary's own fields (a
 * text date and a Unix date, customer, city, title, site language, use date and a discontinued
 * flag), it keeps its list of CustomItineraryAttractionMinimal in a single column.
 */
package com.privilio.app.room.customItineraryRemote;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.privilio.app.room.customItineraryAttraction.CustomItineraryAttractionMinimal;

import java.util.List;

@Entity(tableName = "custom_itineraries_remote_table")
public class CustomItineraryRemote {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private Integer id;

    @NonNull
    @ColumnInfo(name = "dated")
    private String dated;

    @NonNull
    @ColumnInfo(name = "datedUnix")
    private Integer datedUnix;

    @NonNull
    @ColumnInfo(name = "customerId")
    private Integer customerId;

    @NonNull
    @ColumnInfo(name = "cityId")
    private Integer cityId;

    @NonNull
    @ColumnInfo(name = "itineraryTitle")
    private String itineraryTitle;

    @NonNull
    @ColumnInfo(name = "siteLanguage")
    private String siteLanguage;

    @NonNull
    @ColumnInfo(name = "dateUse")
    private String dateUse;

    /**
     * The DAO reads treat 0 as active and filter with discontinued = 0, so any other value hides
     * the row from those reads.
     */
    @NonNull
    @ColumnInfo(name = "discontinued")
    private Integer discontinued;

    /**
     * Room cannot store a List as a column by itself, so this field relies on a type converter
     * registered on the database.
     */
    @NonNull
    @ColumnInfo(name = "attractions")
    private List<CustomItineraryAttractionMinimal> attractions = null;

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public String getDated() {
        return dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public Integer getDatedUnix() {
        return datedUnix;
    }

    public void setDatedUnix(Integer datedUnix) {
        this.datedUnix = datedUnix;
    }

    public String getDateUse() {
        return dateUse;
    }

    public void setDateUse(String dateUse) {
        this.dateUse = dateUse;
    }

    /**
     * Boxed Integer: callers that unbox it into an int get a NullPointerException if it was never
     * set.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getItineraryTitle() {
        return itineraryTitle;
    }

    public void setItineraryTitle(String itineraryTitle) {
        this.itineraryTitle = itineraryTitle;
    }

    public String getSiteLanguage() {
        return siteLanguage;
    }

    public void setSiteLanguage(String siteLanguage) {
        this.siteLanguage = siteLanguage;
    }

    public Integer getDiscontinued() {
        return discontinued;
    }

    public void setDiscontinued(Integer discontinued) {
        this.discontinued = discontinued;
    }

    public List<CustomItineraryAttractionMinimal> getAttractions() {
        return attractions;
    }

    public void setAttractions(List<CustomItineraryAttractionMinimal> attractions) {
        this.attractions = attractions;
    }

}
