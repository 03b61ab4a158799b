/*
 * Combines attraction fields (the att-prefixed ones plus category, city, image, scheme and map
 * marker data) with custom itinerary fields (the ci-, cia-, date and visit ones) in one plain data
 * holder. Almost every member is a getter or setter that stores or returns its field unchanged, so
 * lists are shared by reference, not copied. Exactly four getters differ: getAttAccess,
 * getAttDescription, getAttOfferMessage and getAttTitle run the stored text through Html.fromHtml
 * on every call and return plain text. allAttractions lets one instance carry a list of further
 * instances of the same type; the list adapter reads its size to show an attraction count.
 */
package com.privilio.app.room.customItinerary;

import android.arch.persistence.room.Ignore;
import android.text.Html;

import com.crashlytics.android.Crashlytics;
import com.privilio.app.room.AttractionImage.AttractionImage;
import com.privilio.app.room.scheme.Scheme;

import java.util.List;

/**
 * Most fields are boxed Integer or Long, so an unset value stays null rather than 0; any caller
 * that unboxes one into an int, as the list adapter does with ciLocalId, needs that value to be
 * set first.
 */
@SuppressWarnings({"WeakerAccess", "unused", "UnusedReturnValue"})
public class CustomItineraryFull {
    private Integer att4thJulyClosed;
    private String attAccess;
    private String attAddress;
    // This list and the other Strip lists are stored values in their own right; no getter derives
    // them from the matching String field, so getAttAddressStrip and getAttAddress can disagree if
    // only one is set.
    private List<String> attAddressStrip;
    // Room's @Ignore leaves this list out of column mapping, so a query never fills it and it only
    // holds what setAllAttractions was given; the list adapter calls size() on it with no null
    // check, so it must be set before a row is bound.
    @Ignore private List<CustomItineraryFull> allAttractions;
    private Integer attBookAhead;
    private Integer attClosed;
    private String attClosestSubwayStation;
    private String attClosestTouristBusStop;
    private String attDateAdded;
    private String attDateLastUpdated;
    // May contain a "#images#" marker; getAttDescription returns only the text before it,
    // converted from HTML, while the raw value stays stored as given.
    private String attDescription;
    private List<String> attDescriptionAdvantages;
    private String attDescriptionShort;
    private Integer attDisabled;
    private Integer attFastTrack;
    // Latitude and longitude are kept as strings exactly as set, so a caller that needs numbers
    // must parse them itself.
    private String attMapLat;
    private String attMapLon;
    private String attMapMessage;
    private String attMessageHeadline;
    // Primitive floats, unlike the boxed fields around them, default to 0 rather than null, so an
    // unset price reads back as 0.0 and cannot be told apart from a real zero.
    private float attNormalPriceAdult;
    private float attNormalPriceChild;
    private Integer attNyeClosed;
    private String attOfferMessage;
    private List<String> attOfferMessageStrip;
    private String attOpeningTimes;
    private List<String> attOpeningTimesStrip;
    private String attPageUrl;
    private String attPageUrlFull;
    private Integer attShowInHeader;
    private String attSpecialOfferDesc;
    private Integer attSpecialOfferId;
    private String attTag;
    private String attTelNo;
    private Integer attThanksClosed;
    private String attTitle;
    private String attTitleEn;
    private String attTitleShort;
    private Integer attTop10Order;
    private Integer attXmasClosed;
    private Integer categoryId;
    private String catTag;
    private String cityUrl;
    private String defaultLrgImgName;
    private Integer attractionId;

    private Integer isSpecialOfferCategory;
    private Integer mapMarkerSpriteOriginX;
    private Integer mapMarkerSpriteOriginY;
    // Stored and returned by reference, as is attImages below, so changes made through the
    // returned list show up in this object.
    private List<Scheme> schemesAvailable;
    private List<AttractionImage> attImages;


    private Integer cityId;
    private Integer customerId;
    private String dated;
    // The String and Long forms of each date are set separately and nothing here checks that they
    // agree.
    private Long datedUnix;
    // The list adapter parses this with the pattern dd/MM/yyyy HH:mm:ss; a value in any other
    // shape, or null, makes that row show the current time instead.
    private String dateUse;
    private Integer ciId;
    // Passed to the itinerary screen under the key itinerary_local_id when a row is tapped; the
    // adapter unboxes it to int while binding, so it must not be null for a bound row.
    private Integer ciLocalId;
    private String itineraryTitle;
    private String siteLanguage;
    private Integer discontinued;
    private Integer ciaLocalId;
    private Integer ciaAttractionId;
    private Integer itineraryId;
    private String visitDateTime;
    private String visitNote;
    private String customItLastChangeDate;
    private Long customItLastChangeDateUnix;
    private Integer ciaDiscontinued;

