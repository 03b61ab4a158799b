/*
 * Gives screens LiveData of categories and an insert entry point by forwarding each call to one
 * AttractionCategoryRepository. As an AndroidViewModel, it keeps that repository across
 * configuration changes.
 */
package com.privilio.app.room.attractionCategory;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import java.util.List;

public class AttractionCategoryViewModel extends AndroidViewModel {
    private AttractionCategoryRepository mRepository;

    private LiveData<List<AttractionCategory>> mAllItems;

    public AttractionCategoryViewModel(Application application) {
        super(application);
        mRepository = new AttractionCategoryRepository(application);
    }

    public LiveData<List<AttractionCategory>> getAllItems(int cityId) {
        return mRepository.getAllItems(cityId);
    }

    public LiveData<List<AttractionCategory>> getAllItems(int cityId, String language) {
        return mRepository.getAllItems(cityId, language);
    }

    /**
     * As in the repository, this value reaches the DAO as a category id.
     */
    public LiveData<AttractionCategory> getItem(int cityId) {
        return mRepository.getItem(cityId);
    }

    public LiveData<AttractionCategory> getItem(int cityId, String language) {
        return mRepository.getItem(cityId, language);
    }

    /**
     * Returns before the row is written. Observers of getAllItems receive the new row once Room
     * sees the table change.
     */
    public void insert(AttractionCategory cat) {
        mRepository.insert(cat);
    }
}
