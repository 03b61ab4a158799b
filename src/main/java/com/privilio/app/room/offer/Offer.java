/*
 * Defines one row of the Room table offers_table, keyed by the pair offerId and siteLanguage. Each
 * column maps to a private field with a plain getter and setter, which Room uses to read and write
 * the row. Every field is marked @NonNull, so all of them must be set before a row is inserted.
 * Only the two description getters change the value: they parse the stored HTML and return plain
 * text, while the setters store whatever they are given.
 */
package com.privilio.app.room.offer;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;
import android.text.Html;

/**
 * The pair is unique, not offerId alone. Offer 5 stored in two languages gives two rows, but offer
 * 5 in the same language again conflicts with the existing row.
 */
@Entity(tableName = "offers_table", primaryKeys = { "offerId", "siteLanguage" })
public class Offer {

    // Numeric columns use boxed Integer, but @NonNull makes Room declare the column NOT NULL, so a
    // null cannot be stored here.
    @ColumnInfo(name = "affiliateOffer")
    @NonNull
    private Integer affiliateOffer;

    @ColumnInfo(name = "bannerCenterId")
    @NonNull
    private Integer bannerCenterId;

    @ColumnInfo(name = "bannerRightId")
    @NonNull
    private Integer bannerRightId;

    @ColumnInfo(name = "cityId")
    @NonNull
    private Integer cityId;

    // Kept as text exactly as given; this class neither parses nor checks it.
    @ColumnInfo(name = "dated")
    @NonNull
    private String dated;

    @ColumnInfo(name = "discCatIdIndividual")
    @NonNull
    private Integer discCatIdIndividual;

    @ColumnInfo(name = "discCatIdPercent")
    @NonNull
    private Integer discCatIdPercent;

    @ColumnInfo(name = "discontinued")
    @NonNull
    private Integer discontinued;

    @ColumnInfo(name = "minItems")
    @NonNull
    private Integer minItems;

    @ColumnInfo(name = "minValue")
    @NonNull
    private Integer minValue;

    @ColumnInfo(name = "offerCode")
    @NonNull
    private String offerCode;

    @ColumnInfo(name = "offerDescription")
    @NonNull
    private String offerDescription;

    @ColumnInfo(name = "offerDescriptionEn")
    @NonNull
    private String offerDescriptionEn;

    // Stored as an Integer rather than a boolean; this class gives no meaning to particular
    // values.
    @ColumnInfo(name = "offerDisabled")
    @NonNull
    private Integer offerDisabled;

    @ColumnInfo(name = "offerExpiredFlag")
    @NonNull
    private Integer offerExpiredFlag;

    // One half of the primary key, together with siteLanguage; Room requires key columns to be
    // non-null.
    @ColumnInfo(name = "offerId")
    @NonNull
    private Integer offerId;

    @ColumnInfo(name = "offerValid")
    @NonNull
    private String offerValid;

    @ColumnInfo(name = "showValidUntilDate")
    @NonNull
    private Integer showValidUntilDate;

    @ColumnInfo(name = "siteAutoOffer")
    @NonNull
    private Integer siteAutoOffer;

    // The other half of the primary key. The order of the two annotations has no effect.
    @NonNull
    @ColumnInfo(name = "siteLanguage")
    private String siteLanguage;

    @ColumnInfo(name = "textColour")
    @NonNull
    private String textColour;

    @ColumnInfo(name = "usedByAffiliate")
    @NonNull
    private Integer usedByAffiliate;

    // validFrom, validUntil and validUntilDisplay are plain strings, so any comparison between
    // them is textual unless they are parsed first.
    @ColumnInfo(name = "validFrom")
    @NonNull
    private String validFrom;

    @ColumnInfo(name = "validUntil")
    @NonNull
    private String validUntil;

    @ColumnInfo(name = "validUntilDisplay")
    @NonNull
    private String validUntilDisplay;

    // The accessors below do no checks or conversion, except for the two description getters.
    public Integer getAffiliateOffer() {
        return affiliateOffer;
    }

    public void setAffiliateOffer(Integer affiliateOffer) {
        this.affiliateOffer = affiliateOffer;
    }

    public Integer getBannerCenterId() {
        return bannerCenterId;
    }

