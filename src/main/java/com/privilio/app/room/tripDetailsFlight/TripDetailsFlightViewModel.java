/*
 * Gives UI code flight reads and writes by forwarding every call to a repository built from the
 * application at construction. As an AndroidViewModel, it outlives configuration changes, so its
 * repository is created once per view model instance.
 */
package com.privilio.app.room.tripDetailsFlight;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import java.util.List;

/**
 * View Model to keep a reference to the tripDetailsFlight repository.
 */

public class TripDetailsFlightViewModel extends AndroidViewModel {

    private TripDetailsFlightRepository mRepository;
    private LiveData<List<TripDetailsFlight>> mAllItems;

    public TripDetailsFlightViewModel (Application application) {
        super(application);
        mRepository = new TripDetailsFlightRepository(application);
    }

    /**
     * Each call returns a new LiveData from the DAO, so an observer should keep the instance it
     * observes rather than calling this again.
     */
    public LiveData<List<TripDetailsFlight>> getAllItems() { return mRepository.getAllItems(); }
    public LiveData<TripDetailsFlight> getItem(int id) { return mRepository.getItem(id); }

    public void insert(TripDetailsFlight item) { mRepository.insert(item); }
    public void insertAll(TripDetailsFlight[] items) { mRepository.insertAll(items); }
    public void updateItem(TripDetailsFlight item) { mRepository.updateItem(item); }
    public void delete(int id) { mRepository.delete(id); }
}
