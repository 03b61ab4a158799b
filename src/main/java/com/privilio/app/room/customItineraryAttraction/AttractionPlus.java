/*
 * Holds one attraction's catalogue data together with the per-itinerary details of a planned
 * visit, as a Room entity whose accessors carry the values in and out. Most getters and setters
 * pass the stored value straight through, so what a setter stores is what the getter returns. The
 * exceptions are the title, access, offer-message and description getters, which convert stored
 * HTML into plain text on every read while the fields keep the markup. The description getter also
 * cuts the text at an "#images#" marker first. getDetails reuses the title conversion, and the
 * nested class pairs a parent id with a list of these objects through a Room relation.
 */
package com.privilio.app.room.customItineraryAttraction;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Relation;
import android.text.Html;

import com.privilio.app.room.AttractionImage.AttractionImage;
import com.privilio.app.room.scheme.Scheme;

import java.util.List;

@Entity
public class AttractionPlus {

    /**
     * The change time is kept twice, as a Long here and as a String in the next field, and each
     * setter updates only its own field, so nothing in this class keeps the two in agreement; code
     * that writes one must also write the other.
     */
    private Long customItLastChangeDateUnix;
    private String customItLastChangeDate;
    /**
     * These four fields describe the visit within an itinerary (note, time, owning itinerary and a
     * local id), while the att-prefixed fields below describe the attraction itself.
     */
    private String visitNote;
    private String visitDateTime;
    private Integer itineraryId;
    private Integer localId;
    /**
     * The closure and option flags are Integer rather than boolean, so an unset flag reads back as
     * null, and a caller that compares it with an int literal such as == 1 unboxes it and throws
     * NullPointerException; no getter here maps them to booleans.
     */
    private Integer att4thJulyClosed;
    private String attAccess;
    private String attAddress;
    /**
     * Each "Strip" list sits beside a raw string field of similar name, and no getter derives one
     * from the other, so whoever fills this object must set both.
     */
    private List<String> attAddressStrip;
    private Integer attBookAhead;
    private Integer attClosed;
    private String attClosestSubwayStation;
    private String attClosestTouristBusStop;
    private String attDateAdded;
    private String attDateLastUpdated;
    private String attDescription;
    private List<String> attDescriptionAdvantages;
    private String attDescriptionShort;
    private Integer attDisabled;
    private Integer attFastTrack;
    private String attMapLat;
    private String attMapLon;
    private String attMapMessage;
    private String attMessageHeadline;
    /**
     * The prices are primitive floats, so a price that was never set reads back as 0 rather than
     * null, and a real zero price cannot be told apart from a missing one.
     */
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
    private Integer cityId;
    private String cityUrl;
    private String dated;
    private String defaultLrgImgName;
    private Integer id;
    private Integer isSpecialOfferCategory;
    private Integer mapMarkerSpriteOriginX;
    private Integer mapMarkerSpriteOriginY;
    /**
     * Both lists are stored and returned by reference with no copy, so a caller that changes the
     * returned list changes this object's state as well.
     */
    private List<Scheme> schemesAvailable;
    private List<AttractionImage> attImages;
    private Integer discontinued;

    public Integer getAtt4thJulyClosed() {
        return att4thJulyClosed;
    }

    public void setAtt4thJulyClosed(Integer att4thJulyClosed) {
        this.att4thJulyClosed = att4thJulyClosed;
    }

    /**
     * Html.fromHtml parses the stored markup and toString drops the styling spans, so tags are
     * removed and entities such as &amp; become their characters; the field keeps the original
     * HTML and is converted again on each call.
     */
    public String getAttAccess() {
        return Html.fromHtml(attAccess).toString();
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

    /**
     * Requires attDescription to be non-null, because indexOf is called on it before any check and
     * would throw NullPointerException. For "Great &amp; view#images#x.jpg" the marker is found at
     * index 16, the text is cut to "Great &amp; view", and the HTML conversion then yields "Great
     * & view".
     */
    public String getAttDescription() {
        // Drop the "#images#" marker and everything after it
        int indexImages = attDescription.indexOf("#images#");
        // Starting from the whole description means a text without the marker passes through
        // unchanged apart from the HTML conversion.
        String rs = this.attDescription;

        // indexOf returns -1 when the marker is absent, so only a found marker triggers the cut; a
        // marker at index 0 leaves an empty string.
        if (indexImages >= 0) {
            try {
                rs = attDescription.substring(0, indexImages);
            } catch (Exception e) {
                // On an exception the stack trace is printed and rs keeps the full, uncut
                // description, so the method still returns converted text instead of propagating
                // the exception.
                e.printStackTrace();
            }
        }
        // The conversion runs after the cut, so markup in the image section never reaches the
        // parser.
        return Html.fromHtml(rs).toString();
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

    /**
     * Uses the same conversion as the access getter: the offer message is stored with its markup
     * and returned as plain text.
     */
    public String getAttOfferMessage() {
        return Html.fromHtml(attOfferMessage).toString();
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

    /**
     * The title is converted from HTML on every read, and getDetails returns this same converted
     * value.
     */
    public String getAttTitle() {
        return Html.fromHtml(attTitle).toString();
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

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getCityUrl() {
        return cityUrl;
    }

    public void setCityUrl(String cityUrl) {
        this.cityUrl = cityUrl;
    }

    public String getDated() {
        return dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public String getDefaultLrgImgName() {
        return defaultLrgImgName;
    }

    public void setDefaultLrgImgName(String defaultLrgImgName) {
        this.defaultLrgImgName = defaultLrgImgName;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    /**
     * Delegates to getAttTitle, so callers asking for details get only the plain-text title and no
     * other field from the record.
     */
    public String getDetails() {
        return getAttTitle();
    }

    public Integer getLocalId() {
        return localId;
    }

    public void setLocalId(Integer localId) {
        this.localId = localId;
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

    /**
     * The Unix form is a boxed Long and is null when only the string date was set, so unboxing it
     * to compare times would throw.
     */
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

    /**
     * A non-static inner class, so each instance is tied to an enclosing AttractionPlus object;
     * its id field is the parent key that the relation below matches against.
     */
    public class UserNameAndAllPets {
        public int id;
        public String name;

        /**
         * Room fills atts with the AttractionPlus rows whose userId column equals this object's id
         * field.
         */
        @Relation(parentColumn = "id", entityColumn = "userId")
        public List<AttractionPlus> atts;
    }
}
