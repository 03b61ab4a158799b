/*
 * Holds one itinerary in the shape the server data takes, with its attractions nested, and
 * converts it into the CustomItinerary entity that the DAO stores. The fields are boxed so that
 * values can be absent. localId is set only by the first constructor or by setLocalId. The DAO
 * calls setLocalId before converting so that its REPLACE insert overwrites the existing device
 * row.
 */
package com.privilio.app.room.customItinerary;

import android.arch.persistence.room.Ignore;

import com.privilio.app.room.customItineraryAttraction.CustomItineraryAttractionMinimal;

import java.util.List;

public class CustomItineraryFromApi {
    /**
     * Stays null unless the first constructor or setLocalId sets it.
     */
    private Integer localId;
    private Integer id;
    private Integer cityId;
    private String itineraryTitle;
    private String dateUse;
    private Integer customerId;
    private String dated;
    private Long datedUnix;
    private String siteLanguage;
    /**
     * The DAO reads 0 as live and 1 as discontinued.
     */
    private Integer discontinued;
    private List<CustomItineraryAttractionMinimal> attractions = null;

    /**
     * Leaves every field null.
     */
    public CustomItineraryFromApi() {
    }

    /**
     * Both full constructors set discontinued to 0, so a newly built itinerary is always live.
     */
    @Ignore
    public CustomItineraryFromApi(int localId, int id, int cityId, int customerId, String itineraryTitle, String dateUse, String dated, long datedUnix, List<CustomItineraryAttractionMinimal> attractions, String siteLanguage) {
        this.localId = localId;
        this.id = id;
        this.cityId = cityId;
        this.itineraryTitle = itineraryTitle;
        this.dateUse = dateUse;
        this.customerId = customerId;
        this.dated = dated;
        this.datedUnix = datedUnix;
        this.siteLanguage = siteLanguage;
        this.discontinued = 0;
        this.attractions = attractions;
    }

    /**
     * Leaves localId null, so toCustomItinerary builds the entity without a local id.
     */
    @Ignore
    public CustomItineraryFromApi(int id, int cityId, int customerId, String itineraryTitle, String dateUse, String dated, long datedUnix, List<CustomItineraryAttractionMinimal> attractions, String siteLanguage) {
        this.id = id;
        this.cityId = cityId;
        this.itineraryTitle = itineraryTitle;
        this.dateUse = dateUse;
        this.customerId = customerId;
        this.dated = dated;
        this.datedUnix = datedUnix;
        this.siteLanguage = siteLanguage;
        this.discontinued = 0;
        this.attractions = attractions;
    }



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

    public List<CustomItineraryAttractionMinimal> getAttractions() {
        return attractions;
    }

    public void setAttractions(List<CustomItineraryAttractionMinimal> attractions) {
        this.attractions = attractions;
    }



    /**
     * A localId that is null, 0 or negative selects the constructor without it. For example,
     * localId 7 is passed through, while localId 0 is dropped.
     */
    public CustomItinerary toCustomItinerary() {
        boolean includeLocalId = localId != null && localId > 0;
        if (includeLocalId) {
            return new CustomItinerary(localId, id, cityId, customerId, itineraryTitle, dateUse, dated, datedUnix, attractions, discontinued, siteLanguage);
        } else {
            return new CustomItinerary(id, cityId, customerId, itineraryTitle, dateUse, dated, datedUnix, attractions, discontinued, siteLanguage);
        }

    }



}
