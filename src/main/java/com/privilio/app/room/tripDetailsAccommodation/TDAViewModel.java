/*
 * Gives the UI access to accommodation rows by passing every read and write straight to its own
 * TDARepository. As an AndroidViewModel it outlives configuration changes, so its repository is
 * not rebuilt on rotation.
 */
package com.privilio.app.room.tripDetailsAccommodation;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import com.privilio.app.room.tripDetailsFlight.TripDetailsFlight;

import java.util.List;

public class TDAViewModel extends AndroidViewModel {

    private TDARepository mRepository;
    private LiveData<List<TripDetailsFlight>> mAllItems;

    public TDAViewModel(Application application) {
        super(application);
        mRepository = new TDARepository(application);
    }

    public LiveData<List<TripDetailsAccommodation>> getAllItems() {
        // Each call returns a new LiveData from the DAO; observing one instance is enough to
        // receive every later change to the table.
        return mRepository.getAllItems();
    }

    public LiveData<TripDetailsAccommodation> getItem(int id) {
        return mRepository.getItem(id);
    }

    public void insert(TripDetailsAccommodation item) {
        mRepository.insert(item);
    }

    public void insertAll(TripDetailsAccommodation[] items) {
        mRepository.insertAll(items);
    }

    public void updateItem(TripDetailsAccommodation item) {
        mRepository.updateItem(item);
    }

    public void delete(int id) {
        mRepository.delete(id);
    }
}
