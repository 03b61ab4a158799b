/*
 * Keeps one SchemeRepository for the life of this AndroidViewModel and passes reads and writes
 * straight to it. The all-schemes LiveData is fetched once in the constructor, so every observer
 * of this view model shares that one instance.
 */
package com.privilio.app.room.scheme;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import java.util.List;

public class SchemeViewModel extends AndroidViewModel {

    private SchemeRepository mRepository;
    private LiveData<List<Scheme>> mAllObjects;

    public SchemeViewModel (Application application) {
        super(application);
        mRepository = new SchemeRepository(application);
        mAllObjects = mRepository.getAllObjects();
    }

    public LiveData<List<Scheme>> getAllObjects() { return mAllObjects; }

    public LiveData<List<Scheme>> getObjects(int cityId) { return mRepository.getObjects(cityId); }

    public void insert(Scheme scheme) { mRepository.insert(scheme); }

    public void insertAll(Scheme[] schemes, int cityId) { mRepository.insertAll(schemes, cityId); }

}
