/*
 * Defines the Room entity for one row of nav_items_table: an id key, a tag, image and title
 * resource ids, and a listing order. The title resource id returned to callers is looked up from
 * the tag in a fixed table, not read from the stored title column.
 */
package com.privilio.app.room.navItem;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.privilio.app.R;

import java.util.Hashtable;

/**
 * This is a basic Entity.
 * The @Entity Annotation tells Room that this class is an entity.
 * The table name will be "nav_items_table".
 * Each column will be represented by a field within this class.
 */
@Entity(tableName = "nav_items_table")
public class NavItem {

    /**
     * Primary key; inserting another item with the same id replaces the row under the DAO's
     * REPLACE conflict rule.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private Integer id;

    /**
     * Stored and set through setTitle, but getTitleResourceId does not read it.
     */
    @NonNull
    @ColumnInfo(name = "titleResourceId")
    private Integer titleResourceId;

    @NonNull
    @ColumnInfo(name = "tag")
    private String tag;

    @NonNull
    @ColumnInfo(name = "imageResourceId")
    private Integer imageResourceId;

    @NonNull
    @ColumnInfo(name = "listingOrder")
    private Integer listingOrder;

    public NavItem(Integer id, Integer titleResourceId, String tag, Integer imageResourceId, Integer listingOrder) {
        this.id = id;
        this.titleResourceId = titleResourceId;
        this.tag = tag;
        this.imageResourceId = imageResourceId;
        this.listingOrder = listingOrder;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTitleResourceId() {
        // Eight tags map to string resources. The lookup is case-sensitive, so a tag such as
        // Attractions gets no match.
        Hashtable<String, Integer> menu_items = new Hashtable();
        menu_items.put("attractions", R.string.attractions);
        menu_items.put("itineraries", R.string.itineraries);
        menu_items.put("buy", R.string.buy);
        menu_items.put("budget", R.string.budget);
        menu_items.put("tripDetails", R.string.trip_details);
        menu_items.put("usefulInfo", R.string.useful_info);
        menu_items.put("website", R.string.website);
        menu_items.put("changeCity", R.string.change_city);
        // an unknown or missing tag yields 0
        int res;
        // Hashtable.get throws on a null tag, and unboxing a missing entry throws too; both land
        // in the catch.
        try {
            res = menu_items.get(this.tag);
        } catch (Exception e) {
            res = 0;
        }

        return res;
    }

    public void setTitle(Integer titleResourceId) {
        this.titleResourceId = titleResourceId;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Integer getImageResourceId() {
        return this.imageResourceId;
    }

    public void setImageResourceId(Integer imageResourceId) {
        this.imageResourceId = imageResourceId;
    }

    public Integer getListingOrder() {
        return this.listingOrder;
    }

    public void setListingOrder(Integer listingOrder) {
        this.listingOrder = listingOrder;
    }

    public String getDetails() {
        // Returns the number followed by a space; for example, an unknown tag gives "0 ".
        return getTitleResourceId() + " ";
    }
}
