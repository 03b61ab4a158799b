/*
 * Wraps the attraction DAO so that each attraction handed out through LiveData carries its
 * schemes, which come from a separate DAO query, and so that saves write the attraction rows
 * together with their schemes. Reads chain LiveData: each emission of the attraction query starts
 * new scheme queries, and their results are written into the attraction objects before those
 * objects are emitted. The attractions are changed in place, so observers receive the same
 * instances that the DAO produced.
 */
package com.privilio.app.room;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.Transformations;
import android.support.annotation.Nullable;

import com.privilio.app.room.attraction.Attraction;
import com.privilio.app.room.attraction.AttractionDao;
import com.privilio.app.room.scheme.Scheme;

import java.util.List;

import javax.inject.Inject;

public class DatabaseHelper {

    /**
     * Taken from the database once, at construction.
     */
    private AttractionDao dao;

@Inject
    public DatabaseHelper(SspRoomDatabase db) {
        dao = db.attractionDao();
    }

    public LiveData<Attraction> getAttraction(final int id) {
        LiveData<Attraction> attractionLiveData = dao.getOneAttraction(id);
        // switchMap drops the scheme query of an earlier attraction emission, so results for an
        // old object are not written after the row has changed.
        return Transformations.switchMap(attractionLiveData, new Function<Attraction, LiveData<Attraction>>() {
            @Override
            public LiveData<Attraction> apply(final Attraction inputAttraction) {
                // When no row matches the id, this emits null instead of querying schemes.
                if (inputAttraction == null) {
                    MutableLiveData<Attraction> noAttraction = new MutableLiveData<>();
                    noAttraction.setValue(null);
                    return noAttraction;
                }
                // Re-emits the same attraction object each time its scheme rows change.
                return Transformations.map(dao.getSchemes(inputAttraction.getId()), new Function<List<Scheme>, Attraction>() {
                    @Override
                    public Attraction apply(List<Scheme> input) {
                        inputAttraction.setSchemesAvailable(input);
                        return inputAttraction;
                    }
                });
            }
        });
    }

    public LiveData<List<Attraction>> getAttractions() {
        LiveData<List<Attraction>> attractionLiveData = dao.getAttractions();
        return Transformations.switchMap(attractionLiveData,
                new Function<List<Attraction>, LiveData<List<Attraction>>>() {
                    @Override
                    public LiveData<List<Attraction>> apply(final List<Attraction> inputAttractions) {
                        final MediatorLiveData<List<Attraction>> attractionsMediatorLiveData
                                = new MediatorLiveData<>();
                        // Adds one scheme source per attraction; an empty list adds no source, so
                        // the mediator never emits for it.
                        for (final Attraction attraction : inputAttractions) {
                            attractionsMediatorLiveData.addSource(dao.getSchemes(attraction.getId()),
                                    new Observer<List<Scheme>>() {
                                        @Override
                                        public void onChanged(@Nullable List<Scheme> schemes) {
                                            // Each scheme result posts the whole list, so with
                                            // three attractions the list can be posted up to three
                                            // times, and sometimes before every attraction has its
                                            // schemes.
                                            attraction.setSchemesAvailable(schemes);
                                            // Ensure output is sent to the dependent LiveData
                                            attractionsMediatorLiveData.postValue(inputAttractions);
                                        }
                                    });
                        }
                        return attractionsMediatorLiveData;
                    }
                });
    }

    public void saveAttraction(Attraction attraction) {
        // Writes the attraction row first and then its scheme rows.
        dao.saveAttraction(attraction);
        dao.saveSchemes(attraction.getSchemesAvailable());
    }

    public void saveAttractions(List<Attraction> attractions) {
        // Saves all attraction rows in one call, then makes one scheme save per attraction.
        dao.saveAttractions(attractions);
        for (Attraction attraction :
                attractions) {
            dao.saveSchemes(attraction.getSchemesAvailable());
        }
    }



}
