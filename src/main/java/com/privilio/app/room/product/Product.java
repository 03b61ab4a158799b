/*
 * Defines one row of products_table as a Room entity. Each column is a private field with a getter
 * and setter, which Room uses to read and write rows. The key combines id and siteLanguage, so the
 * same product id can be stored once per language, and inserting a matching pair overwrites the
 * row under the DAO's REPLACE strategy. Whole-number ids and flags are boxed Integers, prices are
 * float, and titles and dates are plain strings.
 */
package com.privilio.app.room.product;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

/**
 * Because siteLanguage is part of the key, a product stored in two languages yields two rows
 * sharing one id, and queries that filter on id alone can return both.
 */
@Entity(tableName = "products_table", primaryKeys = { "id", "siteLanguage" })

public class Product {



    // First half of the composite key. ProductListAdapter also uses it as the map key that child
    // products look up through parentProductId.
    @ColumnInfo(name = "id")
    @NonNull
    private Integer id;

    // ProductDao uses this to filter listings and to delete all of a city's rows in one statement.
    @ColumnInfo(name = "cityId")
    @NonNull
    private Integer cityId;

    // The list adapters treat zero as a top-level product; any other value is matched against
    // another product's id to attach this one as its child. The adapters compare it with 0 by
    // unboxing, so a null here throws NullPointerException.
    @ColumnInfo(name = "parentProductId")
    @NonNull
    private Integer parentProductId;

    @ColumnInfo(name = "productCode")
    @NonNull
    private String productCode;

    @ColumnInfo(name = "productTitleEn")
    @NonNull
    private String productTitleEn;

    // ProductListAdapter takes a pair's title from this field of the top-level product.
    @ColumnInfo(name = "productTitle")
    @NonNull
    private String productTitle;

    // ProductListAdapter shows this field, not the title, as each row's text.
    @ColumnInfo(name = "productDescription")
    @NonNull
    private String productDescription;

    @ColumnInfo(name = "parentProductTitleEn")
    @NonNull
    private String parentProductTitleEn;

    @ColumnInfo(name = "hasSubProduct")
    @NonNull
    private Integer hasSubProduct;

    @ColumnInfo(name = "passTypeId")
    @NonNull
    private Integer passTypeId;

    @ColumnInfo(name = "typeTitle")
    @NonNull
    private String typeTitle;

    @ColumnInfo(name = "passDurationId")
    @NonNull
    private Integer passDurationId;

    @ColumnInfo(name = "passDuration")
    @NonNull
    private Integer passDuration;

    @ColumnInfo(name = "passDurationTitle")
    @NonNull
    private String passDurationTitle;

    // ProductDao filters listings by this value, and ProductListAdapter2 collects its distinct
    // values in first-seen order.
    @ColumnInfo(name = "passSchemeId")
    @NonNull
    private Integer passSchemeId;

    @ColumnInfo(name = "schemeTitle")
    @NonNull
    private String schemeTitle;

    @ColumnInfo(name = "maxQtySelectable")
    @NonNull
    private Integer maxQtySelectable;

    @ColumnInfo(name = "startDateRequired")
    @NonNull
    private Integer startDateRequired;

    @ColumnInfo(name = "hasGuideBook")
    @NonNull
    private Integer hasGuideBook;

    // The filtered DAO queries sort ascending on this column; rows with equal values come back in
    // no defined order.
    @ColumnInfo(name = "listingOrder")
    @NonNull
    private Integer listingOrder;

    @ColumnInfo(name = "excludeFromDiscount")
    @NonNull
    private Integer excludeFromDiscount;

    // Kept as a raw string; nothing here parses it, so its format is whatever the writer stored.
    @ColumnInfo(name = "dated")
    @NonNull
    private String dated;

    // The filtered DAO queries keep only rows where this equals 0, so any non-zero value hides the
    // product from them. The argument-free getAllObjects() still returns it.
    @ColumnInfo(name = "productDisabled")
    @NonNull
    private Integer productDisabled;

    @ColumnInfo(name = "productPriceId")
    @NonNull
    private Integer productPriceId;

    // Price columns are single-precision floats, so amounts with many significant digits lose
    // precision when stored and read back.
    @ColumnInfo(name = "priceNormal")
    @NonNull
    private float priceNormal;

    @ColumnInfo(name = "price")
    @NonNull
    private float price;

    @ColumnInfo(name = "discountValue")
    @NonNull
    private float discountValue;

    @ColumnInfo(name = "discountValuePC")
    @NonNull
    private float discountValuePC;

    @ColumnInfo(name = "discountTotal")
    @NonNull
    private float discountTotal;

    @ColumnInfo(name = "currency")
    @NonNull
    private String currency;

    // Second half of the composite key. The three-argument DAO query matches it exactly as stored,
    // so it must be written in the same form it is later queried with.
    @ColumnInfo(name = "siteLanguage")
    @NonNull
    private String siteLanguage;



