/*
 * AndroidViewModel that gives screens access to remote itineraries, passing each read and write to
 * one CustomItineraryRemoteRepository. The repository is created once per view model, so it lives
 * through configuration changes such as rotation.
 */
package com.privilio.app.room.customItineraryRemote;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import com.privilio.app.room.customItineraryAttraction.CustomItineraryAttraction;

import java.util.List;

public class CustomItineraryRemoteViewModel extends AndroidViewModel {

    private CustomItineraryRemoteRepository mRepository;

    /**
     * Takes the Application rather than an activity, so holding it in the repository does not keep
     * a finished activity in memory.
     */
    public CustomItineraryRemoteViewModel(Application application){
        super(application);
        mRepository = new CustomItineraryRemoteRepository(application);
    }

    public LiveData<List<CustomItineraryRemote>> getAllRows(int cityId){
        return mRepository.getAllRows(cityId);
    }

    public LiveData<List<CustomItineraryRemote>> getItineraryAttractions(int itinerary_id){
        return mRepository.getItineraryAttractions(itinerary_id);
    }


    public LiveData<CustomItineraryRemote> getItinerary(int id) {
        return mRepository.getItinerary(id);
    }

    /**
     * Returns at once; the write runs later on a background thread through the repository's task.
     */
    public void insert(CustomItineraryRemote customItineraryRemote) {
        mRepository.insert(customItineraryRemote);
    }

    /**
     * Like insert, returns before any background work has run.
     */
    public void upsert(CustomItineraryRemote customItineraryRemote) {
        mRepository.upsert(customItineraryRemote);
    }

    public LiveData<CustomItineraryAttraction> getItineraryAttraction(int itinerary_id, int attractionId) {
        return mRepository.getItineraryAttraction(itinerary_id, attractionId);
    }

}
