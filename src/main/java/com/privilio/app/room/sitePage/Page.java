/*
 * Holds one site page as plain mutable properties, with a getter and a setter for each field. Each
 * Integer field is boxed, so a field that was never set reads as null. Only the two HTML fields
 * are transformed: setPageHtml converts markup to text when storing, while getPageHtmlMobile
 * converts on each read. Every other value goes in and out of its accessors unchanged. SitePage
 * keeps one of these in its page field.
 */
package com.privilio.app.room.sitePage;

import android.text.Html;

public class Page {
    /**
     * Null until setId is called. Unboxing getId() into an int while it is unset throws
     * NullPointerException, and the same applies to every Integer field here.
     */
    private Integer id;
    /**
     * Stored as given. Nothing checks it against any city or against the matching value in
     * SitePage.
     */
    private Integer cityId;
    private String pageTag;
    private String pageTitleAdmin;
    /**
     * parentPageId, parentPageUrl, parentPageTitleAdmin and parentPageTitle are each set on their
     * own. Nothing here keeps them consistent with each other or with any parent Page object.
     */
    private Integer parentPageId;
    private String parentPageUrl;
    private String parentPageTitleAdmin;
    private String pageTypeTag;
    private String pageUrl;
    /**
     * Returned exactly as stored. Unlike SitePage.getPageTitle, no markup conversion happens on
     * read, so one title can read differently through the two classes.
     */
    private String pageTitle;
    private String parentPageTitle;
    /**
     * The small and large descriptions are independent strings. Neither is derived from the other
     * or from the HTML fields.
     */
    private String pageDescriptionSml;
    private String pageDescriptionLrg;
    /**
     * Holds converted text, never the raw markup, because setPageHtml is the only writer of this
     * field in the class.
     */
    private String pageHtml;
    /**
     * Holds the value exactly as passed to setPageHtmlMobile, markup included, until a read
     * converts a copy of it.
     */
    private String pageHtmlMobile;
    /**
     * Meta and search fields are stored verbatim. No trimming, splitting or conversion happens
     * here.
     */
    private String metaTitle;
    private String metaKeywords;
    private String metaDescription;
    private String searchKeywords;
    /**
     * Numeric codes that this class does not interpret. They pass through the accessors unchanged
     * and may be null.
     */
    private Integer pageItemsDateFormat;
    private Integer pageItemsListingFormat;
    /**
     * Unlike the two neighbouring format fields, this one is a String, so its accessors take and
     * return text rather than a number.
     */
    private String pageItemsListingOrderFormat;
    /**
     * isLocked, includeInRss and showRightNav are kept as Integer rather than boolean. Any test on
     * them must handle null as well as the numeric value.
     */
    private Integer isLocked;
    private Integer includeInRss;
    private Integer showRightNav;
    /**
     * Dates are kept as text. No parsing or format check happens here, so whatever string arrives
     * is returned as is.
     */
    private String dateCreated;
    private String dateLastEdited;
    private Integer lastEditedByAdminId;
    /**
     * Boxed like the other flags. An unset page reads as null here, not as enabled or disabled.
     */
    private Integer pageDisabled;
    /**
     * Each footer banner flag is independent and stays null until its own setter runs. No setter
     * changes another flag.
     */
    private Integer showFooterBannerGuidebook;
    private Integer showFooterBannerOffer;
    private Integer showFooterBannerOffersSlider;
    private Integer showFooterBannerAppAd;
    private Integer showFooterBannerSocialMedia;
    private Integer showFooterBannerImagesSlider;
    private String categoryTitle;
    /**
     * Kept apart from pageUrl and parentPageUrl. No full address is built from them in this class.
     */
    private String siteUrl;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getPageTag() {
        return pageTag;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    public String getPageTitleAdmin() {
        return pageTitleAdmin;
    }

    public void setPageTitleAdmin(String pageTitleAdmin) {
        this.pageTitleAdmin = pageTitleAdmin;
    }

    public Integer getParentPageId() {
        return parentPageId;
    }

    public void setParentPageId(Integer parentPageId) {
        this.parentPageId = parentPageId;
    }

    public String getParentPageUrl() {
        return parentPageUrl;
    }

    public void setParentPageUrl(String parentPageUrl) {
        this.parentPageUrl = parentPageUrl;
    }

    public String getParentPageTitleAdmin() {
        return parentPageTitleAdmin;
    }

    public void setParentPageTitleAdmin(String parentPageTitleAdmin) {
        this.parentPageTitleAdmin = parentPageTitleAdmin;
    }

    public String getPageTypeTag() {
        return pageTypeTag;
    }

    public void setPageTypeTag(String pageTypeTag) {
        this.pageTypeTag = pageTypeTag;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getParentPageTitle() {
        return parentPageTitle;
    }

    public void setParentPageTitle(String parentPageTitle) {
        this.parentPageTitle = parentPageTitle;
    }

    public String getPageDescriptionSml() {
        return pageDescriptionSml;
    }

    public void setPageDescriptionSml(String pageDescriptionSml) {
        this.pageDescriptionSml = pageDescriptionSml;
    }

    public String getPageDescriptionLrg() {
        return pageDescriptionLrg;
    }

    public void setPageDescriptionLrg(String pageDescriptionLrg) {
        this.pageDescriptionLrg = pageDescriptionLrg;
    }

    public String getPageHtml() {
        return pageHtml;
    }

    /**
     * Markup is converted to plain text on the way in, so the raw HTML is not kept. For example,
     * setting "<b>Rome</b> &amp; more" stores "Rome & more". getPageHtml then returns that stored
     * text unchanged.
     */
    public void setPageHtml(String pageHtml) {
        // Html.fromHtml returns a Spanned, and toString drops its styling spans, so only the
        // characters survive. Bold, links and similar formatting cannot be recovered later from
        // this field.
        this.pageHtml = Html.fromHtml(pageHtml).toString();
    }

    /**
     * Converts on every read and returns plain text, while the field keeps the markup. A later
     * setPageHtmlMobile replaces the raw value, and the next read converts it again. A page with
     * no mobile HTML reads as empty.
     */
    public String getPageHtmlMobile() {
        // The null check runs before conversion, so an unset field never reaches Html.fromHtml.
        if (pageHtmlMobile == null) {
            return "";
        }
        // Parsed anew on each call, so repeated reads each pay for a parse and return equal but
        // distinct String objects.
        return Html.fromHtml(pageHtmlMobile).toString();
    }

    public void setPageHtmlMobile(String pageHtmlMobile) {
        // Unlike setPageHtml, this stores the raw value with no conversion. A value read back
        // through the getter may therefore differ from the one passed in.
        this.pageHtmlMobile = pageHtmlMobile;
    }

    public String getMetaTitle() {
        return metaTitle;
    }

    public void setMetaTitle(String metaTitle) {
        this.metaTitle = metaTitle;
    }

    public String getMetaKeywords() {
        return metaKeywords;
    }

    public void setMetaKeywords(String metaKeywords) {
        this.metaKeywords = metaKeywords;
    }

    public String getMetaDescription() {
        return metaDescription;
    }

    public void setMetaDescription(String metaDescription) {
        this.metaDescription = metaDescription;
    }

    public String getSearchKeywords() {
        return searchKeywords;
    }

    public void setSearchKeywords(String searchKeywords) {
        this.searchKeywords = searchKeywords;
    }

    public Integer getPageItemsDateFormat() {
        return pageItemsDateFormat;
    }

    public void setPageItemsDateFormat(Integer pageItemsDateFormat) {
        this.pageItemsDateFormat = pageItemsDateFormat;
    }

    public Integer getPageItemsListingFormat() {
        return pageItemsListingFormat;
    }

    public void setPageItemsListingFormat(Integer pageItemsListingFormat) {
        this.pageItemsListingFormat = pageItemsListingFormat;
    }

    public String getPageItemsListingOrderFormat() {
        return pageItemsListingOrderFormat;
    }

    public void setPageItemsListingOrderFormat(String pageItemsListingOrderFormat) {
        this.pageItemsListingOrderFormat = pageItemsListingOrderFormat;
    }

    public Integer getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(Integer isLocked) {
        this.isLocked = isLocked;
    }

    public Integer getIncludeInRss() {
        return includeInRss;
    }

    public void setIncludeInRss(Integer includeInRss) {
        this.includeInRss = includeInRss;
    }

    public Integer getShowRightNav() {
        return showRightNav;
    }

    public void setShowRightNav(Integer showRightNav) {
        this.showRightNav = showRightNav;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDateLastEdited() {
        return dateLastEdited;
    }

    public void setDateLastEdited(String dateLastEdited) {
        this.dateLastEdited = dateLastEdited;
    }

    public Integer getLastEditedByAdminId() {
        return lastEditedByAdminId;
    }

    public void setLastEditedByAdminId(Integer lastEditedByAdminId) {
        this.lastEditedByAdminId = lastEditedByAdminId;
    }

    public Integer getPageDisabled() {
        return pageDisabled;
    }

    public void setPageDisabled(Integer pageDisabled) {
        this.pageDisabled = pageDisabled;
    }

    public Integer getShowFooterBannerGuidebook() {
        return showFooterBannerGuidebook;
    }

    public void setShowFooterBannerGuidebook(Integer showFooterBannerGuidebook) {
        this.showFooterBannerGuidebook = showFooterBannerGuidebook;
    }

    public Integer getShowFooterBannerOffer() {
        return showFooterBannerOffer;
    }

    public void setShowFooterBannerOffer(Integer showFooterBannerOffer) {
        this.showFooterBannerOffer = showFooterBannerOffer;
    }

    public Integer getShowFooterBannerOffersSlider() {
        return showFooterBannerOffersSlider;
    }

    public void setShowFooterBannerOffersSlider(Integer showFooterBannerOffersSlider) {
        this.showFooterBannerOffersSlider = showFooterBannerOffersSlider;
    }

    public Integer getShowFooterBannerAppAd() {
        return showFooterBannerAppAd;
    }

    public void setShowFooterBannerAppAd(Integer showFooterBannerAppAd) {
        this.showFooterBannerAppAd = showFooterBannerAppAd;
    }

    public Integer getShowFooterBannerSocialMedia() {
        return showFooterBannerSocialMedia;
    }

    public void setShowFooterBannerSocialMedia(Integer showFooterBannerSocialMedia) {
        this.showFooterBannerSocialMedia = showFooterBannerSocialMedia;
    }

    public Integer getShowFooterBannerImagesSlider() {
        return showFooterBannerImagesSlider;
    }

    public void setShowFooterBannerImagesSlider(Integer showFooterBannerImagesSlider) {
        this.showFooterBannerImagesSlider = showFooterBannerImagesSlider;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }
}
