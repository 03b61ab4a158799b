/*
 * Describes one row of the Room table offer_codes_table as a plain Java bean: Room builds the
 * table from the annotated private fields, then writes and reads each column through the matching
 * public setter and getter. Every field carries @NonNull, so Room declares each column NOT NULL,
 * and an insert with any field still null fails in SQLite rather than in Java. Nothing here checks
 * or derives values: each setter stores its argument as given and each getter returns it
 * unchanged.
 */
package com.privilio.app.room.offer;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "offer_codes_table")
public class OfferCode {

    @NonNull
    @ColumnInfo(name = "affiliateOffer")
    private Integer affiliateOffer;

    /**
     * Text columns store the String exactly as passed; any markup or formatting inside it is
     * neither parsed nor escaped by this class.
     */
    @NonNull
    @ColumnInfo(name = "bannerCenterHtml")
    private String bannerCenterHtml;

    @NonNull
    @ColumnInfo(name = "bannerCenterId")
    private Integer bannerCenterId;

    @NonNull
    @ColumnInfo(name = "bannerDescription")
    private String bannerDescription;

    @NonNull
    @ColumnInfo(name = "bannerRightHtml")
    private String bannerRightHtml;

    @NonNull
    @ColumnInfo(name = "bannerRightId")
    private Integer bannerRightId;

    @NonNull
    @ColumnInfo(name = "bannerTag")
    private String bannerTag;

    @NonNull
    @ColumnInfo(name = "bannerTitle")
    private String bannerTitle;

    /**
     * Stored on each row, so one table can hold rows for several cities; no foreign key is
     * declared, so nothing here ties this value to another table.
     */
    @NonNull
    @ColumnInfo(name = "cityId")
    private Integer cityId;

    @NonNull
    @ColumnInfo(name = "disabled")
    private Integer disabled;

    @NonNull
    @ColumnInfo(name = "discCatIdIndividual")
    private Integer discCatIdIndividual;

    @NonNull
    @ColumnInfo(name = "discCatIdPercent")
    private Integer discCatIdPercent;

    @NonNull
    @ColumnInfo(name = "discCatIndTitle")
    private String discCatIndTitle;

    @NonNull
    @ColumnInfo(name = "discCatPCTitle")
    private String discCatPCTitle;

    /**
     * Whole numbers only, so a value such as 12.5 cannot be held and must be converted by the
     * caller before it is set.
     */
    @NonNull
    @ColumnInfo(name = "discountPC")
    private Integer discountPC;

    /**
     * The primary key is not autoGenerate, so the caller must set id before insert. A null id
     * breaks the NOT NULL rule, and two objects with the same id map to one row, with the result
     * decided by the DAO's conflict strategy.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "id")
    private Integer id;

    /**
     * A column apart from the primary key, with no unique constraint or index declared, so several
     * rows may share one offerId.
     */
    @NonNull
    @ColumnInfo(name = "offerId")
    private Integer offerId;

    /**
     * No lower bound is enforced for this or minValue, so 0 or negative numbers are stored exactly
     * as given.
     */
    @NonNull
    @ColumnInfo(name = "minItems")
    private Integer minItems;

    @NonNull
    @ColumnInfo(name = "minValue")
    private Integer minValue;

    /**
     * No unique constraint is declared, so the schema allows the same code on several rows.
     */
    @NonNull
    @ColumnInfo(name = "offerCode")
    private String offerCode;

    /**
     * The description text is split into seven columns that differ only by suffix, each with its
     * own getter and setter; adding another variant means a new field, a new accessor pair and a
     * schema change.
     */
    @NonNull
    @ColumnInfo(name = "offerDescriptionCn")
    private String offerDescriptionCn;

    @NonNull
    @ColumnInfo(name = "offerDescriptionDe")
    private String offerDescriptionDe;

    @NonNull
    @ColumnInfo(name = "offerDescriptionEn")
    private String offerDescriptionEn;

    @NonNull
    @ColumnInfo(name = "offerDescriptionEs")
    private String offerDescriptionEs;

    @NonNull
    @ColumnInfo(name = "offerDescriptionFr")
    private String offerDescriptionFr;

    @NonNull @ColumnInfo(name = "offerDescriptionIt") private String offerDescriptionIt;
    @NonNull @ColumnInfo(name = "offerDescriptionPt") private String offerDescriptionPt;

    /**
     * Stored as given; nothing in this class compares it with validFrom or validUntil, so the
     * stored flag and dates can disagree.
     */
    @NonNull
    @ColumnInfo(name = "offerExpiredFlag")
    private Integer offerExpiredFlag;

    /**
     * The header columns follow the same seven-suffix pattern as the descriptions, and each is NOT
     * NULL, so every variant needs a value (an empty string at least) before insert.
     */
    @NonNull
    @ColumnInfo(name = "offerHeaderCn")
    private String offerHeaderCn;

    @NonNull
    @ColumnInfo(name = "offerHeaderDe")
    private String offerHeaderDe;

    @NonNull
    @ColumnInfo(name = "offerHeaderEn")
    private String offerHeaderEn;

