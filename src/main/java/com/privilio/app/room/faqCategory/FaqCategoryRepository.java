/*
 * Connects the FAQ category DAO from the shared SspRoomDatabase to callers. Reads pass straight
 * through as LiveData, while insert hands the write to an AsyncTask so that it runs off the main
 * thread. The all-categories LiveData is created once in the constructor and shared by every
 * caller. getCategories and getCategory build a new LiveData on each call.
 */
package com.privilio.app.room.faqCategory;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.ssp.Slog;

import java.util.List;

public class FaqCategoryRepository {

    private FaqCategoryDao mDao;
    private LiveData<List<FaqCategory>> mAllObjects;

    FaqCategoryRepository(Application application) {
        SspRoomDatabase db = SspRoomDatabase.getDatabase(application);
        mDao = db.faqCategoryDao();
        mAllObjects = mDao.getAllObjects();
    }

    // Room executes all queries on a separate thread.
    // Observed LiveData will notify the observer when the data has changed.
    LiveData<List<FaqCategory>> getAllObjects() {
        return mAllObjects;
    }


    LiveData<List<FaqCategory>> getCategories(int cityId) {
        return mDao.getCategories(cityId);
    }

    LiveData<FaqCategory> getCategory(int id) {
        return mDao.getCategory(id);
    }

    public void insert(FaqCategory object) {
        // Each insert starts a new task; the caller returns at once, and the row appears to
        // observers only after the background write commits.
        new insertAsyncTask(mDao).execute(object);
    }


    private static class insertAsyncTask extends AsyncTask<FaqCategory, Integer, Integer> {

        private FaqCategoryDao mAsyncTaskDao;

        insertAsyncTask(FaqCategoryDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Integer doInBackground(final FaqCategory... params) {
            Slog.d("SSP", "insert faq category");
            // Only the first argument is inserted; extra arguments are ignored, and calling with
            // no arguments would throw.
            mAsyncTaskDao.insert(params[0]);
            return null;
        }

        @Override
        protected void onPreExecute() {
            // current thread(UI)
        }
    }



}
