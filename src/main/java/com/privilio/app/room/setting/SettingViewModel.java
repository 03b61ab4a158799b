package com.privilio.app.room.setting;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import java.util.List;

/**
 * Survives configuration changes, so the repository is built once per ViewModel.
 */
public class SettingViewModel extends AndroidViewModel {

    private SettingRepository mRepository;

    public SettingViewModel (Application application) {
        super(application);
        mRepository = new SettingRepository(application);
    }

    /**
     * Not cached: each call returns a fresh LiveData, holding the row for key and the
     * insurancePercentage row.
     */
    public LiveData<List<Setting>> getSetting(String key) { return mRepository.getSetting(key); }

    public void insert(Setting setting) { mRepository.insert(setting); }

}
