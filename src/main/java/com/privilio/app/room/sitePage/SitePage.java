/*
 * Describes one site page row in site_pages_table, keyed by page id together with a language.
 * Every field is annotated non-null and exposed through a plain getter and setter. The one
 * transformed read is getPageTitle, which converts markup to text and leaves the stored value as
 * it is. A full Page object rides along in the page field, alongside outer copies of many of the
 * same properties.
 */
package com.privilio.app.room.sitePage;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;
import android.text.Html;

/**
 * A row is identified by the id and siteLanguage pair, so one page id can appear once per
 * language. For example, page 12 in "en" and page 12 in "fr" are two separate rows.
 */
@Entity(tableName = "site_pages_table", primaryKeys = {"id", "siteLanguage"})
public class SitePage {
    // @NonNull makes Room declare the column NOT NULL. No constructor is declared, so the default
    // one leaves every field null until its setter runs.
    @NonNull
    @ColumnInfo(name = "id")
    private Integer id;
    @NonNull
    @ColumnInfo(name = "siteLanguage")
    private String siteLanguage;
    @NonNull
    @ColumnInfo(name = "cityId")
    private Integer cityId;
    @NonNull
    @ColumnInfo(name = "pageTag")
    private String pageTag;
    @NonNull
    @ColumnInfo(name = "pageTitleAdmin")
    private String pageTitleAdmin;
    @NonNull
    @ColumnInfo(name = "parentPageId")
    private Integer parentPageId;
    @NonNull
    @ColumnInfo(name = "pageTypeTag")
    private String pageTypeTag;
    @NonNull
    @ColumnInfo(name = "pageUrl")
    private String pageUrl;
    @NonNull
    @ColumnInfo(name = "pageTitle")
    private String pageTitle;
    @NonNull
    @ColumnInfo(name = "pageDisabled")
    private Integer pageDisabled;
    @NonNull
    @ColumnInfo(name = "dateCreated")
    private String dateCreated;
    @NonNull
    @ColumnInfo(name = "dateLastEdited")
    private String dateLastEdited;
    @NonNull
    @ColumnInfo(name = "lastEditedByAdminId")
    private Integer lastEditedByAdminId;
    @NonNull
    @ColumnInfo(name = "siteUrl")
    private String siteUrl;
    // listingOrder, navId and navAreaTag have no counterpart in Page and exist only on this outer
    // record.
    @NonNull
    @ColumnInfo(name = "listingOrder")
    private Integer listingOrder;
    @NonNull
    @ColumnInfo(name = "navId")
    private Integer navId;
    @NonNull
    @ColumnInfo(name = "navAreaTag")
    private String navAreaTag;
    // Nested Page that carries its own pageTitle, pageUrl, cityId and other fields. The setters
    // here update only the outer copies, so the two sets of values can drift apart.
    @NonNull
    @ColumnInfo(name = "page")
    private Page page;

    public Integer getCityId() {
        return cityId;
    }

    // The @NonNull on this and every other setter parameter is an annotation only. The method body
    // does no check, so a null passed in is stored as is.
    public void setCityId(@NonNull Integer cityId) {
        this.cityId = cityId;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(@NonNull String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDateLastEdited() {
        return dateLastEdited;
    }

    public void setDateLastEdited(@NonNull String dateLastEdited) {
        this.dateLastEdited = dateLastEdited;
    }

    public Integer getId() {
        return id;
    }

    public void setId(@NonNull Integer id) {
        this.id = id;
    }

    public Integer getLastEditedByAdminId() {
        return lastEditedByAdminId;
    }

    public void setLastEditedByAdminId(@NonNull Integer lastEditedByAdminId) {
        this.lastEditedByAdminId = lastEditedByAdminId;
    }

    public Integer getListingOrder() {
        return listingOrder;
    }

    public void setListingOrder(@NonNull Integer listingOrder) {
        this.listingOrder = listingOrder;
    }

    public String getNavAreaTag() {
        return navAreaTag;
    }

    public void setNavAreaTag(@NonNull String navAreaTag) {
        this.navAreaTag = navAreaTag;
    }

    public Integer getNavId() {
        return navId;
    }

    public void setNavId(@NonNull Integer navId) {
        this.navId = navId;
    }

    public Integer getPageDisabled() {
        return pageDisabled;
    }

    public void setPageDisabled(@NonNull Integer pageDisabled) {
        this.pageDisabled = pageDisabled;
    }

    public String getPageTag() {
        return pageTag;
    }

    public void setPageTag(@NonNull String pageTag) {
        this.pageTag = pageTag;
    }

    // Returns the title with markup converted to plain text, while the field keeps the raw value.
    // Setting "A &amp; B" and reading it back gives "A & B", so a get-then-set loses the original
    // markup.
    public String getPageTitle() {
        return Html.fromHtml(pageTitle).toString();
    }

    public void setPageTitle(@NonNull String pageTitle) {
        // Stores the raw markup unchanged, so getPageTitle returns the converted text, not this
        // argument.
        this.pageTitle = pageTitle;
    }

    public String getPageTitleAdmin() {
        return pageTitleAdmin;
    }

    public void setPageTitleAdmin(@NonNull String pageTitleAdmin) {
        this.pageTitleAdmin = pageTitleAdmin;
    }

    public String getPageTypeTag() {
        return pageTypeTag;
    }

    public void setPageTypeTag(@NonNull String pageTypeTag) {
        this.pageTypeTag = pageTypeTag;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(@NonNull String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public Integer getParentPageId() {
        return parentPageId;
    }

    public void setParentPageId(@NonNull Integer parentPageId) {
        this.parentPageId = parentPageId;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(@NonNull String siteUrl) {
        this.siteUrl = siteUrl;
    }


    // Returns the stored reference itself, so changes made through the returned Page show up in
    // this SitePage.
    public Page getPage() {
        return page;
    }

    // The whole Page is replaced, and none of its values are copied into the outer fields.
    public void setPage(@NonNull Page page) {
        this.page = page;
    }

    public String getSiteLanguage() {
        return siteLanguage;
    }

    // Part of the primary key together with id. Changing it on a loaded row describes a different
    // row.
    public void setSiteLanguage(@NonNull String siteLanguage) {
        this.siteLanguage = siteLanguage;
    }
}
