/*
 * Holds one attraction record, together with its images and the visit details for it, as a mutable
 * bean of nullable String, Integer and List fields, mostly reached through plain getter and setter
 * pairs. No method checks, converts or links values: a setter stores exactly what it is given,
 * null included, and a getter returns that stored value, or null if it was never set. Callers can
 * therefore fill an instance field by field in any order and can read any field before it has been
 * set, so every reader must allow for null.
 */
package com.privilio.app.room.customItineraryAttraction;

import com.privilio.app.room.AttractionImage.AttractionImage;

import java.util.List;

/**
 * There is only the implicit no-argument constructor and no equals, hashCode or toString. Every
 * field therefore starts as null, and two instances holding the same values are equal only when
 * they are the same object.
 */
public class AttractionSurely {

    /**
     * The explicit null initializer matches the default for reference fields. Code that reads the
     * images must still handle null when setAttImages was never called, and an empty list is a
     * different state from null here.
     */
    private List<AttractionImage> attImages = null;
    /**
     * Numeric fields are boxed Integer rather than int, so an absent value can stay null.
     * Assigning any of them to an int, or comparing one with an int literal using ==, unboxes it
     * and throws NullPointerException when the field is null.
     */
    private Integer att4thJulyClosed;
    private String attAccess;
    private String attAddress;
    private String attAlertMessage;
    private Integer attBookAhead;
    private String attCatTitle;
    private Integer attClosed;
    private String attClosestSubwayStation;
    private String attClosestTouristBusStop;
    private String attDateAdded;
    private String attDateLastUpdated;
    private String attDescription;
    private String attDescriptionShort;
    private Integer attDisabled;
    /**
     * This is kept apart from discontinued further down. Setting one leaves the other unchanged,
     * so a caller that reads both must set both.
     */
    private Integer attDiscontinued;
    private Integer attFastTrack;
    private Integer attHasCategoryImage;
    private Integer attListingOrder;
    /**
     * attMapLat and attMapLon are Strings, so a caller needing numbers must parse them, for
     * example with Double.parseDouble. That call throws NullPointerException on null and
     * NumberFormatException on text that is not a number.
     */
    private String attMapLat;
    private String attMapLon;
    private String attMapMessage;
    private String attMessageHeadline;
    private String attMetaDescription;
    private String attMetaKeywords;
    /**
     * Prices are whole Integer values, and no unit or scale is recorded with them. Any arithmetic
     * on them must check for null first, since adult plus child unboxes both operands.
     */
    private Integer attNormalPriceAdult;
    private Integer attNormalPriceChild;
    private Integer attNyeClosed;
    private String attOfferMessage;
    private String attOpeningTimes;
    private String attPageTitle;
    private String attPageUrl;
    private String attPageUrlFull;
    private Integer attShowCategoryImage;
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
    /**
     * catId sits beside catPageUrl, catPageUrlFull and catTag, but nothing checks that they
     * describe the same record, because each one is set on its own.
     */
    private Integer catId;
    private String catPageUrl;
    private String catPageUrlFull;
    private String catTag;
    private Integer cityId;
    private String defaultLrgImgName;
    private Integer discontinued;
    private Integer id;
    private Integer localId;
    /**
     * The X and Y origins have independent setters, so one can hold a value while the other is
     * still null. A reader that needs both must check each of them.
     */
    private Integer mapMarkerSpriteOriginX;
    private Integer mapMarkerSpriteOriginY;
    /**
     * visitDateTime and visitNote are stored as free text, and no format is enforced here. Any
     * parsing of the date-time is left to callers.
     */
    private String visitDateTime;
    private String visitNote;
    /**
     * customItLastChangeDate and customItLastChangeDateUnix are independent, and setting one never
     * updates the other. They agree only if the caller sets both from the same source. The Unix
     * form is a 32-bit Integer, so the largest value it can hold is 2,147,483,647.
     */
    private String customItLastChangeDate;
    private Integer customItLastChangeDateUnix;

    /**
     * Returns the stored Integer as is. For example, after setAtt4thJulyClosed(null), writing int
     * x = getAtt4thJulyClosed() throws NullPointerException during unboxing, so callers that need
     * a primitive should test for null first.
     */
    public Integer getAtt4thJulyClosed() {
        return att4thJulyClosed;
    }

    public void setAtt4thJulyClosed(Integer att4thJulyClosed) {
        this.att4thJulyClosed = att4thJulyClosed;
    }

