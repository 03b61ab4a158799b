/*
 * Exposes custom itinerary data to UI code as an AndroidViewModel, passing every call straight to
 * one CustomItineraryRepository created from the Application. Because the framework keeps a
 * ViewModel across configuration changes, the LiveData it returns keeps being observed without
 * recreating the repository. Reads return the repository's LiveData unchanged. Writes return at
 * once, because the repository either queues them as background tasks or, for delete, runs them on
 * the calling thread.
 */
package com.privilio.app.room.customItinerary;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import com.privilio.app.room.attraction.Attraction;
import com.privilio.app.room.customItineraryAttraction.AttractionPlus;
import com.privilio.app.room.customItineraryAttraction.CustomItineraryAttraction;
import com.privilio.app.room.customItineraryAttraction.CustomItineraryAttractionMinimal;

import java.util.List;

public class CustomItineraryViewModel extends AndroidViewModel {

    private CustomItineraryRepository mRepository;

    /**
     * The repository is built from the Application, not an Activity, so it holds no reference that
     * a rotation would leave stale.
     */
    public CustomItineraryViewModel(Application application) {
        super(application);
        mRepository = new CustomItineraryRepository(application);
    }

    /**
     * Unlike the other writes, this one runs synchronously on whatever thread calls it.
     */
    public void delete(int id) {
        mRepository.delete(id);
    }

    public void discontinueItineraryLocal(int itineraryLocalId) {
        mRepository.discontinueItineraryLocal(itineraryLocalId);
    }

    public LiveData<List<CustomItinerary>> getAllRows(int sspUserLocalId) {
        return mRepository.getAllRows(sspUserLocalId);
    }

    public LiveData<List<CustomItinerary>> getAllRows(int sspUserLocalId, int cityId) {
        return mRepository.getAllRows(sspUserLocalId, cityId);
    }

    public LiveData<List<CustomItinerary>> getItineraryAttractions(int itineraryLocalId) {
        return mRepository.getItineraryAttractions(itineraryLocalId);
    }

    public LiveData<CustomItinerary> getItinerary(int itineraryLocalId) {
        return mRepository.getItinerary(itineraryLocalId);
    }

    public void insert(CustomItinerary itineraryItem) {
        mRepository.insert(itineraryItem);
    }

    public void upsert(CustomItinerary itineraryItem) {
        mRepository.upsert(itineraryItem);
    }

    /**
     * The parameters reach the repository in the order given, where its signature names the first
     * one attractionId and the second itineraryLocalId.
     */
    public LiveData<CustomItineraryAttraction> getItineraryAttraction(int itineraryId, int attractionId) {
        return mRepository.getItineraryAttraction(itineraryId, attractionId);
    }

    /**
     * The array goes through as a single batch and is written by one DAO call.
     */
    public void upsertStart(final CustomItinerary[] itineraryItems) {
        mRepository.upsertStart(itineraryItems);
    }

    /**
     * sspUserLocalId is passed through unchanged; the repository's task stores it in a field named
     * mCityId.
     */
    public void updateAttractionLocal(final int itineraryLocalId, int attractionId, String visitDateTime, int sspUserLocalId, String appLang) {
        mRepository.updateAttractionLocal(itineraryLocalId, attractionId, visitDateTime, sspUserLocalId, appLang);
    }

    public LiveData<List<CustomItineraryAttractionMinimal>> getItineraryAttractionsMinimalLiveData(int itineraryLocalId) {
        return mRepository.getItineraryAttractionsMinimalLiveData(itineraryLocalId);
    }

    public LiveData<List<AttractionPlus>> getItineraryAttractionsPlusLiveData(int itineraryLocalId) {
        return mRepository.getItineraryAttractionsPlusLiveData(itineraryLocalId);
    }

    public LiveData<List<CustomItineraryFull>> getCustomItinerariesFull (int sspUserId, int cityId, String appLang) {
        return mRepository.getCustomItinerariesFull(sspUserId, cityId, appLang);
    }

    public LiveData<List<CustomItineraryFull>> getItineraryFull(int localItineraryId, String appLang) {
        return mRepository.getItineraryFull(localItineraryId, appLang);
    }

    public void discontinueAttraction(final int itineraryId, int attractionId, int sspUserLocalId, String appLang) {
        mRepository.discontinueAttraction(itineraryId, attractionId, sspUserLocalId, appLang);
    }

    public void insertAttractionLocal(CustomItineraryAttractionMinimal cia, int sspUserLocalId, String appLang) {
        mRepository.insertAttractionLocal(cia, sspUserLocalId, appLang);
    }

    /**
     * The repository forwards only the array and sspUserLocalId to its task.
     */
    public void incomingCis(final CustomItineraryFromApi[] ciFA, int sspUserLocalId, String appLang) {
        mRepository.incomingCis(ciFA, sspUserLocalId, appLang);
    }

    /**
     * The write runs later on a background task, so observers of itinerary LiveData see the new id
     * only after it completes.
     */
    public void updateItineraryId(final int itineraryLocalId, int itineraryRemoteId) {
        mRepository.updateItineraryId(itineraryLocalId, itineraryRemoteId);
    }

    public LiveData<List<Attraction>> getItineraryAttractionsOnly(int itineraryLocalId) {
        return mRepository.getItineraryAttractionsOnly(itineraryLocalId);
    }

}
