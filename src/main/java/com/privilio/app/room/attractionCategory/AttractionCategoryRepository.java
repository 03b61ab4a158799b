/*
 * Wraps the category DAO taken from the shared SspRoomDatabase. Reads return the DAO's LiveData
 * directly, and inserts run on a background AsyncTask.
 */
package com.privilio.app.room.attractionCategory;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.ssp.Slog;

import java.util.List;

public class AttractionCategoryRepository {

    private AttractionCategoryDao mDao;
    private LiveData<List<AttractionCategory>> mAllItems;

    AttractionCategoryRepository(Application application) {
        SspRoomDatabase db = SspRoomDatabase.getDatabase(application);
        mDao = db.attractionCategoryDao();
    }

    LiveData<List<AttractionCategory>> getAllItems(int cityId) {
        return mDao.getAllItems(cityId);
    }

    LiveData<List<AttractionCategory>> getAllItems(int cityId, String language) {
        return mDao.getAllItems(cityId, language);
    }

    /**
     * The argument is matched against the category id column by the DAO query.
     */
    LiveData<AttractionCategory> getItem(int cityId) {
        return mDao.getItem(cityId);
    }

    LiveData<AttractionCategory> getItem(int cityId, String language) {
        return mDao.getItem(cityId, language);
    }

    /**
     * Room rejects database access on the main thread by default, so each call starts a new task
     * and returns before the row is stored.
     */
    public void insert(AttractionCategory category) {
        new insertAsyncTask(mDao).execute(category);
    }

    private static class insertAsyncTask extends AsyncTask<AttractionCategory, Integer, Integer> {

        private AttractionCategoryDao mAsyncTaskDao;

        insertAsyncTask(AttractionCategoryDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Integer doInBackground(final AttractionCategory... params) {
            mAsyncTaskDao.insert(params[0]);
            Slog.d("SSP", "insert attraction category");
            return null;
        }
    }

}