    public String getAttAccess() {
        return attAccess;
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

    public String getAttAlertMessage() {
        return attAlertMessage;
    }

    public void setAttAlertMessage(String attAlertMessage) {
        this.attAlertMessage = attAlertMessage;
    }

    public Integer getAttBookAhead() {
        return attBookAhead;
    }

    public void setAttBookAhead(Integer attBookAhead) {
        this.attBookAhead = attBookAhead;
    }

    public String getAttCatTitle() {
        return attCatTitle;
    }

    public void setAttCatTitle(String attCatTitle) {
        this.attCatTitle = attCatTitle;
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

    public String getAttDescription() {
        return attDescription;
    }

    public void setAttDescription(String attDescription) {
        this.attDescription = attDescription;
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

    public Integer getAttDiscontinued() {
        return attDiscontinued;
    }

    public void setAttDiscontinued(Integer attDiscontinued) {
        this.attDiscontinued = attDiscontinued;
    }

    public Integer getAttFastTrack() {
        return attFastTrack;
    }

    public void setAttFastTrack(Integer attFastTrack) {
        this.attFastTrack = attFastTrack;
    }

    public Integer getAttHasCategoryImage() {
        return attHasCategoryImage;
    }

    public void setAttHasCategoryImage(Integer attHasCategoryImage) {
        this.attHasCategoryImage = attHasCategoryImage;
    }

    public Integer getAttListingOrder() {
        return attListingOrder;
    }

    public void setAttListingOrder(Integer attListingOrder) {
        this.attListingOrder = attListingOrder;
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

    public String getAttMetaDescription() {
        return attMetaDescription;
    }

    public void setAttMetaDescription(String attMetaDescription) {
        this.attMetaDescription = attMetaDescription;
    }

    public String getAttMetaKeywords() {
        return attMetaKeywords;
    }

    public void setAttMetaKeywords(String attMetaKeywords) {
        this.attMetaKeywords = attMetaKeywords;
    }

    public Integer getAttNormalPriceAdult() {
        return attNormalPriceAdult;
    }

    public void setAttNormalPriceAdult(Integer attNormalPriceAdult) {
        this.attNormalPriceAdult = attNormalPriceAdult;
    }

    public Integer getAttNormalPriceChild() {
        return attNormalPriceChild;
    }

    public void setAttNormalPriceChild(Integer attNormalPriceChild) {
        this.attNormalPriceChild = attNormalPriceChild;
    }

    public Integer getAttNyeClosed() {
        return attNyeClosed;
    }

    public void setAttNyeClosed(Integer attNyeClosed) {
        this.attNyeClosed = attNyeClosed;
    }

    public String getAttOfferMessage() {
        return attOfferMessage;
    }

    public void setAttOfferMessage(String attOfferMessage) {
        this.attOfferMessage = attOfferMessage;
    }

    public String getAttOpeningTimes() {
        return attOpeningTimes;
    }

    public void setAttOpeningTimes(String attOpeningTimes) {
        this.attOpeningTimes = attOpeningTimes;
    }

    public String getAttPageTitle() {
        return attPageTitle;
    }

    public void setAttPageTitle(String attPageTitle) {
        this.attPageTitle = attPageTitle;
    }

    /**
     * attPageUrl and attPageUrlFull are separate fields with no derivation between them. Changing
     * one through its setter leaves the other holding its old value.
     */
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

    public Integer getAttShowCategoryImage() {
        return attShowCategoryImage;
    }

    public void setAttShowCategoryImage(Integer attShowCategoryImage) {
        this.attShowCategoryImage = attShowCategoryImage;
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

    public String getAttTitle() {
        return attTitle;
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

    public Integer getCatId() {
        return catId;
    }

    public void setCatId(Integer catId) {
        this.catId = catId;
    }

    public String getCatPageUrl() {
        return catPageUrl;
    }

    public void setCatPageUrl(String catPageUrl) {
        this.catPageUrl = catPageUrl;
    }

    public String getCatPageUrlFull() {
        return catPageUrlFull;
    }

    public void setCatPageUrlFull(String catPageUrlFull) {
        this.catPageUrlFull = catPageUrlFull;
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

    public String getDefaultLrgImgName() {
        return defaultLrgImgName;
    }

    public void setDefaultLrgImgName(String defaultLrgImgName) {
        this.defaultLrgImgName = defaultLrgImgName;
    }

    /**
     * Returns null until setId runs. Ids should be compared with equals rather than ==, because
     * two Integer objects each holding 1000 can be different objects, while values from -128 to
     * 127 usually come from the shared cache and only appear to work with ==.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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
     * The same unboxing rule applies here. Treating the value as a long, for example by
     * multiplying it by 1000L, first needs a null check, or the multiplication throws
     * NullPointerException.
     */
    public Integer getCustomItLastChangeDateUnix() {
        return customItLastChangeDateUnix;
    }

    public void setCustomItLastChangeDateUnix(Integer customItLastChangeDateUnix) {
        this.customItLastChangeDateUnix = customItLastChangeDateUnix;
    }

    /**
     * Returns the very list object that was stored, not a copy. Calls such as add or clear on the
     * result therefore change this instance too, and the result is null when no list was ever set.
     */
    public List<AttractionImage> getAttImages() {
        return attImages;
    }

    /**
     * Stores the given reference without copying it, so the caller and this instance share one
     * list afterwards. Passing null returns the field to the unset state that getAttImages reports
     * as null.
     */
    public void setAttImages(List<AttractionImage> attImages) {
        this.attImages = attImages;
    }

    /**
     * discontinued is read and written independently of attDiscontinued, and neither getter looks
     * at the other field. A record can therefore hold different values in the two.
     */
    public Integer getDiscontinued() {
        return discontinued;
    }

    public void setDiscontinued(Integer discontinued) {
        this.discontinued = discontinued;
    }
}
