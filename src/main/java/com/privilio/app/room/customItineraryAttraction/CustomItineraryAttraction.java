/*
 * Holds one attraction as it appears in a custom itinerary. The attraction's descriptive, pricing,
 * map and category data sit side by side with the per-visit data that
 * CustomItineraryAttractionMinimal also keeps in its table: visit time, note, and last-change date
 * as text and as a Unix number. Every field is private and reached through a plain getter and
 * setter pair. There is no validation, conversion or derived value, so an instance holds exactly
 * what the caller or Room puts into it. The Room annotations give the column names a query result
 * must use for Room to fill each field.
 */
package com.privilio.app.room.customItineraryAttraction;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.privilio.app.room.AttractionImage.AttractionImage;

import java.util.List;

public class CustomItineraryAttraction {

    @ColumnInfo(name = "itineraryId")
    @PrimaryKey
    @NonNull
    private Integer itineraryId;

    /**
     * The id column of CustomItineraryAttractionMinimal carries no uniqueness constraint, because
     * only localId is the primary key there. A result built from that table can therefore hold
     * several objects with the same id.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey
    @NonNull
    private Integer id;

    /**
     * This and the other Integer fields named like it are boxed integers, not booleans or enums.
     * Nothing in the class limits their values, so any meaning given to particular numbers lives
     * in the code that reads them.
     */
    @ColumnInfo(name = "att4thJulyClosed")
    @NonNull
    private Integer att4thJulyClosed;

    @ColumnInfo(name = "attAccess")
    @NonNull
    private String attAccess;

    @ColumnInfo(name = "attAddress")
    @NonNull
    private String attAddress;

    @ColumnInfo(name = "attAlertMessage")
    @NonNull
    private String attAlertMessage;

    @ColumnInfo(name = "attBookAhead")
    @NonNull
    private Integer attBookAhead;

    @ColumnInfo(name = "attCatTitle")
    @NonNull
    private String attCatTitle;

    @ColumnInfo(name = "attClosed")
    @NonNull
    private Integer attClosed;

    @ColumnInfo(name = "attClosestSubwayStation")
    @NonNull
    private String attClosestSubwayStation;

    @ColumnInfo(name = "attClosestTouristBusStop")
    @NonNull
    private String attClosestTouristBusStop;

    /**
     * Dates are plain Strings in whatever format the source supplies, and the class neither parses
     * nor checks them. Comparing or sorting by date means parsing them in the caller first.
     */
    @ColumnInfo(name = "attDateAdded")
    @NonNull
    private String attDateAdded;

    @ColumnInfo(name = "attDateLastUpdated")
    @NonNull
    private String attDateLastUpdated;

    @ColumnInfo(name = "attDescription")
    @NonNull
    private String attDescription;

    @ColumnInfo(name = "attDescriptionShort")
    @NonNull
    private String attDescriptionShort;

    @ColumnInfo(name = "attDisabled")
    @NonNull
    private Integer attDisabled;

    @ColumnInfo(name = "attDiscontinued")
    @NonNull
    private Integer attDiscontinued;

    @ColumnInfo(name = "attFastTrack")
    @NonNull
    private Integer attFastTrack;

    @ColumnInfo(name = "attHasCategoryImage")
    @NonNull
    private Integer attHasCategoryImage;

    @ColumnInfo(name = "attListingOrder")
    @NonNull
    private Integer attListingOrder;

    /**
     * Latitude and longitude are Strings, so map code must parse them to numbers and deal with
     * text that is not a number before placing a marker.
     */
    @ColumnInfo(name = "attMapLat")
    @NonNull
    private String attMapLat;

    @ColumnInfo(name = "attMapLon")
    @NonNull
    private String attMapLon;

    @ColumnInfo(name = "attMapMessage")
    @NonNull
    private String attMapMessage;

    @ColumnInfo(name = "attMessageHeadline")
    @NonNull
    private String attMessageHeadline;

    @ColumnInfo(name = "attMetaDescription")
    @NonNull
    private String attMetaDescription;

    @ColumnInfo(name = "attMetaKeywords")
    @NonNull
    private String attMetaKeywords;

    /**
     * Prices are whole-number Integers here, while CustomItineraryAttractionFull declares its own
     * attNormalPriceAdult as a float. Copying this value into that one widens it to float; going
     * the other way needs rounding or truncation, for example 12.5f becomes 12 when cast to int.
     */
    @ColumnInfo(name = "attNormalPriceAdult")
    @NonNull
    private Integer attNormalPriceAdult;

    @ColumnInfo(name = "attNormalPriceChild")
    @NonNull
    private Integer attNormalPriceChild;

    @ColumnInfo(name = "attNyeClosed")
    @NonNull
    private Integer attNyeClosed;

    @ColumnInfo(name = "attOfferMessage")
    @NonNull
    private String attOfferMessage;

    @ColumnInfo(name = "attOpeningTimes")
    @NonNull
    private String attOpeningTimes;

    @ColumnInfo(name = "attPageTitle")
    @NonNull
    private String attPageTitle;

    /**
     * attPageUrl and attPageUrlFull are stored independently, as are catPageUrl and
     * catPageUrlFull; nothing here builds the full form from the short one, so each must be set
     * separately.
     */
    @ColumnInfo(name = "attPageUrl")
    @NonNull
    private String attPageUrl;