    public void setBannerCenterId(Integer bannerCenterId) {
        this.bannerCenterId = bannerCenterId;
    }

    public Integer getBannerRightId() {
        return bannerRightId;
    }

    public void setBannerRightId(Integer bannerRightId) {
        this.bannerRightId = bannerRightId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getDated() {
        return dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public Integer getDiscCatIdIndividual() {
        return discCatIdIndividual;
    }

    public void setDiscCatIdIndividual(Integer discCatIdIndividual) {
        this.discCatIdIndividual = discCatIdIndividual;
    }

    public Integer getDiscCatIdPercent() {
        return discCatIdPercent;
    }

    public void setDiscCatIdPercent(Integer discCatIdPercent) {
        this.discCatIdPercent = discCatIdPercent;
    }

    public Integer getDiscontinued() {
        return discontinued;
    }

    public void setDiscontinued(Integer discontinued) {
        this.discontinued = discontinued;
    }

    public Integer getMinItems() {
        return minItems;
    }

    public void setMinItems(Integer minItems) {
        this.minItems = minItems;
    }

    public Integer getMinValue() {
        return minValue;
    }

    public void setMinValue(Integer minValue) {
        this.minValue = minValue;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    // Converts on every call. Html.fromHtml parses the stored markup and toString keeps only the
    // text, so "<b>10% off</b>" comes back as "10% off" and entities such as &amp; become
    // characters. The field itself keeps the raw markup.
    public String getOfferDescription() {
        return Html.fromHtml(offerDescription).toString();
    }

    // Stores the raw markup unchanged, so reading it back through the getter yields the converted
    // text, not the string passed here.
    public void setOfferDescription(String offerDescription) {
        this.offerDescription = offerDescription;
    }

    // Same conversion as getOfferDescription, applied to the English description field.
    public String getOfferDescriptionEn() {
        return Html.fromHtml(offerDescriptionEn).toString();
    }

    public void setOfferDescriptionEn(String offerDescriptionEn) {
        this.offerDescriptionEn = offerDescriptionEn;
    }

    public Integer getOfferDisabled() {
        return offerDisabled;
    }

    public void setOfferDisabled(Integer offerDisabled) {
        this.offerDisabled = offerDisabled;
    }

    public Integer getOfferExpiredFlag() {
        return offerExpiredFlag;
    }

    public void setOfferExpiredFlag(Integer offerExpiredFlag) {
        this.offerExpiredFlag = offerExpiredFlag;
    }

    public Integer getOfferId() {
        return offerId;
    }

    // offerId is part of the key, so changing it on a loaded object changes which row it maps to
    // when it is written back; the same holds for setSiteLanguage.
    public void setOfferId(Integer offerId) {
        this.offerId = offerId;
    }

    public String getOfferValid() {
        return offerValid;
    }

    public void setOfferValid(String offerValid) {
        this.offerValid = offerValid;
    }

    public Integer getShowValidUntilDate() {
        return showValidUntilDate;
    }

    public void setShowValidUntilDate(Integer showValidUntilDate) {
        this.showValidUntilDate = showValidUntilDate;
    }

    public Integer getSiteAutoOffer() {
        return siteAutoOffer;
    }

    public void setSiteAutoOffer(Integer siteAutoOffer) {
        this.siteAutoOffer = siteAutoOffer;
    }

    public String getTextColour() {
        return textColour;
    }

    public void setTextColour(String textColour) {
        this.textColour = textColour;
    }

    public Integer getUsedByAffiliate() {
        return usedByAffiliate;
    }

    public void setUsedByAffiliate(Integer usedByAffiliate) {
        this.usedByAffiliate = usedByAffiliate;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getValidUntil() {
        return validUntil;
    }

    public void setValidUntil(String validUntil) {
        this.validUntil = validUntil;
    }

    public String getValidUntilDisplay() {
        return validUntilDisplay;
    }

    public String getSiteLanguage() {
        return siteLanguage;
    }

    public void setSiteLanguage(String siteLanguage) {
        this.siteLanguage = siteLanguage;
    }

    public void setValidUntilDisplay(String validUntilDisplay) {
        this.validUntilDisplay = validUntilDisplay;
    }
}
