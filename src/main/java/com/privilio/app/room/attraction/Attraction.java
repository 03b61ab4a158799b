/*
 * Maps one attraction row of the local Room database, in one site language, to a plain Java bean
 * with a getter and setter per column. Most getters hand back the stored value unchanged. The
 * title, address, access, offer message, short description and full description are run through
 * Android's HTML parser on every read, so callers get display-ready plain text while the row keeps
 * its markup. The full description is also cut at an inline image marker before decoding.
 * List-valued columns (strips, schemes, images) are stored and returned as whole lists, and the
 * adapter reads them alongside the decoded text to fill an attraction card.
 */
package com.privilio.app.room.attraction;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;
import android.text.Html;

import com.privilio.app.room.AttractionImage.AttractionImage;
import com.privilio.app.room.scheme.Scheme;

import java.util.List;

/**
 * The key is the pair of id and siteLanguage, so one attraction id can have one row per language;
 * inserting the same id with a new language adds a row rather than replacing the existing one.
 */
@Entity(primaryKeys = {"id", "siteLanguage"}, tableName = "attractions_table")
public class Attraction {

    // Every column here carries @NonNull, which Room turns into a NOT NULL column, so each field,
    // including these boxed Integer flags, must be set before the row is written.
    @ColumnInfo(name = "att4thJulyClosed")
    @NonNull private Integer att4thJulyClosed;
    public Integer getAtt4thJulyClosed() {
        return att4thJulyClosed;
    }
    public void setAtt4thJulyClosed(Integer att4thJulyClosed) {
        this.att4thJulyClosed = att4thJulyClosed;
    }

    @ColumnInfo(name = "attAccess")
    @NonNull private String attAccess;
    public String getAttAccess() {
        // Returns plain text, not the stored value: markup is dropped and HTML entities are
        // decoded, so "Free &amp; easy" reads back as "Free & easy". Passing the result back to
        // the setter loses the markup for good.
        return Html.fromHtml(attAccess).toString();
    }
    public void setAttAccess(String attAccess) { this.attAccess = attAccess; }

    @ColumnInfo(name = "attAddress")
    @NonNull private String attAddress;
    // Decoded the same way as the access text, so the adapter's address line shows plain text,
    // never raw tags or entities.
    public String getAttAddress() {
        return Html.fromHtml(attAddress).toString();
    }
    public void setAttAddress(String attAddress) { this.attAddress = attAddress; }

    // Room can persist a List column only through a TypeConverter, so the stored form of this and
    // the other list columns is set by that converter, not by this class.
    @ColumnInfo(name = "attAddressStrip")
    @NonNull private List<String> attAddressStrip;
    // Returns the held list itself, not a copy, so changes a caller makes to it change this
    // entity.
    public List<String> getAttAddressStrip() {
        return attAddressStrip;
    }
    public void setAttAddressStrip(List<String> attAddressStrip) {
        this.attAddressStrip = attAddressStrip;
    }

    @ColumnInfo(name = "attBookAhead")
    @NonNull private Integer attBookAhead;
    public Integer getAttBookAhead() {
        return attBookAhead;
    }
    public void setAttBookAhead(Integer attBookAhead) {
        this.attBookAhead = attBookAhead;
    }

    @ColumnInfo(name = "attClosed")
    @NonNull private Integer attClosed;
    public Integer getAttClosed() {
        return attClosed;
    }
    public void setAttClosed(Integer attClosed) {
        this.attClosed = attClosed;
    }

    @ColumnInfo(name = "attClosestSubwayStation")
    @NonNull private String attClosestSubwayStation;
    public String getAttClosestSubwayStation() {
        return attClosestSubwayStation;
    }
    public void setAttClosestSubwayStation(String attClosestSubwayStation) {
        this.attClosestSubwayStation = attClosestSubwayStation;
    }

