package com.privilio.app.room.tripDetailsNote;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import java.util.List;

/**
 * View Model to keep a reference to the tripDetailsNote repository.
 */
public class TripDetailsNoteViewModel extends AndroidViewModel {

    private TripDetailsNoteRepository mRepository;

    public TripDetailsNoteViewModel (Application application) {
        super(application);
        mRepository = new TripDetailsNoteRepository(application);
    }

    /**
     * Each call returns a new LiveData from the DAO. Keep and observe the returned instance
     * instead of calling again.
     */
    public LiveData<List<TripDetailsNote>> getAllItems() { return mRepository.getAllItems(); }
    public LiveData<TripDetailsNote> getItem(int id) { return mRepository.getItem(id); }

    public void insert(TripDetailsNote item) { mRepository.insert(item); }
    public void updateItem(TripDetailsNote item) { mRepository.updateItem(item); }
    public void delete(int id) { mRepository.delete(id); }
}
