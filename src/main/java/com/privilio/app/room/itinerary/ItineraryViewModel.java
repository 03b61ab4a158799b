package com.privilio.app.room.itinerary;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;

/**
 * Survives configuration changes, so the repository is built once per ViewModel.
 */
public class ItineraryViewModel extends AndroidViewModel {

    private ItineraryRepository mRepository;

    public ItineraryViewModel (Application application) {
        super(application);
        mRepository = new ItineraryRepository(application);
    }

    public void insert(Itinerary itinerary) { mRepository.insert(itinerary); }
}
