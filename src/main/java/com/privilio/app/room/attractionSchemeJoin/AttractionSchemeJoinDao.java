/*
 * Finds the schemes linked to an attraction and the attractions linked to a scheme by joining
 * through the link table, and adds new links.
 */
package com.privilio.app.room.attractionSchemeJoin;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.privilio.app.room.attraction.Attraction;
import com.privilio.app.room.scheme.Scheme;

import java.util.List;

@Dao
public interface AttractionSchemeJoinDao {
    /*
     * AttractionSchemeJoin links attractions and schemes in a
     * many-to-many relationship; these queries join through it.
     */
    @Query("SELECT * FROM schemes_table INNER JOIN attraction_scheme_join ON schemes_table.id" +
            "=attraction_scheme_join.schemeId WHERE attraction_scheme_join.attractionId=:attractionId")
    List<Scheme> getRepositoriesForUsers(int attractionId);

    /**
     * Works like the query above in the other direction: it keeps the link rows for one scheme id
     * and returns the matching attraction rows.
     */
    @Query("SELECT * FROM attractions_table INNER JOIN attraction_scheme_join ON attractions_table.id" +
            "=attraction_scheme_join.attractionId WHERE attraction_scheme_join.schemeId=:schemeId")
    List<Attraction> getAttractionsForScheme(int schemeId);

    /**
     * Uses Room's default abort strategy, so inserting a pair that is already stored throws
     * instead of being skipped.
     */
    @Insert
    void insert(AttractionSchemeJoin join);
}
