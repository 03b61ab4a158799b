/*
 * Room entity for one row of custom_itineraries_table: an itinerary's ids, city, customer, title,
 * usage date, creation date as text and as a long, language and a discontinued flag. Room builds
 * instances through the public no-argument constructor and the setters. The four @Ignore
 * constructors are for app code creating rows by hand. They differ only in whether they set
 * localId and whether discontinued comes from a parameter or starts at 0.
 */
package com.privilio.app.room.customItinerary;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.privilio.app.room.customItineraryAttraction.CustomItineraryAttractionMinimal;

import java.util.List;

@Entity(tableName = "custom_itineraries_table")
public class CustomItinerary {

    /**
     * Primary key declared without autoGenerate, and the two constructors that take no ciLocalId
     * leave it null until setLocalId is called.
     */
    @PrimaryKey
    @android.support.annotation.NonNull
    @ColumnInfo(name = "localId")
    private Integer localId;

    /**
     * Kept apart from localId: every constructor sets id, but only two of them set localId.
     */
    @NonNull
    @ColumnInfo(name = "id")
    private Integer id;

    @NonNull
    @ColumnInfo(name = "cityId")
    private Integer cityId;

    @NonNull
    @ColumnInfo(name = "itineraryTitle")
    private String itineraryTitle;

    /**
     * dateUse and dated are plain strings, and nothing here checks their format.
     */
    @NonNull
    @ColumnInfo(name = "dateUse")
    private String dateUse;

    @NonNull
    @ColumnInfo(name = "customerId")
    private Integer customerId;

    @NonNull
    @ColumnInfo(name = "dated")
    private String dated;

    @NonNull
    @ColumnInfo(name = "datedUnix")
    private Long datedUnix;

    @NonNull
    @ColumnInfo(name = "siteLanguage")
    private String siteLanguage;

    /**
     * Integer flag rather than boolean; constructors without a ciDisc parameter start it at 0, the
     * other two copy ciDisc unchecked, so any int value can be stored.
     */
    @NonNull
    @ColumnInfo(name = "discontinued")
    private Integer discontinued;

    // Constructors
    public CustomItinerary(){}

    /**
     * Sets localId and every other column and starts discontinued at 0; the Integer and Long
     * fields receive the primitive arguments by autoboxing.
     */
    @Ignore
    public CustomItinerary(int ciLocalId, int ciId, int ciCityId, int ciCustomerId, String ciItTitle,
                           String ciDateUse, String ciDated, long ciDatedUnix,
                           List<CustomItineraryAttractionMinimal> ciAtt, String siteLanguage) {
        this.localId = ciLocalId;
        this.id = ciId;
        this.cityId = ciCityId;
        this.itineraryTitle = ciItTitle;
        this.dateUse = ciDateUse;
        this.customerId = ciCustomerId;
        this.dated = ciDated;
        this.datedUnix = ciDatedUnix;
        this.siteLanguage = siteLanguage;

        this.discontinued = 0;
    }

    /**
     * Same as the constructor above but without ciLocalId, so localId stays null.
     */
    @Ignore
    public CustomItinerary(int ciId, int ciCityId, int ciCustomerId, String ciItTitle,
                           String ciDateUse, String ciDated, long ciDatedUnix,
                           List<CustomItineraryAttractionMinimal> ciAtt, String siteLanguage) {
        this.id = ciId;
        this.cityId = ciCityId;
        this.itineraryTitle = ciItTitle;
        this.dateUse = ciDateUse;
        this.customerId = ciCustomerId;
        this.dated = ciDated;
        this.datedUnix = ciDatedUnix;
        this.siteLanguage = siteLanguage;

        this.discontinued = 0;
    }

    /**
     * Full constructor that also takes ciDisc and stores it in discontinued as given.
     */
    @Ignore
    public CustomItinerary(int ciLocalId, int ciId, int ciCityId, int ciCustomerId, String ciItTitle,
                           String ciDateUse, String ciDated, long ciDatedUnix,
                           List<CustomItineraryAttractionMinimal> ciAtt, int ciDisc, String siteLanguage) {
        this.localId = ciLocalId;
        this.id = ciId;
        this.cityId = ciCityId;
        this.itineraryTitle = ciItTitle;
        this.dateUse = ciDateUse;
        this.customerId = ciCustomerId;
        this.dated = ciDated;
        this.datedUnix = ciDatedUnix;
        this.siteLanguage = siteLanguage;

        this.discontinued = ciDisc;
    }

    /**
     * The ciDisc variant without ciLocalId, so localId stays null.
     */
    @Ignore
    public CustomItinerary(int ciId,int ciCityId, int ciCustomerId, String ciItTitle,
                           String ciDateUse, String ciDated, long ciDatedUnix,
                           List<CustomItineraryAttractionMinimal> ciAtt, int ciDisc, String siteLanguage) {
        this.id = ciId;
        this.cityId = ciCityId;
        this.itineraryTitle = ciItTitle;
        this.dateUse = ciDateUse;
        this.customerId = ciCustomerId;
        this.dated = ciDated;
        this.datedUnix = ciDatedUnix;
        this.siteLanguage = siteLanguage;

        this.discontinued = ciDisc;
    }

    /**
     * Accessors through which Room reads and writes the columns; each setter stores its argument
     * without checks.
     */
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

    public Long getDatedUnix() {
        return datedUnix;
    }

    public void setDatedUnix(Long datedUnix) {
        this.datedUnix = datedUnix;
    }

    public String getDateUse() {
        return dateUse;
    }

    public void setDateUse(String dateUse) {
        this.dateUse = dateUse;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getLocalId() {
        return localId;
    }

    public void setLocalId(Integer localId) {
        this.localId = localId;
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
}
