/*
 * Sits between the view model and the flight DAO, which it takes from SspRoomDatabase. Reads
 * return the DAO's LiveData directly, since Room runs those queries off the main thread. Each
 * write starts a new AsyncTask that calls the DAO in doInBackground, so callers return at once.
 * The change then appears later through any observed LiveData; no result or error is reported back
 * to the caller.
 */
package com.privilio.app.room.tripDetailsFlight;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.room.sitePage.SitePage;
import com.privilio.app.ssp.Slog;

import java.util.List;

public class TripDetailsFlightRepository {
    private TripDetailsFlightDao mDao;
    private LiveData<List<SitePage>> mAllItems;

    /**
     * Package-private: the view model creates one repository per instance, fetching the DAO from
     * the database that getDatabase returns for the application.
     */
    TripDetailsFlightRepository(Application application) {
        SspRoomDatabase db = SspRoomDatabase.getDatabase(application);
        mDao = db.tripDetailsFlightDao();
    }

    // Room executes all queries on a separate thread.
    // Observed LiveData will notify the observer when the data has changed.
    LiveData<List<TripDetailsFlight>> getAllItems() {
        return mDao.getAllItems();
    }

    LiveData<TripDetailsFlight> getItem(int id) {
        return mDao.getItem(id);
    }

    /**
     * The whole array is passed as one varargs element, so doInBackground finds it in params[0].
     */
    public void insertAll(TripDetailsFlight[] items) {
        new insertAllAsyncTask(mDao).execute(items);
    }

    public void insert(TripDetailsFlight item) {
        new insertAsyncTask(mDao, "insert").execute(item);
    }

    /**
     * Reuses insertAsyncTask in "update" mode, which calls updateItem instead of insert. The
     * item's id picks the row and its other fields overwrite that row's columns. If no row has
     * that id, nothing changes; unlike insert, no row is created.
     */
    public void updateItem(TripDetailsFlight item) {
        new insertAsyncTask(mDao, "update").execute(item);
    }

    /**
     * The int is boxed to an Integer to serve as the AsyncTask parameter.
     */
    public void delete(int id) {
        new deleteAsyncTask(mDao).execute(id);
    }

    /**
     * A static nested class, so the task holds only the DAO and not the repository.
     */
    private static class deleteAsyncTask extends AsyncTask<Integer, Integer, Integer> {
        private TripDetailsFlightDao mAsyncTaskDao;
        deleteAsyncTask(TripDetailsFlightDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Integer doInBackground(final Integer... params) {
            // Only the first parameter is used; any further ids passed to execute are ignored.
            mAsyncTaskDao.delete(params[0]);
            // this is running a background thread
            Slog.d("SSP", "delete TripDetailsFlight");
            return null;
        }
    }

    private static class insertAsyncTask extends AsyncTask<TripDetailsFlight, Integer, Integer> {
        private TripDetailsFlightDao mAsyncTaskDao;
        /**
         * Set by the caller to "insert" or "update"; with any other value, doInBackground does
         * nothing.
         */
        private String mType;

        insertAsyncTask(TripDetailsFlightDao dao, String type) {
            mAsyncTaskDao = dao;
            mType = type;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Integer doInBackground(final TripDetailsFlight... params) {
            if ("insert".equals(mType)) {
                mAsyncTaskDao.insert(params[0]);
                Slog.d("SSP", "insert TripDetailsFlight");
            } else if ("update".equals(mType)) {
                // The item's boxed getters are unboxed here into the DAO's int and long
                // parameters.
                mAsyncTaskDao.updateItem(params[0].getId(),
                        params[0].getDateDepart(),
                        params[0].getDateArrive(),
                        params[0].getFromLocation(),
                        params[0].getToLocation(),
                        params[0].getAirline(),
                        params[0].getFlightNo()
                );
                Slog.d("SSP", "update TripDetailsFlight");
            }
            // this is running a background thread
            return null;
        }
    }

    private static class insertAllAsyncTask extends AsyncTask<TripDetailsFlight[], Integer, Integer> {
        private TripDetailsFlightDao mAsyncTaskDao;

        insertAllAsyncTask(TripDetailsFlightDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Integer doInBackground(final TripDetailsFlight[]... params) {
            // The DAO writes the whole array inside a single transaction.
            mAsyncTaskDao.insertAll(params[0]);
                Slog.d("SSP", "insert TripDetailsFlight");
            // this is running a background thread
            return null;
        }
    }
}
