/*
 * Room entity for schemes_table with a composite primary key of id and cityId, so the same scheme
 * id can be stored once for each city, and a REPLACE insert in SchemeDao overwrites the row with
 * the same pair. Columns are boxed Integers or Strings marked @NonNull, and the accessors read and
 * write the fields directly. getDetails returns the scheme title, so it always matches
 * getSchemeTitle.
 */
package com.privilio.app.room.scheme;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.support.annotation.NonNull;

@Entity(primaryKeys = {"id", "cityId"}, tableName = "schemes_table")
public class Scheme {

    // Part of the primary key together with cityId; it is not unique on its own.
    @NonNull
    @ColumnInfo(name = "id")
    private Integer id;

    @NonNull
    @ColumnInfo(name = "cityId")
    private Integer cityId;

    @NonNull
    @ColumnInfo(name = "schemeTag")
    private String schemeTag;

    @NonNull
    @ColumnInfo(name = "schemeTitle")
    private String schemeTitle;

    // SchemeDao sorts its queries by this value in ascending order.
    @NonNull
    @ColumnInfo(name = "listingOrder")
    private Integer listingOrder;

    @NonNull
    @ColumnInfo(name = "cityPermitted")
    private Integer cityPermitted;

    @NonNull
    @ColumnInfo(name = "discontinued")
    private Integer discontinued;

    @NonNull
    @ColumnInfo(name = "isPremium")
    private Integer isPremium;

    @NonNull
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

    public String getSchemeTag() {
        return schemeTag;
    }

    public void setSchemeTag(String schemeTag) {
        this.schemeTag = schemeTag;
    }

    public String getSchemeTitle() {
        return schemeTitle;
    }

    public void setSchemeTitle(String schemeTitle) {
        this.schemeTitle = schemeTitle;
    }

    public Integer getListingOrder() {
        return listingOrder;
    }

    public void setListingOrder(Integer listingOrder) {
        this.listingOrder = listingOrder;
    }

    public Integer getCityPermitted() {
        return cityPermitted;
    }

    public void setCityPermitted(Integer cityPermitted) {
        this.cityPermitted = cityPermitted;
    }

    public Integer getDiscontinued() {
        return discontinued;
    }

    public void setDiscontinued(Integer discontinued) {
        this.discontinued = discontinued;
    }

    public Integer getIsPremium() {
        return isPremium;
    }

    public void setIsPremium(Integer isPremium) {
        this.isPremium = isPremium;
    }

    public String getDetails() {
        return this.getSchemeTitle();
    }
}
