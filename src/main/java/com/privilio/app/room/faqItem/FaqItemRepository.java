/*
 * Sits between callers and FaqItemDao. Reads are handed straight to the DAO as LiveData, while
 * inserts go through an AsyncTask so that the DAO's transaction runs off the calling thread. The
 * list of all enabled items is fetched once in the constructor, and the same LiveData is returned
 * to every caller.
 */
package com.privilio.app.room.faqItem;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.ssp.Slog;

import java.util.List;

public class FaqItemRepository {

    private FaqItemDao mDao;
    private LiveData<List<FaqItem>> mAllObjects;

    FaqItemRepository(Application application) {
        SspRoomDatabase db = SspRoomDatabase.getDatabase(application);
        mDao = db.faqItemDao();
        mAllObjects = mDao.getAllObjects();
    }

    // Observed LiveData will notify the observer when the data has changed.
    LiveData<List<FaqItem>> getAllObjects() {
        return mAllObjects;
    }

    LiveData<List<FaqItem>> getItems(int cityId, int faqCategoryId){

        // Each call makes a new LiveData with its own query; nothing is cached per city or
        // category.
        return mDao.getItems(cityId, faqCategoryId);
    }

    LiveData<List<FaqItem>> getItems(int cityId, int faqCategoryId, String siteLang){

        return mDao.getItems(cityId, faqCategoryId, siteLang);
    }

    // Inserts on a background thread.
    public void insert (FaqItem message) {
        new insertAsyncTask(mDao).execute(message);
    }

    private static class insertAsyncTask extends AsyncTask<FaqItem, Integer, Integer> {

        private FaqItemDao mAsyncTaskDao;

        insertAsyncTask(FaqItemDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Integer doInBackground(final FaqItem... params) {
            // Only the first argument is inserted, and insert always passes exactly one item. The
            // log line is reached only if the insert did not throw.
            mAsyncTaskDao.insert(params[0]);
            Slog.d("SSP","insert faq item");
            return null;
        }

        @Override
        protected void onPreExecute () {

        }
    }
}
