/*
 * Hands city data to UI components across configuration changes, delegating every call to a
 * CityRepository built from the application. The all-cities LiveData is taken once and reused,
 * while single-city and filtered queries are created fresh on each call.
 */
package com.privilio.app.room.city;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import java.util.List;

// Class extends AndroidViewModel because it needs application context.
public class CityViewModel extends AndroidViewModel {

    private CityRepository mRepository;

    private LiveData<List<City>> mAllCities;

    public CityViewModel(Application application) {
        super(application);
        mRepository = new CityRepository(application);
        mAllCities = mRepository.getAllCities();
    }

    public LiveData<List<City>> getAllCities() {
        return mAllCities;
    }

    public LiveData<City> getCity(int cityId) {
        return mRepository.getCity(cityId);
    }

    public void insert(City city) {
        mRepository.insert(city);
    }

    public void insertAll(City [] cities) {
        // Replaces the whole stored city list in the background rather than adding to it, and may
        // start fetches for cities not stored before.
        mRepository.insertAll(cities);
    }

    public LiveData<List<City>> getCities(int [] itemIds) {
        return mRepository.getCities(itemIds);
    }

    public LiveData<List<City>> getCitiesNonCombo() {
        return mRepository.getCitiesNonCombo();
    }
}