    @ColumnInfo(name = "attClosestTouristBusStop")
    @NonNull private String attClosestTouristBusStop;
    public String getAttClosestTouristBusStop() {
        return attClosestTouristBusStop;
    }
    public void setAttClosestTouristBusStop(String attClosestTouristBusStop) {
        this.attClosestTouristBusStop = attClosestTouristBusStop;
    }

    @ColumnInfo(name = "attDateAdded")
    @NonNull private String attDateAdded;
    public String getAttDateAdded() {
        return attDateAdded;
    }
    public void setAttDateAdded(String attDateAdded) {
        this.attDateAdded = attDateAdded;
    }

    @ColumnInfo(name = "attDateLastUpdated")
    @NonNull private String attDateLastUpdated;
    public String getAttDateLastUpdated() {
        return attDateLastUpdated;
    }
    public void setAttDateLastUpdated(String attDateLastUpdated) {
        this.attDateLastUpdated = attDateLastUpdated;
    }

    @ColumnInfo(name = "attDescription")
    @NonNull private String attDescription;
    // Builds display text in two steps: everything from the image marker onward is dropped, then
    // the remainder is HTML-decoded. Example: "Intro <b>tour</b>#images#pic1" becomes "Intro
    // <b>tour</b>", then "Intro tour".
    public String getAttDescription() {
        String desc = attDescription;

        // strip off any images content
        int pos = desc.indexOf("#images#");

        // A negative position means no marker, and the whole description is kept; a marker at
        // position 0 leaves an empty string, which decodes to empty text.
        if (pos >= 0) {
            try {
                desc = desc.substring(0, pos);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Decoding runs after the cut so that the markup removed by the substring never reaches
        // the parser.
        return Html.fromHtml(desc).toString();
    }
    public void setAttDescription(String attDescription) {
        this.attDescription = attDescription;
    }

    @ColumnInfo(name = "attDescriptionAdvantages")
    @NonNull private List<String> attDescriptionAdvantages;
    public List<String> getAttDescriptionAdvantages() {
        return attDescriptionAdvantages;
    }
    public void setAttDescriptionAdvantages(List<String> attDescriptionAdvantages) {
        this.attDescriptionAdvantages = attDescriptionAdvantages;
    }

    @ColumnInfo(name = "attDescriptionShort")
    @NonNull private String attDescriptionShort;
    public String getAttDescriptionShort() {
        // Decoded to plain text like the full description, but with no image-marker truncation.
        return Html.fromHtml(attDescriptionShort).toString();
    }
    public void setAttDescriptionShort(String attDescriptionShort) {
        this.attDescriptionShort = attDescriptionShort;
    }

    @ColumnInfo(name = "attDisabled")
    @NonNull private Integer attDisabled;
    public Integer getAttDisabled() {
        return attDisabled;
    }
    public void setAttDisabled(Integer attDisabled) {
        this.attDisabled = attDisabled;
    }

    @ColumnInfo(name = "attFastTrack")
    @NonNull private Integer attFastTrack;
    public Integer getAttFastTrack() {
        return attFastTrack;
    }
    public void setAttFastTrack(Integer attFastTrack) {
        this.attFastTrack = attFastTrack;
    }

    @ColumnInfo(name = "attMapLat")
    @NonNull private String attMapLat;
    // Latitude and longitude are kept as strings, so any map code must parse them and deal with
    // text that is not a number.
    public String getAttMapLat() {
        return attMapLat;
    }
    public void setAttMapLat(String attMapLat) {
        this.attMapLat = attMapLat;
    }

    @ColumnInfo(name = "attMapLon")
    @NonNull private String attMapLon;
    public String getAttMapLon() {
        return attMapLon;
    }
    public void setAttMapLon(String attMapLon) {
        this.attMapLon = attMapLon;
    }

    @ColumnInfo(name = "attMapMessage")
    @NonNull private String attMapMessage;
    public String getAttMapMessage() {
        return attMapMessage;
    }
    public void setAttMapMessage(String attMapMessage) {
        this.attMapMessage = attMapMessage;
    }

    @ColumnInfo(name = "attMessageHeadline")
    @NonNull private String attMessageHeadline;
    public String getAttMessageHeadline() {
        return attMessageHeadline;
    }
    public void setAttMessageHeadline(String attMessageHeadline) {
        this.attMessageHeadline = attMessageHeadline;
    }

    // Stored as a primitive float, so it can never be null. The adapter shows this price only when
    // it is above zero; a value of 0 hides both the price and its heading.
    @ColumnInfo(name = "attNormalPriceAdult")
    @NonNull private float attNormalPriceAdult;
    public float getAttNormalPriceAdult() {
        return attNormalPriceAdult;
    }
    public void setAttNormalPriceAdult(float attNormalPriceAdult) {
        this.attNormalPriceAdult = attNormalPriceAdult;
    }

    @ColumnInfo(name = "attNormalPriceChild")
    @NonNull private float attNormalPriceChild;
    public float getAttNormalPriceChild() {
        return attNormalPriceChild;
    }
    public void setAttNormalPriceChild(float attNormalPriceChild) {
        this.attNormalPriceChild = attNormalPriceChild;
    }

    @ColumnInfo(name = "attNyeClosed")
    @NonNull private Integer attNyeClosed;
    public Integer getAttNyeClosed() {
        return attNyeClosed;
    }
    public void setAttNyeClosed(Integer attNyeClosed) {
        this.attNyeClosed = attNyeClosed;
    }

    @ColumnInfo(name = "attOfferMessage")
    @NonNull private String attOfferMessage;
    public String getAttOfferMessage() {
        // Decoded to plain text; the related strip list below is returned as stored, with no
        // decoding.
        return Html.fromHtml(attOfferMessage).toString();
    }
    public void setAttOfferMessage(String attOfferMessage) {
        this.attOfferMessage = attOfferMessage;
    }

    @ColumnInfo(name = "attOfferMessageStrip")
    @NonNull private List<String> attOfferMessageStrip;
    public List<String> getAttOfferMessageStrip() {
        return attOfferMessageStrip;
    }
    public void setAttOfferMessageStrip(List<String> attOfferMessageStrip) {
        this.attOfferMessageStrip = attOfferMessageStrip;
    }

    @ColumnInfo(name = "attOpeningTimes")
    @NonNull private String attOpeningTimes;
    // Returned exactly as stored, without the HTML decoding applied to the description, so any
    // tags in it reach the adapter's opening-times text unchanged.
    public String getAttOpeningTimes() {
        return attOpeningTimes;
    }
    public void setAttOpeningTimes(String attOpeningTimes) {
        this.attOpeningTimes = attOpeningTimes;
    }

    @ColumnInfo(name = "attOpeningTimesStrip")
    @NonNull private List<String> attOpeningTimesStrip;
    public List<String> getAttOpeningTimesStrip() {
        return attOpeningTimesStrip;
    }
    public void setAttOpeningTimesStrip(List<String> attOpeningTimesStrip) {
        this.attOpeningTimesStrip = attOpeningTimesStrip;
    }

    @ColumnInfo(name = "attPageUrl")
    @NonNull private String attPageUrl;
    public String getAttPageUrl() {
        return attPageUrl;
    }
    public void setAttPageUrl(String attPageUrl) {
        this.attPageUrl = attPageUrl;
    }

    @ColumnInfo(name = "attPageUrlFull")
    @NonNull private String attPageUrlFull;
    public String getAttPageUrlFull() {
        return attPageUrlFull;
    }
    public void setAttPageUrlFull(String attPageUrlFull) {
        this.attPageUrlFull = attPageUrlFull;
    }

    @ColumnInfo(name = "attShowInHeader")
    @NonNull private Integer attShowInHeader;
    public Integer getAttShowInHeader() {
        return attShowInHeader;
    }
    public void setAttShowInHeader(Integer attShowInHeader) {
        this.attShowInHeader = attShowInHeader;
    }

    @ColumnInfo(name = "attSpecialOfferDesc")
    @NonNull private String attSpecialOfferDesc;
    public String getAttSpecialOfferDesc() {
        return attSpecialOfferDesc;
    }
    public void setAttSpecialOfferDesc(String attSpecialOfferDesc) {
        this.attSpecialOfferDesc = attSpecialOfferDesc;
    }

    @ColumnInfo(name = "attSpecialOfferId")
    @NonNull private Integer attSpecialOfferId;
    public Integer getAttSpecialOfferId() {
        return attSpecialOfferId;
    }
    public void setAttSpecialOfferId(Integer attSpecialOfferId) {
        this.attSpecialOfferId = attSpecialOfferId;
    }

    @ColumnInfo(name = "attTag")
    @NonNull private String attTag;
    public String getAttTag() {
        return attTag;
    }
    public void setAttTag(String attTag) {
        this.attTag = attTag;
    }

    @ColumnInfo(name = "attTelNo")
    @NonNull private String attTelNo;
    public String getAttTelNo() {
        return attTelNo;
    }
    public void setAttTelNo(String attTelNo) {
        this.attTelNo = attTelNo;
    }

    @ColumnInfo(name = "attThanksClosed")
    @NonNull private Integer attThanksClosed;
    public Integer getAttThanksClosed() {
        return attThanksClosed;
    }
    public void setAttThanksClosed(Integer attThanksClosed) {
        this.attThanksClosed = attThanksClosed;
    }

    @ColumnInfo(name = "attTitle")
    @NonNull private String attTitle;
    public String getAttTitle() {
        // Decoded on every call, which is also the value getDetails returns; the English and short
        // titles below are returned raw.
        return Html.fromHtml(attTitle).toString();
    }
    public void setAttTitle(String attTitle) {
        this.attTitle = attTitle;
    }

    @ColumnInfo(name = "attTitleEn")
    @NonNull private String attTitleEn;
    public String getAttTitleEn() {
        return attTitleEn;
    }
    public void setAttTitleEn(String attTitleEn) {
        this.attTitleEn = attTitleEn;
    }

    @ColumnInfo(name = "attTitleShort")
    @NonNull private String attTitleShort;
    public String getAttTitleShort() {
        return attTitleShort;
    }
    public void setAttTitleShort(String attTitleShort) {
        this.attTitleShort = attTitleShort;
    }

    @ColumnInfo(name = "attTop10Order")
    @NonNull private Integer attTop10Order;
    public Integer getAttTop10Order() {
        return attTop10Order;
    }
    public void setAttTop10Order(Integer attTop10Order) {
        this.attTop10Order = attTop10Order;
    }

    @ColumnInfo(name = "attXmasClosed")
    @NonNull private Integer attXmasClosed;
    public Integer getAttXmasClosed() {
        return attXmasClosed;
    }
    public void setAttXmasClosed(Integer attXmasClosed) {
        this.attXmasClosed = attXmasClosed;
    }

    @ColumnInfo(name = "categoryId")
    @NonNull private Integer categoryId;
    public Integer getCategoryId() {
        return categoryId;
    }
    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    @ColumnInfo(name = "catTag")
    @NonNull private String catTag;
    public String getCatTag() {
        return catTag;
    }
    public void setCatTag(String catTag) {
        this.catTag = catTag;
    }

    @ColumnInfo(name = "cityId")
    @NonNull private Integer cityId;
    public Integer getCityId() {
        return cityId;
    }
    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    @ColumnInfo(name = "cityUrl")
    @NonNull private String cityUrl;
    public String getCityUrl() {
        return cityUrl;
    }
    public void setCityUrl(String cityUrl) {
        this.cityUrl = cityUrl;
    }

    @ColumnInfo(name = "dated")
    @NonNull private String dated;
    public String getDated() {
        return dated;
    }
    public void setDated(String dated) {
        this.dated = dated;
    }

    @ColumnInfo(name = "defaultLrgImgName")
    @NonNull private String defaultLrgImgName;
    public String getDefaultLrgImgName() {
        return defaultLrgImgName;
    }
    public void setDefaultLrgImgName(String defaultLrgImgName) {
        this.defaultLrgImgName = defaultLrgImgName;
    }

    @ColumnInfo(name = "id")
    @NonNull private Integer id;
    // Half of the primary key; on its own it does not identify a row, because the same id can
    // appear once per siteLanguage.
    public Integer getId() {
        return id;
    }
    public void setId(Integer id) {
        this.id = id;
    }

    @ColumnInfo(name = "isSpecialOfferCategory")
    @NonNull private Integer isSpecialOfferCategory;
    public Integer getIsSpecialOfferCategory() {
        return isSpecialOfferCategory;
    }
    public void setIsSpecialOfferCategory(Integer isSpecialOfferCategory) {
        this.isSpecialOfferCategory = isSpecialOfferCategory;
    }

    @ColumnInfo(name = "mapMarkerSpriteOriginX")
    @NonNull private Integer mapMarkerSpriteOriginX;
    public Integer getMapMarkerSpriteOriginX() {
        return mapMarkerSpriteOriginX;
    }
    public void setMapMarkerSpriteOriginX(Integer mapMarkerSpriteOriginX) {
        this.mapMarkerSpriteOriginX = mapMarkerSpriteOriginX;
    }

    @ColumnInfo(name = "mapMarkerSpriteOriginY")
    @NonNull private Integer mapMarkerSpriteOriginY;
    public Integer getMapMarkerSpriteOriginY() {
        return mapMarkerSpriteOriginY;
    }
    public void setMapMarkerSpriteOriginY(Integer mapMarkerSpriteOriginY) {
        this.mapMarkerSpriteOriginY = mapMarkerSpriteOriginY;
    }

    @ColumnInfo(name = "schemesAvailable")
    @NonNull private List<Scheme> schemesAvailable;
    // Holds Scheme objects directly in a column of this table rather than in a related table, so
    // the whole list is read and written with the attraction row.
    public List<Scheme> getSchemesAvailable() {
        return schemesAvailable;
    }
    public void setSchemesAvailable(List<Scheme> schemesAvailable) {
        this.schemesAvailable = schemesAvailable;
    }

    @ColumnInfo(name = "attImages")
    @NonNull private List<AttractionImage> attImages;
    // The adapter scans this list for the entry whose size label is "attImgMainLarge" to pick the
    // card's main image.
    public List<AttractionImage> getAttImages() {
        return attImages;
    }
    public void setAttImages(List<AttractionImage> attImages) {
        this.attImages = attImages;
    }

    @ColumnInfo(name = "siteLanguage")
    @NonNull private String siteLanguage;
    // The other half of the primary key; rows for the same attraction in different languages
    // differ only here and in their translated text.
    public String getSiteLanguage() {
        return siteLanguage;
    }
    public void setSiteLanguage(String siteLanguage) {
        this.siteLanguage = siteLanguage;
    }

    @ColumnInfo(name = "attPriceStringKey")
    @NonNull private String attPriceStringKey;
    public String getAttPriceStringKey() {
        return attPriceStringKey;
    }
    public void setAttPriceStringKey(String attPriceStringKey) {
        this.attPriceStringKey = attPriceStringKey;
    }

    @ColumnInfo(name = "attPriceString")
    @NonNull private String attPriceString;
    public String getAttPriceString() {
        return attPriceString;
    }
    public void setAttPriceString(String attPriceString) {
        this.attPriceString = attPriceString;
    }

    @ColumnInfo(name = "attPageHeadline")
    @NonNull private String attPageHeadline;
    public String getAttPageHeadline() {
        return attPageHeadline;
    }
    public void setAttPageHeadline(String attPageHeadline) { this.attPageHeadline = attPageHeadline; }

    // Returns the decoded title, so callers get the same plain text as getAttTitle.
    public String getDetails() {
        return getAttTitle();
    }
}