    // Leaves every boxed field and string null, and every float at 0, until setters fill them.
    public Product(){}

    // Sets only id, title and normal price. The int price is widened to float, so 12 becomes
    // 12.0f, and every other field stays null or 0.
    public Product(@NonNull int id, String productTitle, int priceNormal) {
        this.id = id;
        this.productTitle = productTitle;
        this.priceNormal = priceNormal;
    }

    // Integer getters return the boxed value as stored, so an unset field comes back as null
    // rather than 0.
    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCityId() {
        return this.cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getParentProductId() {
        return this.parentProductId;
    }

    public void setParentProductId(Integer parentProductId) {
        this.parentProductId = parentProductId;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductTitleEn() {
        return this.productTitleEn;
    }

    public void setProductTitleEn(String productTitleEn) {
        this.productTitleEn = productTitleEn;
    }

    public String getProductTitle() {
        return this.productTitle;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public String getProductDescription() {
        return this.productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getParentProductTitleEn() {
        return this.parentProductTitleEn;
    }

    public void setParentProductTitleEn(String parentProductTitleEn) {
        this.parentProductTitleEn = parentProductTitleEn;
    }

    public Integer getHasSubProduct() {
        return this.hasSubProduct;
    }

    public void setHasSubProduct(Integer hasSubProduct) {
        this.hasSubProduct = hasSubProduct;
    }

    public Integer getPassTypeId() {
        return this.passTypeId;
    }

    public void setPassTypeId(Integer passTypeId) {
        this.passTypeId = passTypeId;
    }

    public String getTypeTitle() {
        return this.typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public Integer getPassDurationId() {
        return this.passDurationId;
    }

    public void setPassDurationId(Integer passDurationId) {
        this.passDurationId = passDurationId;
    }

    public Integer getPassDuration() {
        return this.passDuration;
    }

    public void setPassDuration(Integer passDuration) {
        this.passDuration = passDuration;
    }

    public String getPassDurationTitle() {
        return this.passDurationTitle;
    }

    public void setPassDurationTitle(String passDurationTitle) {
        this.passDurationTitle = passDurationTitle;
    }

    public Integer getPassSchemeId() {
        return this.passSchemeId;
    }

    public void setPassSchemeId(Integer passSchemeId) {
        this.passSchemeId = passSchemeId;
    }

    public String getSchemeTitle() {
        return this.schemeTitle;
    }

    public void setSchemeTitle(String schemeTitle) {
        this.schemeTitle = schemeTitle;
    }

    public Integer getMaxQtySelectable() {
        return this.maxQtySelectable;
    }

    public void setMaxQtySelectable(Integer maxQtySelectable) {
        this.maxQtySelectable = maxQtySelectable;
    }

    public Integer getStartDateRequired() {
        return this.startDateRequired;
    }

    public void setStartDateRequired(Integer startDateRequired) {
        this.startDateRequired = startDateRequired;
    }

    public Integer getHasGuideBook() {
        return this.hasGuideBook;
    }

    public void setHasGuideBook(Integer hasGuideBook) {
        this.hasGuideBook = hasGuideBook;
    }

    public Integer getListingOrder() {
        return this.listingOrder;
    }

    public void setListingOrder(Integer listingOrder) {
        this.listingOrder = listingOrder;
    }

    public Integer getExcludeFromDiscount() {
        return this.excludeFromDiscount;
    }

    public void setExcludeFromDiscount(Integer excludeFromDiscount) {
        this.excludeFromDiscount = excludeFromDiscount;
    }

    public String getDated() {
        return this.dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public Integer getProductDisabled() {
        return this.productDisabled;
    }

    public void setProductDisabled(Integer productDisabled) {
        this.productDisabled = productDisabled;
    }

    public Integer getProductPriceId() {
        return this.productPriceId;
    }

    public void setProductPriceId(Integer productPriceId) {
        this.productPriceId = productPriceId;
    }

    // Float getters return 0 for an unset price because these fields are primitives.
    public float getPriceNormal() {
        return this.priceNormal;
    }

    public void setPriceNormal(float priceNormal) {
        this.priceNormal = priceNormal;
    }

    public float getPrice() {
        return this.price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getDiscountValue() {
        return this.discountValue;
    }

    public void setDiscountValue(float discountValue) {
        this.discountValue = discountValue;
    }

    public float getDiscountValuePC() {
        return this.discountValuePC;
    }

    public void setDiscountValuePC(float discountValuePC) {
        this.discountValuePC = discountValuePC;
    }

    public float getDiscountTotal() {
        return this.discountTotal;
    }

    public void setDiscountTotal(float discountTotal) {
        this.discountTotal = discountTotal;
    }

    public String getCurrency() {
        return this.currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getSiteLanguage() {
        return this.siteLanguage;
    }

    public void setSiteLanguage(String siteLanguage) {
        this.siteLanguage = siteLanguage;
    }

}
