/*
 * Wraps the SitePageDao obtained from SspRoomDatabase. Reads are passed straight through and
 * return LiveData, which Room fills off the main thread, while deleteAll and insertAll are pushed
 * onto AsyncTasks because Room rejects writes on the main thread by default. The two writes are
 * fire-and-forget: callers get no result or completion signal, and a delete followed by an insert
 * relies on AsyncTask's default serial executor to keep their order.
 */
package com.privilio.app.room.sitePage;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.ssp.Slog;

import java.util.List;

public class SitePageRepository {
    private SitePageDao mDao;
    private LiveData<List<SitePage>> mAllItems;

    SitePageRepository(Application application) {
        SspRoomDatabase db = SspRoomDatabase.getDatabase(application);
        mDao = db.sitePageDao();
    }

    LiveData<List<SitePage>> getAllItems(int cityId) {
        return mDao.getAllItems(cityId);
    }

    LiveData<List<SitePage>> getAllItems(int cityId, String language) {
        return mDao.getAllItems(cityId, language);
    }

    LiveData<SitePage> getItem(int itemId) {
        return mDao.getItem(itemId);
    }

    LiveData<SitePage> getItem(int itemId, String language) {
        return mDao.getItem(itemId, language);
    }

    /**
     * The tag argument is matched against the pageUrl column by the DAO query.
     */
    LiveData<SitePage> getItem(String tag, int cityId) {
        return mDao.getItem(tag, cityId);
    }

    LiveData<SitePage> getItem(String tag, int cityId, String language) {
        return mDao.getItem(tag, cityId, language);
    }

    void deleteAll() {
        new deleteAllAsyncTask(mDao).execute();
    }

    public void insertAll(SitePage[] sitePages) {
        new insertAsyncTask(mDao).execute(sitePages);
    }

    private static class deleteAllAsyncTask extends AsyncTask<SitePage[], Integer, Integer> {

        private SitePageDao mAsyncTaskDao;

        deleteAllAsyncTask(SitePageDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Integer doInBackground(SitePage[]... params) {
            mAsyncTaskDao.deleteAll();
            Slog.d("SSP", "delete SitePages");
            // Returns null; no onPostExecute reads the result.
            return null;
        }

        @Override
        protected void onPreExecute() {
        }
    }

    private static class insertAsyncTask extends AsyncTask<SitePage[], Integer, Integer> {

        private SitePageDao mAsyncTaskDao;

        insertAsyncTask(SitePageDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Integer doInBackground(SitePage[]... params) {
            // Only the first array passed to execute is inserted.
            mAsyncTaskDao.insertAll(params[0]);
            Slog.d("SSP", "insert Page");
            return null;
        }

        @Override
        protected void onPreExecute() {
        }
    }
}
