/*
 * Defines the Room entity for faq_categories_table: one row per FAQ category, with a title in each
 * of seven language columns, two integer flags and a sort position. Every column is marked
 * NonNull, so Room declares it NOT NULL and every field must be set before the row is inserted.
 * The class holds no logic; FaqCategoryDao reads and writes it.
 */
package com.privilio.app.room.faqCategory;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "faq_categories_table")
public class FaqCategory {

    @PrimaryKey
    @ColumnInfo(name = "id")
    @NonNull
    private Integer id;

    /**
     * Each title field maps to a column of the same name, which the getters and setters below read
     * and write unchanged.
     */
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

    /**
     * FaqCategoryDao.getCategories returns only categories whose disabled and discontinued are
     * both 0; any other value hides the category there.
     */
    @ColumnInfo(name = "disabled")
    @NonNull
    private Integer disabled;

    @ColumnInfo(name = "discontinued")
    @NonNull
    private Integer discontinued;

    /**
     * Sort key for getCategories, lowest first; getAllObjects orders by id instead.
     */
    @ColumnInfo(name = "listingOrder")
    @NonNull
    private Integer listingOrder;


    public Integer getId() {return this.id;}

    public void setId(Integer id) { this.id = id; }

    public String getCategoryTitleEn() {return this.categoryTitleEn;}

    public void setCategoryTitleEn(String pCategoryTitleEn) {this.categoryTitleEn = pCategoryTitleEn;}

    public String getCategoryTitleFr() {return this.categoryTitleFr;}

    public void setCategoryTitleFr(String categoryTitleFr) {this.categoryTitleFr = categoryTitleFr;}

    public String getCategoryTitleDe() {return this.categoryTitleDe;}

    public void setCategoryTitleDe(String categoryTitleDe) {this.categoryTitleDe = categoryTitleDe;}

    public String getCategoryTitleIt() {return this.categoryTitleIt;}

    public void setCategoryTitleIt(String categoryTitleIt) {this.categoryTitleIt = categoryTitleIt;}

    public String getCategoryTitleEs() {return this.categoryTitleEs;}

    public void setCategoryTitleEs(String categoryTitleEs) {this.categoryTitleEs = categoryTitleEs;}

    public String getCategoryTitlePt() {return this.categoryTitlePt;}

    public void setCategoryTitlePt(String categoryTitlePt) {this.categoryTitlePt = categoryTitlePt;}

    public String getCategoryTitleCn() {return this.categoryTitleCn;}

    public void setCategoryTitleCn(String categoryTitleCn) {this.categoryTitleCn = categoryTitleCn;}

    public Integer getDisabled() { return this.disabled; }

    public void setDisabled(Integer disabled) { this.disabled = disabled; }

    public Integer getDiscontinued() {return this.discontinued;}

    public void setDiscontinued(Integer discontinued) {this.discontinued = discontinued;}

    public Integer getListingOrder() {return this.listingOrder;}

    public void setListingOrder(Integer listingOrder) {this.listingOrder = listingOrder;}
}