    @NonNull
    @ColumnInfo(name = "offerHeaderEs")
    private String offerHeaderEs;

    @NonNull
    @ColumnInfo(name = "offerHeaderFr")
    private String offerHeaderFr;

    @NonNull
    @ColumnInfo(name = "offerHeaderIt")
    private String offerHeaderIt;

    @NonNull
    @ColumnInfo(name = "offerHeaderPt")
    private String offerHeaderPt;

    /**
     * The sub-header columns repeat the same seven suffixes; like the rest they must all be set
     * before the row can be written.
     */
    @NonNull
    @ColumnInfo(name = "offerSubHeaderCn")
    private String offerSubHeaderCn;

    @NonNull
    @ColumnInfo(name = "offerSubHeaderDe")
    private String offerSubHeaderDe;

    @NonNull
    @ColumnInfo(name = "offerSubHeaderEn")
    private String offerSubHeaderEn;

    @NonNull
    @ColumnInfo(name = "offerSubHeaderEs")
    private String offerSubHeaderEs;

    @NonNull
    @ColumnInfo(name = "offerSubHeaderFr")
    private String offerSubHeaderFr;

    @NonNull
    @ColumnInfo(name = "offerSubHeaderIt")
    private String offerSubHeaderIt;

    @NonNull
    @ColumnInfo(name = "offerSubHeaderPt")
    private String offerSubHeaderPt;

    /**
     * An Integer kept apart from validUntilDisplay, so the two are stored independently and this
     * class does not keep them in step.
     */
    @NonNull
    @ColumnInfo(name = "showValidUntilDate")
    private Integer showValidUntilDate;

    @NonNull
    @ColumnInfo(name = "siteAutoOffer")
    private Integer siteAutoOffer;

    /**
     * Kept as a raw string with no colour parsing here, so a value that cannot be parsed only
     * shows up where it is used.
     */
    @NonNull
    @ColumnInfo(name = "textColour")
    private String textColour;

    /**
     * Both dates are kept as text, not as a date type, so any ordering or comparison of them in
     * SQL is text order and the format is whatever the setter was given.
     */
    @NonNull
    @ColumnInfo(name = "validFrom")
    private String validFrom;

    @NonNull
    @ColumnInfo(name = "validUntil")
    private String validUntil;

    /**
     * A text column separate from validUntil; changing one does not update the other.
     */
    @NonNull
    @ColumnInfo(name = "validUntilDisplay")
    private String validUntilDisplay;

    /**
     * Room fills a row by calling the implicit no-argument constructor and then these setters, and
     * reads columns through the getters, so each pair must stay public and keep the field's name
     * pattern or Room can no longer map the private field.
     */
    public Integer getAffiliateOffer() {
        return affiliateOffer;
    }

    public void setAffiliateOffer(Integer affiliateOffer) {
        this.affiliateOffer = affiliateOffer;
    }

    public String getBannerCenterHtml() {
        return bannerCenterHtml;
    }

    public void setBannerCenterHtml(String bannerCenterHtml) {
        this.bannerCenterHtml = bannerCenterHtml;
    }

    public Integer getBannerCenterId() {
        return bannerCenterId;
    }

    public void setBannerCenterId(Integer bannerCenterId) {
        this.bannerCenterId = bannerCenterId;
    }

    public String getBannerDescription() {
        return bannerDescription;
    }

    public void setBannerDescription(String bannerDescription) {
        this.bannerDescription = bannerDescription;
    }

    public String getBannerRightHtml() {
        return bannerRightHtml;
    }

    public void setBannerRightHtml(String bannerRightHtml) {
        this.bannerRightHtml = bannerRightHtml;
    }

    public Integer getBannerRightId() {
        return bannerRightId;
    }

    public void setBannerRightId(Integer bannerRightId) {
        this.bannerRightId = bannerRightId;
    }

    public String getBannerTag() {
        return bannerTag;
    }