    @ColumnInfo(name = "attPageUrlFull")
    @NonNull
    private String attPageUrlFull;

    @ColumnInfo(name = "attShowCategoryImage")
    @NonNull
    private Integer attShowCategoryImage;

    @ColumnInfo(name = "attShowInHeader")
    @NonNull
    private Integer attShowInHeader;

    @ColumnInfo(name = "attSpecialOfferDesc")
    @NonNull
    private String attSpecialOfferDesc;

    @ColumnInfo(name = "attSpecialOfferId")
    @NonNull
    private Integer attSpecialOfferId;

    @ColumnInfo(name = "attTag")
    @NonNull
    private String attTag;

    @ColumnInfo(name = "attTelNo")
    @NonNull
    private String attTelNo;

    @ColumnInfo(name = "attThanksClosed")
    @NonNull
    private Integer attThanksClosed;

    /**
     * attTitle, attTitleEn and attTitleShort are three unrelated Strings; none is derived from
     * another, so updating one leaves the others as they were.
     */
    @ColumnInfo(name = "attTitle")
    @NonNull
    private String attTitle;

    @ColumnInfo(name = "attTitleEn")
    @NonNull
    private String attTitleEn;

    @ColumnInfo(name = "attTitleShort")
    @NonNull
    private String attTitleShort;

    @ColumnInfo(name = "attTop10Order")
    @NonNull
    private Integer attTop10Order;

    @ColumnInfo(name = "attXmasClosed")
    @NonNull
    private Integer attXmasClosed;

    @ColumnInfo(name = "catId")
    @NonNull
    private Integer catId;

    @ColumnInfo(name = "catPageUrl")
    @NonNull
    private String catPageUrl;

    @ColumnInfo(name = "catPageUrlFull")
    @NonNull
    private String catPageUrlFull;

    @ColumnInfo(name = "catTag")
    @NonNull
    private String catTag;

    @ColumnInfo(name = "cityId")
    @NonNull
    private Integer cityId;

    @ColumnInfo(name = "defaultLrgImgName")
    @NonNull
    private String defaultLrgImgName;

    @ColumnInfo(name = "mapMarkerSpriteOriginX")
    @NonNull
    private Integer mapMarkerSpriteOriginX;

    @ColumnInfo(name = "mapMarkerSpriteOriginY")
    @NonNull
    private Integer mapMarkerSpriteOriginY;

    /**
     * visitDateTime, visitNote, customItLastChangeDate, customItLastChangeDateUnix and
     * discontinued share their column names with CustomItineraryAttractionMinimal. The fields
     * above them describe the attraction itself.
     */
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
     * This is an Integer here but a Long in CustomItineraryAttractionMinimal. An int holds at most
     * 2147483647, so a value taken from the Long field needs an explicit narrowing such as
     * intValue(), which keeps only the low 32 bits of a larger number.
     */
    @ColumnInfo(name = "customItLastChangeDateUnix")
    @NonNull
    private Integer customItLastChangeDateUnix;

    /**
     * Separate from attDiscontinued: the two map to different columns, and setting one leaves the
     * other unchanged.
     */
    @ColumnInfo(name = "discontinued")
    @NonNull
    private Integer discontinued;

    /**
     * Starts as null and stays null until a list is stored through setAttImages or by Room. Code
     * that iterates over getAttImages() has to check for null first.
     */
    @ColumnInfo(name = "attImages")
    @NonNull
    private List<AttractionImage> attImages = null;

    /**
     * Like every getter below, returns the stored boxed value as is. It is null if nothing was
     * ever set, so unboxing it to int, for example in a comparison with a literal, throws
     * NullPointerException.
     */
    public Integer getItineraryId() {
        return itineraryId;
    }

    /**
     * Like every setter below, stores the argument as given, with no null or range check; passing
     * null overwrites any earlier value.
     */
    public void setItineraryId(Integer itineraryId) {
        this.itineraryId = itineraryId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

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

    /**
     * Reads attDiscontinued, which is independent of the discontinued value returned by
     * getDiscontinued.
     */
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
     * Returns the Integer form. To compare it with the Long kept by
     * CustomItineraryAttractionMinimal, use longValue(); Integer.equals(Long) is always false,
     * even for equal numbers.
     */
    public Integer getCustomItLastChangeDateUnix() {
        return customItLastChangeDateUnix;
    }

    public void setCustomItLastChangeDateUnix(Integer customItLastChangeDateUnix) {
        this.customItLastChangeDateUnix = customItLastChangeDateUnix;
    }

    /**
     * Hands back the list object itself, not a copy. Adding or removing images through the
     * returned list changes this object's images, and the result is null when no list has been
     * stored.
     */
    public List<AttractionImage> getAttImages() {
        return attImages;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here too. Passing null leaves the object with no images.
     */
    public void setAttImages(List<AttractionImage> attImages) {
        this.attImages = attImages;
    }

    /**
     * Reads the discontinued column, not attDiscontinued.
     */
    public Integer getDiscontinued() {
        return discontinued;
    }

    public void setDiscontinued(Integer discontinued) {
        this.discontinued = discontinued;
    }
}
