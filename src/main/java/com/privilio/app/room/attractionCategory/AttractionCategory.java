/*
 * Room entity for attraction_categories_table, holding one row per category, city and site
 * language, with getters and setters that Room uses to read and write each column. Every column is
 * marked @NonNull, so Room creates them NOT NULL. With the DAO's REPLACE inserts, a new row whose
 * key equals an old one overwrites it. Display text comes from getCatTitle, which decodes HTML,
 * and from getDetails, which returns categoryTitle unchanged.
 */
package com.privilio.app.room.attractionCategory;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;
import android.text.Html;

/**
 * siteLanguage is part of the key, so each language keeps its own copy of every text column. The
 * same category id can also repeat across cities, so a lookup by id alone can match several rows.
 */
@Entity(tableName = "attraction_categories_table",
        primaryKeys = { "id", "cityId", "siteLanguage" })
public class AttractionCategory {

    // Room builds rows through this no-argument constructor and the setters. The @Ignore on the
    // other constructor keeps Room from using it.
    public AttractionCategory() {}

    // Fills only seven columns, and the other fields stay null. Since every column is NOT NULL,
    // each remaining field needs its setter called before the row is inserted.
    @Ignore
    public AttractionCategory(int id, int cityId, String catTag, String categoryTitle, int listingOrder, String catTitle, String siteLanguage ) {
        this.id = id;
        this.cityId = cityId;
        this.catTag = catTag;
        this.categoryTitle = categoryTitle;
        this.listingOrder = listingOrder;
        this.catTitle = catTitle;
        this.siteLanguage = siteLanguage;
    }

    // Boxed Integer rather than int, so a caller that unboxes it, as the list adapter does with
    // getId, throws if the value is null.
    @ColumnInfo(name = "id")
    @NonNull
    private Integer id;

    @ColumnInfo(name = "cityId")
    @NonNull
    private Integer cityId;

    @ColumnInfo(name = "catTag")
    @NonNull
    private String catTag;

    @ColumnInfo(name = "categoryTitle")
    @NonNull
    private String categoryTitle;

    @ColumnInfo(name = "catColour")
    @NonNull
    private String catColour;

    @ColumnInfo(name = "listingOrder")
    @NonNull
    private Integer listingOrder;

    @ColumnInfo(name = "isSpecialOfferCategory")
    @NonNull
    private Integer isSpecialOfferCategory;

    // The DAO's list queries return only rows where this is 0; any other value hides the category
    // from them.
    @ColumnInfo(name = "catDisabled")
    @NonNull
    private Integer catDisabled;

    @ColumnInfo(name = "attractionAssociated")
    @NonNull
    private Integer attractionAssociated;

    // Part of the key, and compared with the language argument in the DAO's language-filtered
    // queries.
    @ColumnInfo(name = "siteLanguage")
    @NonNull
    private String siteLanguage;

    // This is the column the list adapter shows, through getCatTitle. categoryTitle is a separate
    // column, returned by getDetails.
    @ColumnInfo(name = "catTitle")
    @NonNull
    private String catTitle;

    @ColumnInfo(name = "catPageUrl")
    @NonNull
    private String catPageUrl;

    @ColumnInfo(name = "catPageUrlFull")
    @NonNull
    private String catPageUrlFull;

    @ColumnInfo(name = "catPageTitle")
    @NonNull
    private String catPageTitle;

    @ColumnInfo(name = "catDescriptionShort")
    @NonNull
    private String catDescriptionShort;

    @ColumnInfo(name = "catDescription")
    @NonNull
    private String catDescription;

    @ColumnInfo(name = "catCustomerComments")
    @NonNull
    private String catCustomerComments;

    @ColumnInfo(name = "catMetaKeywords")
    @NonNull
    private String catMetaKeywords;

    @ColumnInfo(name = "catMetaDescription")
    @NonNull
    private String catMetaDescription;

    @ColumnInfo(name = "mapMarkerSpriteOriginX")
    @NonNull
    private Integer mapMarkerSpriteOriginX;

    @ColumnInfo(name = "mapMarkerSpriteOriginY")
    @NonNull
    private Integer mapMarkerSpriteOriginY;

    public Integer getId() {
        return id;
    }

