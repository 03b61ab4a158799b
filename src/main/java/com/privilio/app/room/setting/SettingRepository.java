package com.privilio.app.room.setting;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.ssp.Slog;

import java.util.List;

/**
 * Gives one entry point to settings storage. Reads return LiveData, and writes go through a
 * background task.
 */
public class SettingRepository {
    private SettingDao mSettingDao;
    private LiveData<List<Setting>> mAllSettings;

    SettingRepository(Application application) {
        SspRoomDatabase db = SspRoomDatabase.getDatabase(application);
        mSettingDao = db.settingDao();
        // Fetched once, so every caller of getAllSettings shares the same observable list.
        mAllSettings = mSettingDao.getAllSettings();
    }

    // Room executes all queries on a separate thread.
    // Observed LiveData will notify the observer when the data has changed.
    LiveData<List<Setting>> getAllSettings() {
        return mAllSettings;
    }

    LiveData<List<Setting>> getSetting(String key) {
        // Each call builds a new LiveData with its own query and observer.
        return mSettingDao.getSetting(key);
    }

    // The insert runs on a background thread through an AsyncTask.
    public void insert (Setting setting) {
        new insertAsyncTask(mSettingDao).execute(setting);
    }

    /**
     * Static, so the task holds no reference to the repository.
     */
    private static class insertAsyncTask extends AsyncTask<Setting, Integer, Integer> {
        private SettingDao mAsyncTaskDao;
        insertAsyncTask(SettingDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Integer doInBackground(final Setting... params) {
            // Only the first argument is inserted. Extra settings passed to execute are ignored,
            // and no result or completion is reported back.
            mAsyncTaskDao.insert(params[0]);
            Slog.d("SSP","insert setting");
            return null;
        }
    }
}
