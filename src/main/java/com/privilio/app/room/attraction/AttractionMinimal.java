/*
 * Holds a subset of attraction columns that Room fills from the DAO's list, grid, top and free
 * queries; it is not an entity and has no table of its own. Room matches result columns to these
 * fields by name. Apart from the title, every accessor simply stores or returns its field
 * unchanged.
 */
package com.privilio.app.room.attraction;

import android.text.Html;

import com.privilio.app.room.AttractionImage.AttractionImage;

import java.util.List;

// not a @Entity, not saved in DB
public class AttractionMinimal {

    private Integer id;
    private String attTitle;
    private String attTag;
    /**
     * As a primitive, this reads 0 when never set, whereas id and attTop10Order are Integer and
     * can be null.
     */
    private float attNormalPriceAdult;
    private String attPriceString;
    private List<AttractionImage> attImages;
    /**
     * The DAO's top queries select rows where this value is above 0 and sort by it ascending.
     */
    private Integer attTop10Order;

    public String getAttTag() {
        return attTag;
    }

    public void setAttTag(String attTag) {
        this.attTag = attTag;
    }

    /**
     * HTML markup is stripped and entities are decoded on every call, so "A &amp; B" becomes "A &
     * B". The stored raw value is unchanged.
     */
    public String getAttTitle() {
        return Html.fromHtml(attTitle).toString();
    }

    public void setAttTitle(String attTitle) {
        this.attTitle = attTitle;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public float getAttNormalPriceAdult() {
        return attNormalPriceAdult;
    }

    public void setAttNormalPriceAdult(float attNormalPriceAdult) {
        this.attNormalPriceAdult = attNormalPriceAdult;
    }

    public List<AttractionImage> getAttImages() {
        return attImages;
    }

    public void setAttImages(List<AttractionImage> attImages) {
        this.attImages = attImages;
    }

    public Integer getAttTop10Order() {
        return attTop10Order;
    }

    public void setAttTop10Order(Integer attTop10Order) {
        this.attTop10Order = attTop10Order;
    }

    public String getAttPriceString() {
        return attPriceString;
    }

    public void setAttPriceString(String attPriceString) {
        this.attPriceString = attPriceString;
    }
}
