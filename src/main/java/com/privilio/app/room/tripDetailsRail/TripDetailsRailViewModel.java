/*
 * Gives UI code lifecycle-scoped access to rail legs: every call forwards to one
 * TripDetailsRailRepository created from the Application, so reads return its LiveData and writes
 * run asynchronously.
 */
package com.privilio.app.room.tripDetailsRail;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import java.util.List;

public class TripDetailsRailViewModel extends AndroidViewModel
{
    private TripDetailsRailRepository mRepository;

    private LiveData<List<TripDetailsRail>> mAllItems;

    public TripDetailsRailViewModel (Application application)
    {
        super(application);

        mRepository = new TripDetailsRailRepository(application);
    }

    public LiveData<List<TripDetailsRail>> getAllItems() {
        // Each call returns a new LiveData from the DAO rather than a cached one.
        return mRepository.getAllItems();
    }

    public LiveData<TripDetailsRail> getItem(int id) {
        return mRepository.getItem(id);
    }

    public void insert(TripDetailsRail tripDetailsRail) {
        mRepository.insert(tripDetailsRail);
    }

    public void insertAll(TripDetailsRail[] tripDetailsRail) {
        mRepository.insertAll(tripDetailsRail);
    }

    public void updateItem(TripDetailsRail tripDetailsRail) {
        mRepository.updateItem(tripDetailsRail);
    }

    public void delete(int id) {
        mRepository.delete(id);
    }
}
