/*
 * Gives UI code access to FAQ category data as an AndroidViewModel, so the repository and its
 * cached all-categories LiveData outlive configuration changes. Per-city and single-category reads
 * are delegated on each call, and inserts go through the repository's background task.
 */
package com.privilio.app.room.faqCategory;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import java.util.List;

public class FaqCategoryViewModel extends AndroidViewModel {

    private FaqCategoryRepository mRepository;

    private LiveData<List<FaqCategory>> mAllObjects;

    public FaqCategoryViewModel (Application application) {
        super(application);
        mRepository = new FaqCategoryRepository(application);
        mAllObjects = mRepository.getAllObjects();
    }

    public LiveData<List<FaqCategory>> getAllObjects() { return mAllObjects; }

    /**
     * Each call returns a fresh LiveData with its own query, so callers should keep it rather than
     * call this again for every update.
     */
    public LiveData<List<FaqCategory>> getCategories(int cityId) { return mRepository.getCategories(cityId); }

    public void insert(FaqCategory objects) { mRepository.insert(objects); }

	public LiveData<FaqCategory> getCategory(int id) {return mRepository.getCategory(id); }

}
