/*
 * Defines one row of a link table that pairs an attraction id with a scheme id, so one attraction
 * can belong to many schemes and one scheme to many attractions.
 */
package com.privilio.app.room.attractionSchemeJoin;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;

import com.privilio.app.room.attraction.Attraction;
import com.privilio.app.room.scheme.Scheme;

/**
 * The composite primary key stores each pair only once, and both foreign keys require the ids to
 * exist in the id columns of the parent tables.
 */
@Entity(tableName = "attraction_scheme_join",
        primaryKeys = {"attractionId", "schemeId"},
        foreignKeys = {
                @ForeignKey(
                        entity = Attraction.class,
                        parentColumns = "id",
                        childColumns = "attractionId"),
                @ForeignKey(
                        entity = Scheme.class,
                        parentColumns = "id",
                        childColumns = "schemeId")})
public class AttractionSchemeJoin {

    public final int attractionId;
    public final int schemeId;

    /**
     * Constructor: used to make objects of this class
     *
     * @param attractionId the attraction id
     * @param schemeId the scheme id
     */
    public AttractionSchemeJoin(int attractionId, int schemeId) {
        this.attractionId = attractionId;
        this.schemeId = schemeId;
    }
}
