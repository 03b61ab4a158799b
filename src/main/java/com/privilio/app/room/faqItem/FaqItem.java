/*
 * Maps one row of faq_items_table as a Room entity, with each field a column and the getter and
 * setter pairs used by Room to read and fill rows. Rows are keyed by the triple id, cityId and
 * siteLanguage, so one item id can appear once per city and language. Text fields are kept exactly
 * as received. Only the item title is decoded from HTML, and that happens on each read.
 */
package com.privilio.app.room.faqItem;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;
import android.text.Html;

/**
 * Because of the composite key, id 5 for city 2 in one language and id 5 for city 2 in another are
 * separate rows. A later insert with all three values equal replaces the earlier row through the
 * DAO's REPLACE strategy.
 */
@Entity(tableName = "faq_items_table",  primaryKeys = {"id", "cityId", "siteLanguage"})
public class FaqItem {

    @ColumnInfo(name = "id")
    @NonNull
    private Integer id;

    @ColumnInfo(name = "cityId")
    @NonNull
    private Integer cityId;

    // The category the item belongs to; the DAO's getItems queries filter on it together with
    // cityId.
    @ColumnInfo(name = "faqCategoryId")
    @NonNull
    private Integer faqCategoryId;

    // Each category title is held in its own per-language column, whatever the row's siteLanguage
    // is.
    @ColumnInfo(name = "categoryTitleEn")
    @NonNull
    private String categoryTitleEn;

    @ColumnInfo(name = "categoryTitleFr")
    @NonNull
    private String categoryTitleFr;

    @ColumnInfo(name = "categoryTitleDe")
    @NonNull
    private String categoryTitleDe;

    @ColumnInfo(name = "categoryTitleIt")
    @NonNull
    private String categoryTitleIt;

    @ColumnInfo(name = "categoryTitleEs")
    @NonNull
    private String categoryTitleEs;

    @ColumnInfo(name = "categoryTitlePt")
    @NonNull
    private String categoryTitlePt;

    @ColumnInfo(name = "categoryTitleCn")
    @NonNull
    private String categoryTitleCn;

    @ColumnInfo(name = "faqItemTitle")
    @NonNull
    private String faqItemTitle;

    @ColumnInfo(name = "question")
    @NonNull
    private String question;

    @ColumnInfo(name = "answer")
    @NonNull
    private String answer;

    @ColumnInfo(name = "keywords")
    @NonNull
    private String keywords;

    @ColumnInfo(name = "listingOrder")
    @NonNull
    private Integer listingOrder;

    // An integer flag rather than a boolean. The DAO's list queries return only rows where it
    // equals 0, so any other value hides the row.
    @ColumnInfo(name = "disabled")
    @NonNull
    private Integer disabled;

    // Part of the primary key, and the three-argument getItems matches it exactly.
    @ColumnInfo(name = "siteLanguage")
    @NonNull
    private String siteLanguage;

    public Integer getId() {
        return id;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getFaqCategoryId() {
        return faqCategoryId;
    }

    public void setFaqCategoryId(Integer faqCategoryId) {
        this.faqCategoryId = faqCategoryId;
    }

    public String getCategoryTitleEn() {
        return categoryTitleEn;
    }

    public void setCategoryTitleEn(String categoryTitleEn) {
        this.categoryTitleEn = categoryTitleEn;
    }

    public String getCategoryTitleFr() {
        return categoryTitleFr;
    }

    public void setCategoryTitleFr(String categoryTitleFr) {
        this.categoryTitleFr = categoryTitleFr;
    }

    public String getCategoryTitleDe() {
        return categoryTitleDe;
    }

    public void setCategoryTitleDe(String categoryTitleDe) {
        this.categoryTitleDe = categoryTitleDe;
    }

    public String getCategoryTitleIt() {
        return categoryTitleIt;
    }

    public void setCategoryTitleIt(String categoryTitleIt) {
        this.categoryTitleIt = categoryTitleIt;
    }

    public String getCategoryTitleEs() {
        return categoryTitleEs;
    }

    public void setCategoryTitleEs(String categoryTitleEs) {
        this.categoryTitleEs = categoryTitleEs;
    }

    public String getCategoryTitlePt() {
        return categoryTitlePt;
    }

    public void setCategoryTitlePt(String categoryTitlePt) {
        this.categoryTitlePt = categoryTitlePt;
    }

    public String getCategoryTitleCn() {
        return categoryTitleCn;
    }

    public void setCategoryTitleCn(String categoryTitleCn) {
        this.categoryTitleCn = categoryTitleCn;
    }

    // Decodes the stored markup on every call, so tags and entities become plain text. For
    // example, a stored "Q &amp; A" comes back as "Q & A", while the field itself keeps the
    // markup.
    public String getFaqItemTitle() {
        return Html.fromHtml(faqItemTitle).toString();
    }

    // Stores the value unchanged, because decoding belongs to the getter alone.
    public void setFaqItemTitle(String faqItemTitle) {
        this.faqItemTitle = faqItemTitle;
    }

    // Returns the text as received, markup included; the screen decodes it once.
    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    // Stored as received, so that reading a row back does not decode it a second time.
    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public Integer getListingOrder() {
        return listingOrder;
    }

    public void setListingOrder(Integer listingOrder) {
        this.listingOrder = listingOrder;
    }

    public Integer getDisabled() {
        return disabled;
    }

    public void setDisabled(Integer disabled) {
        this.disabled = disabled;
    }

    public String getSiteLanguage() {
        return siteLanguage;
    }

    public void setSiteLanguage(String siteLanguage) {
        this.siteLanguage = siteLanguage;
    }


    // Returns the same decoded title as getFaqItemTitle, not the question or answer.
    public String getDetails() {
        return getFaqItemTitle();
    };
}