    public void setBannerTag(String bannerTag) {
        this.bannerTag = bannerTag;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getDisabled() {
        return disabled;
    }

    public void setDisabled(Integer disabled) {
        this.disabled = disabled;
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

    public String getDiscCatIndTitle() {
        return discCatIndTitle;
    }

    public void setDiscCatIndTitle(String discCatIndTitle) {
        this.discCatIndTitle = discCatIndTitle;
    }

    public String getDiscCatPCTitle() {
        return discCatPCTitle;
    }

    public void setDiscCatPCTitle(String discCatPCTitle) {
        this.discCatPCTitle = discCatPCTitle;
    }

    public Integer getDiscountPC() {
        return discountPC;
    }

    public void setDiscountPC(Integer discountPC) {
        this.discountPC = discountPC;
    }

    /**
     * Returns null on a fresh object until setId is called, which Room also does when it loads a
     * row.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getOfferId() {
        return offerId;
    }

    public void setOfferId(Integer offerId) {
        this.offerId = offerId;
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

    /**
     * Returns the stored code unchanged; no trimming or case change happens here, so matching
     * against it is exact.
     */
    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getOfferDescriptionCn() {
        return offerDescriptionCn;
    }

    public void setOfferDescriptionCn(String offerDescriptionCn) {
        this.offerDescriptionCn = offerDescriptionCn;
    }

    public String getOfferDescriptionDe() {
        return offerDescriptionDe;
    }

    public void setOfferDescriptionDe(String offerDescriptionDe) {
        this.offerDescriptionDe = offerDescriptionDe;
    }

    public String getOfferDescriptionEn() {
        return offerDescriptionEn;
    }

    public void setOfferDescriptionEn(String offerDescriptionEn) {
        this.offerDescriptionEn = offerDescriptionEn;
    }

    public String getOfferDescriptionEs() {
        return offerDescriptionEs;
    }

    public void setOfferDescriptionEs(String offerDescriptionEs) {
        this.offerDescriptionEs = offerDescriptionEs;
    }

    public String getOfferDescriptionFr() {
        return offerDescriptionFr;
    }

    public void setOfferDescriptionFr(String offerDescriptionFr) {
        this.offerDescriptionFr = offerDescriptionFr;
    }

    public String getOfferDescriptionIt() {
        return offerDescriptionIt;
    }
    public void setOfferDescriptionIt(String offerDescriptionIt) {
        this.offerDescriptionIt = offerDescriptionIt;
    }

    public String getOfferDescriptionPt() {
        return offerDescriptionPt;
    }
    public void setOfferDescriptionPt(String offerDescriptionPt) {
        this.offerDescriptionPt = offerDescriptionPt;
    }

    public Integer getOfferExpiredFlag() {
        return offerExpiredFlag;
    }

    public void setOfferExpiredFlag(Integer offerExpiredFlag) {
        this.offerExpiredFlag = offerExpiredFlag;
    }

    public String getOfferHeaderCn() {
        return offerHeaderCn;
    }

    public void setOfferHeaderCn(String offerHeaderCn) {
        this.offerHeaderCn = offerHeaderCn;
    }

    public String getOfferHeaderDe() {
        return offerHeaderDe;
    }

    public void setOfferHeaderDe(String offerHeaderDe) {
        this.offerHeaderDe = offerHeaderDe;
    }

    public String getOfferHeaderEn() {
        return offerHeaderEn;
    }

    public void setOfferHeaderEn(String offerHeaderEn) {
        this.offerHeaderEn = offerHeaderEn;
    }

    public String getOfferHeaderEs() {
        return offerHeaderEs;
    }

    public void setOfferHeaderEs(String offerHeaderEs) {
        this.offerHeaderEs = offerHeaderEs;
    }

    public String getOfferHeaderFr() {
        return offerHeaderFr;
    }

    public void setOfferHeaderFr(String offerHeaderFr) {
        this.offerHeaderFr = offerHeaderFr;
    }

    public String getOfferHeaderIt() {
        return offerHeaderIt;
    }

    public void setOfferHeaderIt(String offerHeaderIt) {
        this.offerHeaderIt = offerHeaderIt;
    }

    public String getOfferHeaderPt() {
        return offerHeaderPt;
    }

    public void setOfferHeaderPt(String offerHeaderPt) {
        this.offerHeaderPt = offerHeaderPt;
    }

    public String getOfferSubHeaderCn() {
        return offerSubHeaderCn;
    }

    public void setOfferSubHeaderCn(String offerSubHeaderCn) {
        this.offerSubHeaderCn = offerSubHeaderCn;
    }

    public String getOfferSubHeaderDe() {
        return offerSubHeaderDe;
    }

    public void setOfferSubHeaderDe(String offerSubHeaderDe) {
        this.offerSubHeaderDe = offerSubHeaderDe;
    }

    public String getOfferSubHeaderEn() {
        return offerSubHeaderEn;
    }

    public void setOfferSubHeaderEn(String offerSubHeaderEn) {
        this.offerSubHeaderEn = offerSubHeaderEn;
    }

    public String getOfferSubHeaderEs() {
        return offerSubHeaderEs;
    }

    public void setOfferSubHeaderEs(String offerSubHeaderEs) {
        this.offerSubHeaderEs = offerSubHeaderEs;
    }

    public String getOfferSubHeaderFr() {
        return offerSubHeaderFr;
    }

    public void setOfferSubHeaderFr(String offerSubHeaderFr) {
        this.offerSubHeaderFr = offerSubHeaderFr;
    }

    public String getOfferSubHeaderIt() {
        return offerSubHeaderIt;
    }

    public void setOfferSubHeaderIt(String offerSubHeaderIt) {
        this.offerSubHeaderIt = offerSubHeaderIt;
    }

    public String getOfferSubHeaderPt() {
        return offerSubHeaderPt;
    }

    public void setOfferSubHeaderPt(String offerSubHeaderPt) {
        this.offerSubHeaderPt = offerSubHeaderPt;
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

    public void setValidUntilDisplay(String validUntilDisplay) {
        this.validUntilDisplay = validUntilDisplay;
    }
}
