/*
 * Wraps the Room DAO for accommodation rows: reads come back as LiveData straight from the DAO,
 * while every write is run off the main thread by a new AsyncTask. Insert and update share one
 * task class that picks its DAO call from a type string. Tasks started with execute run one after
 * another on AsyncTask's serial executor, so writes land in the order they were issued.
 */
package com.privilio.app.room.tripDetailsAccommodation;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.room.sitePage.SitePage;
import com.privilio.app.ssp.Slog;

import java.util.List;

public class TDARepository {

    private TripDetailsAccommodationDao mDao;
    private LiveData<List<SitePage>> mAllItems;

    /**
     * The DAO comes from the database that SspRoomDatabase.getDatabase returns for this
     * application.
     */
    TDARepository(Application application) {
        SspRoomDatabase db = SspRoomDatabase.getDatabase(application);
        mDao = db.tripDetailsAccommodationDao();
    }

    LiveData<List<TripDetailsAccommodation>> getAllItems() {
        return mDao.getAllItems();
    }

    LiveData<TripDetailsAccommodation> getItem(final int id) {
        return mDao.getItem(id);
    }

    public void insertAll(TripDetailsAccommodation[] items) {
        // A fresh task is created for each call because an AsyncTask instance can be executed only
        // once.
        new insertAllAsyncTask(mDao).execute(items);
    }

    public void insert(TripDetailsAccommodation item) {
        new insertAsyncTask(mDao, "insert").execute(item);
    }

    public void updateItem(TripDetailsAccommodation item) {
        // Unlike insert, this changes only a row whose id already exists; if no row matches,
        // nothing is written.
        new insertAsyncTask(mDao, "update").execute(item);
    }

    public void delete(int itemId) {
        new deleteAsyncTask(mDao).execute(itemId);
    }

    private static class insertAllAsyncTask extends AsyncTask<TripDetailsAccommodation[], Integer, Integer> {
        private TripDetailsAccommodationDao mAsyncTaskDao;

        insertAllAsyncTask(TripDetailsAccommodationDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Integer doInBackground(final TripDetailsAccommodation[]... params) {
            // The whole array arrives as the first varargs element; rows whose id is already in
            // the table replace the stored ones.
            mAsyncTaskDao.insertAll(params[0]);
            Slog.d("SSP", "insert TripDetailsAccommodation");
            return null;
        }
    }

    private static class insertAsyncTask extends AsyncTask<TripDetailsAccommodation, Integer, Integer> {
        private TripDetailsAccommodationDao mAsyncTaskDao;
        private String mType;

        insertAsyncTask(TripDetailsAccommodationDao dao, String type) {
            mAsyncTaskDao = dao;
            mType = type;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Integer doInBackground(final TripDetailsAccommodation... params) {

            // mType must be exactly "insert" or "update"; any other string makes the task do
            // nothing.
            if ("insert".equals(mType)) {
                mAsyncTaskDao.insert(params[0]);
                Slog.d("SSP", "insert TripDetailsAccommodation");
            } else if ("update".equals(mType)) {
                // The item's id selects the row and every other column is overwritten; the DAO's
                // count of changed rows is discarded.
                mAsyncTaskDao.updateItem(params[0].getId(), params[0].getDateArrive(),
                        params[0].getDateDepart(), params[0].getHotelName(), params[0].getBookingRef(),
                        params[0].getAddress(), params[0].getCity(), params[0].getTelNo());
                Slog.d("SSP", "update TripDetailsAccommodation");
            }
            return null;
        }
    }

    private static class deleteAsyncTask extends AsyncTask<Integer, Integer, Integer> {
        private TripDetailsAccommodationDao mAsyncTaskDao;

        deleteAsyncTask(TripDetailsAccommodationDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Integer doInBackground(final Integer... params) {
            // Deleting an id that has no row is not an error; no row changes.
            mAsyncTaskDao.delete(params[0]);
            Slog.d("SSP", "delete TripDetailsAccommodation");
            return null;
        }
    }
}
