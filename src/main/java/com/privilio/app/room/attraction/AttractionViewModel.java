/*
 * Gives UI code access to stored attractions by forwarding every call unchanged to a single
 * AttractionRepository built from the application context, and hands back the repository's
 * LiveData results. Most queries come in pairs with the same arguments, one of them also taking a
 * language string. List, grid, top and free queries return AttractionMinimal rows. The "Full",
 * itinerary and object queries return whole Attraction rows. Because the class extends
 * AndroidViewModel, one instance and its repository outlive configuration changes of the screen
 * that owns it.
 */
package com.privilio.app.room.attraction;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import java.util.List;

public class AttractionViewModel extends AndroidViewModel {
    private AttractionRepository mRepository;

    private LiveData<List<Attraction>> mAllItems;
    private LiveData<List<Attraction>> mAllObject;

    /**
     * The repository is created once here and shared by every method. This class keeps no results
     * of its own, so each call returns whatever LiveData the repository gives for those arguments.
     */
    public AttractionViewModel(Application application) {
        super(application);
        mRepository = new AttractionRepository(application);
    }

    /**
     * Two overloads take the itinerary as an int array. Two further down take a single int
     * itineraryLocalId instead, and the compiler picks between them by argument type.
     */
    public LiveData<List<Attraction>> getAttractions(int cityId, int[] itinerary) {
        return mRepository.getAttractions(cityId, itinerary);
    }

    public LiveData<List<Attraction>> getAttractions(int cityId, int[] itinerary, String language) {
        return mRepository.getAttractions(cityId, itinerary, language);
    }

    public LiveData<List<Attraction>> getAllItems(int cityId) {
        return mRepository.getAllItems(cityId);
    }

    public LiveData<List<Attraction>> getAllItems(int cityId, String language) {
        return mRepository.getAllItems(cityId, language);
    }

    public LiveData<List<Attraction>> getAllObjects(int cityId) {
        return mRepository.getAllObject(cityId);
    }

    /**
     * The attraction id is passed as the first argument of the repository's getAllObject.
     * getAllObjects, which has no language, passes a city id to the same method.
     */
    public LiveData<List<Attraction>> getAttraction(int attractionId, String language) {
        return mRepository.getAllObject(attractionId, language);
    }

    public LiveData<List<AttractionMinimal>> getAttractionList(int cityId, int cityTypeInt, int catId) {
        return mRepository.getAttractionList(cityId, cityTypeInt, catId);
    }

    public LiveData<List<AttractionMinimal>> getAttractionList(int cityId, int cityTypeInt, int catId, String language) {
        return mRepository.getAttractionList(cityId, cityTypeInt, catId, language);
    }

    public LiveData<List<AttractionMinimal>> getAttractionGrid(int cityTypeInt) {
        return mRepository.getAttractionGrid(cityTypeInt);
    }

    public LiveData<List<AttractionMinimal>> getAttractionGrid(int cityTypeInt, String language) {
        return mRepository.getAttractionGrid(cityTypeInt, language);
    }

    public LiveData<List<AttractionMinimal>> getTopAttractions(int cityTypeInt) { return mRepository.getTopAttractions(cityTypeInt); }

    public LiveData<List<AttractionMinimal>> getTopAttractions(int cityTypeInt, String language) { return mRepository.getTopAttractions(cityTypeInt, language); }

    public LiveData<List<AttractionMinimal>> getFreeAttractions(int cityTypeInt) { return mRepository.getFreeAttractions(cityTypeInt); }

    public LiveData<List<AttractionMinimal>> getFreeAttractions(int cityTypeInt, String language) { return mRepository.getFreeAttractions(cityTypeInt, language); }


    public LiveData<List<Attraction>> getTopAttractionsFull(int cityTypeInt) { return mRepository.getTopAttractionsFull(cityTypeInt); }

    public LiveData<List<Attraction>> getTopAttractionsFull(int cityTypeInt, String language) { return mRepository.getTopAttractionsFull(cityTypeInt, language); }

    public LiveData<List<Attraction>> getFreeAttractionsFull(int cityTypeInt) { return mRepository.getFreeAttractionsFull(cityTypeInt); }

    public LiveData<List<Attraction>> getFreeAttractionsFull(int cityTypeInt, String language) { return mRepository.getFreeAttractionsFull(cityTypeInt, language); }


    /**
     * Returns nothing and gives no callback. Callers learn of the written rows only by observing
     * the LiveData getters.
     */
    public void insertAll(Attraction[] attractionList) {
        mRepository.insertAll(attractionList);
    }

    /**
     * Overload keyed by one local itinerary id rather than an array of ids. It has a language
     * variant just below.
     */
    public LiveData<List<Attraction>> getAttractions(int cityId, int itineraryLocalId) {
        return mRepository.getAttractions(cityId, itineraryLocalId);
    }

    public LiveData<List<Attraction>> getAttractions(int cityId, int itineraryLocalId, String language) {
        return mRepository.getAttractions(cityId, itineraryLocalId, language);
    }
}