    // The @NonNull on setter parameters only drives lint warnings; nothing here checks for null at
    // run time.
    public void setId(@NonNull Integer id) {
        this.id = id;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(@NonNull Integer cityId) {
        this.cityId = cityId;
    }

    public String getCatTag() {
        return catTag;
    }

    public void setCatTag(@NonNull String catTag) {
        this.catTag = catTag;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(@NonNull String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getCatColour() { return catColour; }

    public void setCatColour(@NonNull String catColour) {
        this.catColour = catColour;
    }

    public Integer getListingOrder() {
        return listingOrder;
    }

    public void setListingOrder(@NonNull Integer listingOrder) {
        this.listingOrder = listingOrder;
    }

    public Integer getIsSpecialOfferCategory() {
        return isSpecialOfferCategory;
    }

    public void setIsSpecialOfferCategory(@NonNull Integer isSpecialOfferCategory) {
        this.isSpecialOfferCategory = isSpecialOfferCategory;
    }

    public Integer getCatDisabled() {
        return catDisabled;
    }

    public void setCatDisabled(@NonNull Integer catDisabled) {
        this.catDisabled = catDisabled;
    }

    public Integer getAttractionAssociated() {
        return attractionAssociated;
    }

    public void setAttractionAssociated(@NonNull Integer attractionAssociated) {
        this.attractionAssociated = attractionAssociated;
    }

    public String getSiteLanguage() {
        return siteLanguage;
    }

    public void setSiteLanguage(@NonNull String siteLanguage) {
        this.siteLanguage = siteLanguage;
    }

    // Decodes HTML on every call, so the stored value keeps the raw markup. For example, "Parks
    // &amp; Gardens" is shown as "Parks & Gardens".
    public String getCatTitle() {
        return Html.fromHtml(catTitle).toString();
    }

    public void setCatTitle(@NonNull String catTitle) {
        this.catTitle = catTitle;
    }

    public String getCatPageUrl() { return catPageUrl; }

    public void setCatPageUrl(@NonNull String catPageUrl) {
        this.catPageUrl = catPageUrl;
    }

    public String getCatPageUrlFull() {
        return catPageUrlFull;
    }

    public void setCatPageUrlFull(@NonNull String catPageUrlFull) {
        this.catPageUrlFull = catPageUrlFull;
    }

    public String getCatPageTitle() {
        return catPageTitle;
    }

    public void setCatPageTitle(@NonNull String catPageTitle) {
        this.catPageTitle = catPageTitle;
    }

    public String getCatDescriptionShort() {
        return catDescriptionShort;
    }

    public void setCatDescriptionShort(@NonNull String catDescriptionShort) {
        this.catDescriptionShort = catDescriptionShort;
    }

    public String getCatDescription() {
        return catDescription;
    }

    public void setCatDescription(@NonNull String catDescription) {
        this.catDescription = catDescription;
    }

    public String getCatCustomerComments() {
        return catCustomerComments;
    }

    public void setCatCustomerComments(@NonNull String catCustomerComments) {
        this.catCustomerComments = catCustomerComments;
    }

    public String getCatMetaKeywords() {
        return catMetaKeywords;
    }

    public void setCatMetaKeywords(@NonNull String catMetaKeywords) {
        this.catMetaKeywords = catMetaKeywords;
    }

    public String getCatMetaDescription() {
        return catMetaDescription;
    }

    public void setCatMetaDescription(@NonNull String catMetaDescription) {
        this.catMetaDescription = catMetaDescription;
    }

    public Integer getMapMarkerSpriteOriginX() {
        return mapMarkerSpriteOriginX;
    }

    public void setMapMarkerSpriteOriginX(@NonNull Integer mapMarkerSpriteOriginX) {
        this.mapMarkerSpriteOriginX = mapMarkerSpriteOriginX;
    }

    public Integer getMapMarkerSpriteOriginY() {
        return mapMarkerSpriteOriginY;
    }

    public void setMapMarkerSpriteOriginY(@NonNull Integer mapMarkerSpriteOriginY) {
        this.mapMarkerSpriteOriginY = mapMarkerSpriteOriginY;
    }


    // Returns categoryTitle as stored, without the HTML decoding that getCatTitle applies to
    // catTitle.
    public String getDetails() {
        return this.getCategoryTitle();
    }

}
