/*
 * Exposes site page queries and writes to UI code through an AndroidViewModel, so the repository,
 * and with it the database handle, is created once per ViewModel and survives configuration
 * changes. Each getter asks the repository for a fresh LiveData per call; no query result is
 * cached in this class.
 */
package com.privilio.app.room.sitePage;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import java.util.List;

public class SitePageViewModel extends AndroidViewModel {

    private SitePageRepository mRepository;

    private LiveData<List<SitePage>> mAllItems;

    public SitePageViewModel (Application application) {
        super(application);
        mRepository = new SitePageRepository(application);
    }

    public LiveData<List<SitePage>> getAllItems(int cityId) {
        return mRepository.getAllItems(cityId);
    }

    public LiveData<List<SitePage>> getAllItems(int cityId, String language) {
        return mRepository.getAllItems(cityId, language);
    }

    public LiveData<SitePage> getItem(int itemId) {
        return mRepository.getItem(itemId);
    }

    public LiveData<SitePage> getItem(int itemId, String language) {
        return mRepository.getItem(itemId, language);
    }

    public LiveData<SitePage> getItem(String tag, int cityId) {
        return mRepository.getItem(tag, cityId);
    }

    public LiveData<SitePage> getItem(String tag, int cityId, String language) {
        return mRepository.getItem(tag, cityId, language);
    }

    /**
     * Both writes return at once; the work runs on a background task in the repository.
     */
    public void insertAll(SitePage[] sitePages) {
        mRepository.insertAll(sitePages);
    }

    public void deleteAll() {
        mRepository.deleteAll();
    }
}
