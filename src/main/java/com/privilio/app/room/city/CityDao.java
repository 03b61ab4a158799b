/*
 * Room data access object for cities_table, combining generated queries with one hand-written
 * transaction. updateCities replaces the whole table with an incoming array. For cities that were
 * not enabled locally before, it starts attractions and category fetches for each language, then
 * one settings fetch. The list queries all hide disabled rows and sort by listingOrder.
 */
package com.privilio.app.room.city;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.privilio.app.Application;
import com.privilio.app.network.ApiCalls3;
import com.privilio.app.room.siteLanguage.SiteLanguage;
import com.privilio.app.ssp.MainActivity;
import com.privilio.app.ssp.Slog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Dao
public abstract class CityDao {

    @Query("SELECT * from cities_table WHERE cityDisabled = 0 ORDER BY listingOrder ASC")
    abstract LiveData<List<City>> getAllCities();

    /**
     * Returns only enabled ids, so updateCities treats a city that was stored but disabled as new
     * when it arrives.
     */
    @Query("SELECT id from cities_table WHERE cityDisabled = 0 ORDER BY listingOrder ASC")
    abstract List<Integer> getAllCityIdsLocal();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insert(City city);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(City [] cities);

    @Query("DELETE FROM cities_table")
    abstract void deleteAll();

    @Query("SELECT * from cities_table WHERE id = :id")
    abstract LiveData<City> getCity(int id);

    @Query("SELECT * FROM cities_table WHERE cityDisabled = 0 AND id IN (:cityIds) ORDER BY listingOrder ASC")
    abstract LiveData<List<City>> getCities(int [] cityIds);

    @Query("SELECT * from cities_table WHERE cityDisabled = 0 AND comboCity = 0 ORDER BY listingOrder ASC")
    abstract LiveData<List<City>> getCitiesNonCombo();

    /**
     * Runs as one transaction, so the delete and reinsert land together and observers of the
     * LiveData queries are not notified of the empty table in between.
     */
    @Transaction
    public void updateCities(City[] paramCities) {

        // Must be read before deleteAll. Afterwards the table holds only the incoming rows, and
        // every city would look already known.
        List<Integer> localCityIds = this.getAllCityIdsLocal();

        // check if new city
        List<City> newCities = new ArrayList<>();
        for (City city : paramCities) {
            // Example: local enabled ids [1, 2] and incoming ids 1, 2, 3 put only city 3 in
            // newCities.
            if (!localCityIds.contains(city.getId())) {
                newCities.add(city);
            }
        }

        Slog.d("SSP", "delete cities");
        this.deleteAll();
        Slog.d("SSP", "insert cities");
        this.insertAll(paramCities);

        // if new city present, do api calls etc
        if (newCities.size() > 0) {

            Context context = Application.getContext();

            // call the api for the language append required
            boolean newCity = false;
            Iterator<City> newCitiesIterator = newCities.iterator();
            City eachCity;
            while (newCitiesIterator.hasNext()) {
                eachCity = newCitiesIterator.next();
                // Incoming cities that are disabled are skipped, so they get no fetches and do not
                // trigger the settings call.
                if (eachCity.getCityDisabled() == 0) {
                    Slog.d("SSP", "new city: " + eachCity.getCityTitle());
                    if (eachCity.getLanguages().size() > 0) {
                        for (SiteLanguage language : eachCity.getLanguages()) {
                            Slog.d("SSP", "CityDao: new city lang: " + language.getLanguageCode());
                            this.attractionsApiCall(eachCity.getId(), language.getLanguageCode(), context);
                        }
                    } else {
                        this.attractionsApiCall(eachCity.getId(), "en", context);
                    }
                    newCity = true;
                }
            }

            // The settings fetch runs at most once per update, however many new cities arrived.
            if (newCity) {
                ApiCalls3 apiCalls = new ApiCalls3((FragmentActivity) MainActivity.mContext, 0, "en");
                apiCalls.startApiCall(context, "settings");
            }
        }
    }

    /**
     * Each call builds its own ApiCalls3 for this city and language, then starts the attractions
     * request and the attraction-categories request on it.
     */
    private void attractionsApiCall(int cityId, String langCode, Context context) {
        ApiCalls3 apiCalls = new ApiCalls3((FragmentActivity) MainActivity.mContext, cityId, langCode);
        apiCalls.startApiCall(context, "attractions");
        apiCalls.startApiCall(context, "attractionCategories");
    }
}
