package com.privilio.app.room.faqItem;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import java.util.List;

/**
 * Survives configuration changes, so the repository is built once per ViewModel.
 */
public class FaqItemViewModel extends AndroidViewModel {

    private FaqItemRepository mRepository;

    public FaqItemViewModel (Application application) {
        super(application);
        mRepository = new FaqItemRepository(application);
    }

    /**
     * Not cached: each call returns a fresh LiveData.
     */
    public LiveData<List<FaqItem>> getItems(int cityId, int faqCategoryId, String siteLang) { return mRepository.getItems(cityId, faqCategoryId, siteLang); }

    public void insert(FaqItem item) { mRepository.insert(item); }

}