    // Returns the same list that was set, not a copy, and null until setAllAttractions is called.
    public List<CustomItineraryFull> getAllAttractions() {
        return allAttractions;
    }

    public void setAllAttractions(List<CustomItineraryFull> allAttractions) {
        this.allAttractions = allAttractions;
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

    public Integer getCiId() {
        return ciId;
    }

    public void setCiId(Integer ciId) {
        this.ciId = ciId;
    }

    public Integer getCiLocalId() {
        return ciLocalId;
    }

    public void setCiLocalId(Integer ciLocalId) {
        this.ciLocalId = ciLocalId;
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

    public Integer getCiaLocalId() {
        return ciaLocalId;
    }

    public void setCiaLocalId(Integer ciaLocalId) {
        this.ciaLocalId = ciaLocalId;
    }

    public Integer getCiaAttractionId() {
        return ciaAttractionId;
    }

    public void setCiaAttractionId(Integer ciaAttractionId) {
        this.ciaAttractionId = ciaAttractionId;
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

    public Integer getCiaDiscontinued() {
        return ciaDiscontinued;
    }

    public void setCiaDiscontinued(Integer ciaDiscontinued) {
        this.ciaDiscontinued = ciaDiscontinued;
    }

    public Integer getAtt4thJulyClosed() {
        return att4thJulyClosed;
    }

    public void setAtt4thJulyClosed(Integer att4thJulyClosed) {
        this.att4thJulyClosed = att4thJulyClosed;
    }

    // Unlike getAttAddress and most other getters, this never returns the raw markup; the setter
    // stores it unchanged, so the conversion repeats on each call.
    public String getAttAccess()
    {
       // Returns plain text, with tags removed and entities such as &amp; decoded to their
       // characters.
       return Html.fromHtml(this.attAccess).toString();
    }

    public void setAttAccess(String attAccess) {
        this.attAccess = attAccess;
    }

    public String getAttAddress() {
        return attAddress;
    }

    public void setAttAddress(String attAddress) {
        this.attAddress = attAddress;
    }

    public List<String> getAttAddressStrip() {
        return attAddressStrip;
    }

    public void setAttAddressStrip(List<String> attAddressStrip) {
        this.attAddressStrip = attAddressStrip;
    }

    public Integer getAttBookAhead() {
        return attBookAhead;
    }

    public void setAttBookAhead(Integer attBookAhead) {
        this.attBookAhead = attBookAhead;
    }

    public Integer getAttClosed() {
        return attClosed;
    }

    public void setAttClosed(Integer attClosed) {
        this.attClosed = attClosed;
    }

    public String getAttClosestSubwayStation() {
        return attClosestSubwayStation;
    }

    public void setAttClosestSubwayStation(String attClosestSubwayStation) {
        this.attClosestSubwayStation = attClosestSubwayStation;
    }

    public String getAttClosestTouristBusStop() {
        return attClosestTouristBusStop;
    }

    public void setAttClosestTouristBusStop(String attClosestTouristBusStop) {
        this.attClosestTouristBusStop = attClosestTouristBusStop;
    }

    public String getAttDateAdded() {
        return attDateAdded;
    }

    public void setAttDateAdded(String attDateAdded) {
        this.attDateAdded = attDateAdded;
    }

    public String getAttDateLastUpdated() {
        return attDateLastUpdated;
    }

    public void setAttDateLastUpdated(String attDateLastUpdated) {
        this.attDateLastUpdated = attDateLastUpdated;
    }

    // indexOf runs before the try, so attDescription must be set; the marker and everything after
    // it are dropped before the HTML conversion.
    public String getAttDescription() {
        // Text from the "#images#" marker on is cut off
        int pos = this.attDescription.indexOf("#images#");
        // Starts as the whole text so a description without the marker passes through unchanged.
        String ret = this.attDescription;
        // Example: for "Intro <b>text</b>#images#img1" pos is 17, substring(0, 17) keeps "Intro
        // <b>text</b>", and fromHtml then turns that into "Intro text".
        if (pos >= 0)
        {
            try {
                //noinspection RedundantCast
                ret = this.attDescription.substring((int)0, pos);
            } catch (Exception e)
            {
                // If the cut fails, ret still holds the untrimmed text, so the marker and what
                // follows it go on to Html.fromHtml.
                e.printStackTrace();
            }
        }
        // fromHtml removes tags and decodes entities, and toString drops the resulting span
        // styling, leaving plain characters.
        return Html.fromHtml(ret).toString();
    }

    public void setAttDescription(String attDescription) {
        this.attDescription = attDescription;
    }

    public List<String> getAttDescriptionAdvantages() {
        return attDescriptionAdvantages;
    }

    public void setAttDescriptionAdvantages(List<String> attDescriptionAdvantages) {
        this.attDescriptionAdvantages = attDescriptionAdvantages;
    }

    public String getAttDescriptionShort() {
        return attDescriptionShort;
    }

    public void setAttDescriptionShort(String attDescriptionShort) {
        this.attDescriptionShort = attDescriptionShort;
    }

    public Integer getAttDisabled() {
        return attDisabled;
    }

    public void setAttDisabled(Integer attDisabled) {
        this.attDisabled = attDisabled;
    }

    public Integer getAttFastTrack() {
        return attFastTrack;
    }

    public void setAttFastTrack(Integer attFastTrack) {
        this.attFastTrack = attFastTrack;
    }

    public String getAttMapLat() {
        return attMapLat;
    }

    public void setAttMapLat(String attMapLat) {
        this.attMapLat = attMapLat;
    }

    public String getAttMapLon() {
        return attMapLon;
    }

    public void setAttMapLon(String attMapLon) {
        this.attMapLon = attMapLon;
    }

    public String getAttMapMessage() {
        return attMapMessage;
    }

    public void setAttMapMessage(String attMapMessage) {
        this.attMapMessage = attMapMessage;
    }

    public String getAttMessageHeadline() {
        return attMessageHeadline;
    }

    public void setAttMessageHeadline(String attMessageHeadline) {
        this.attMessageHeadline = attMessageHeadline;
    }

    public float getAttNormalPriceAdult() {
        return attNormalPriceAdult;
    }

    public void setAttNormalPriceAdult(float attNormalPriceAdult) {
        this.attNormalPriceAdult = attNormalPriceAdult;
    }

    public float getAttNormalPriceChild() {
        return attNormalPriceChild;
    }

    public void setAttNormalPriceChild(float attNormalPriceChild) {
        this.attNormalPriceChild = attNormalPriceChild;
    }

    public Integer getAttNyeClosed() {
        return attNyeClosed;
    }

    public void setAttNyeClosed(Integer attNyeClosed) {
        this.attNyeClosed = attNyeClosed;
    }

    // Converted on each read like getAttAccess; getAttOfferMessageStrip, by contrast, returns its
    // list exactly as stored with no conversion.
    public String getAttOfferMessage() {

        return Html.fromHtml(this.attOfferMessage).toString();
    }

    public void setAttOfferMessage(String attOfferMessage) {
        this.attOfferMessage = attOfferMessage;
    }

    public List<String> getAttOfferMessageStrip() {
        return attOfferMessageStrip;
    }

    public void setAttOfferMessageStrip(List<String> attOfferMessageStrip) {
        this.attOfferMessageStrip = attOfferMessageStrip;
    }

    public String getAttOpeningTimes() {
        return attOpeningTimes;
    }

    public void setAttOpeningTimes(String attOpeningTimes) {
        this.attOpeningTimes = attOpeningTimes;
    }

    public List<String> getAttOpeningTimesStrip() {
        return attOpeningTimesStrip;
    }

    public void setAttOpeningTimesStrip(List<String> attOpeningTimesStrip) {
        this.attOpeningTimesStrip = attOpeningTimesStrip;
    }

    public String getAttPageUrl() {
        return attPageUrl;
    }

    public void setAttPageUrl(String attPageUrl) {
        this.attPageUrl = attPageUrl;
    }

    public String getAttPageUrlFull() {
        return attPageUrlFull;
    }

    public void setAttPageUrlFull(String attPageUrlFull) {
        this.attPageUrlFull = attPageUrlFull;
    }

    public Integer getAttShowInHeader() {
        return attShowInHeader;
    }

    public void setAttShowInHeader(Integer attShowInHeader) {
        this.attShowInHeader = attShowInHeader;
    }

    public String getAttSpecialOfferDesc() {
        return attSpecialOfferDesc;
    }

    public void setAttSpecialOfferDesc(String attSpecialOfferDesc) {
        this.attSpecialOfferDesc = attSpecialOfferDesc;
    }

    public Integer getAttSpecialOfferId() {
        return attSpecialOfferId;
    }

    public void setAttSpecialOfferId(Integer attSpecialOfferId) {
        this.attSpecialOfferId = attSpecialOfferId;
    }

    public String getAttTag() {
        return attTag;
    }

    public void setAttTag(String attTag) {
        this.attTag = attTag;
    }

    public String getAttTelNo() {
        return attTelNo;
    }

    public void setAttTelNo(String attTelNo) {
        this.attTelNo = attTelNo;
    }

    public Integer getAttThanksClosed() {
        return attThanksClosed;
    }

    public void setAttThanksClosed(Integer attThanksClosed) {
        this.attThanksClosed = attThanksClosed;
    }

    // Any exception from the conversion is reported with Crashlytics.logException and not thrown,
    // so callers always get a String back, empty when the conversion failed.
    public String getAttTitle()
    {
        String ret = "";
        try {
            ret = Html.fromHtml(this.attTitle).toString();
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
        return ret;
    }

    public void setAttTitle(String attTitle) {
        this.attTitle = attTitle;
    }

    public String getAttTitleEn() {
        return attTitleEn;
    }

    public void setAttTitleEn(String attTitleEn) {
        this.attTitleEn = attTitleEn;
    }

    public String getAttTitleShort() {
        return attTitleShort;
    }

    public void setAttTitleShort(String attTitleShort) {
        this.attTitleShort = attTitleShort;
    }

    public Integer getAttTop10Order() {
        return attTop10Order;
    }

    public void setAttTop10Order(Integer attTop10Order) {
        this.attTop10Order = attTop10Order;
    }

    public Integer getAttXmasClosed() {
        return attXmasClosed;
    }

    public void setAttXmasClosed(Integer attXmasClosed) {
        this.attXmasClosed = attXmasClosed;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCatTag() {
        return catTag;
    }

    public void setCatTag(String catTag) {
        this.catTag = catTag;
    }

    public String getCityUrl() {
        return cityUrl;
    }

    public void setCityUrl(String cityUrl) {
        this.cityUrl = cityUrl;
    }

    public String getDefaultLrgImgName() {
        return defaultLrgImgName;
    }

    public void setDefaultLrgImgName(String defaultLrgImgName) {
        this.defaultLrgImgName = defaultLrgImgName;
    }

    public Integer getAttractionId() {
        return attractionId;
    }

    public void setAttractionId(Integer attractionId) {
        this.attractionId = attractionId;
    }

    public Integer getIsSpecialOfferCategory() {
        return isSpecialOfferCategory;
    }

    public void setIsSpecialOfferCategory(Integer isSpecialOfferCategory) {
        this.isSpecialOfferCategory = isSpecialOfferCategory;
    }

    public Integer getMapMarkerSpriteOriginX() {
        return mapMarkerSpriteOriginX;
    }

    public void setMapMarkerSpriteOriginX(Integer mapMarkerSpriteOriginX) {
        this.mapMarkerSpriteOriginX = mapMarkerSpriteOriginX;
    }

    public Integer getMapMarkerSpriteOriginY() {
        return mapMarkerSpriteOriginY;
    }

    public void setMapMarkerSpriteOriginY(Integer mapMarkerSpriteOriginY) {
        this.mapMarkerSpriteOriginY = mapMarkerSpriteOriginY;
    }

    public List<Scheme> getSchemesAvailable() {
        return schemesAvailable;
    }

    public void setSchemesAvailable(List<Scheme> schemesAvailable) {
        this.schemesAvailable = schemesAvailable;
    }

    public List<AttractionImage> getAttImages() {
        return attImages;
    }

    public void setAttImages(List<AttractionImage> attImages) {
        this.attImages = attImages;
    }


}
