/*
 * Gives callers one access point to Scheme storage. Reads hand back the DAO's LiveData directly,
 * while writes are passed to AsyncTasks so DAO inserts and deletes run off the calling thread. The
 * all-schemes LiveData is built once in the constructor and shared by every getAllObjects call,
 * whereas getObjects builds a new LiveData each time. insertAll first deletes the given city's
 * rows, then inserts the array.
 */
package com.privilio.app.room.scheme;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.ssp.Slog;

import java.util.List;

public class SchemeRepository {

    private SchemeDao mDao;
    private LiveData<List<Scheme>> mAllObjects;

    SchemeRepository(Application application) {
        SspRoomDatabase db = SspRoomDatabase.getDatabase(application);
        mDao = db.schemeDao();
        mAllObjects = mDao.getAllObjects();
    }

    // Room executes all queries on a separate thread.
    // Observed LiveData will notify the observer when the data has changed.
    LiveData<List<Scheme>> getAllObjects() {
        return mAllObjects;
    }

    LiveData<List<Scheme>> getObjects(int cityId) {
        // Each call returns a separate LiveData with its own query and observer.
        return mDao.getObjects(cityId);
    }

    public void insert(Scheme scheme) {
        new insertAsyncTask(mDao).execute(scheme);
    }

    // Replaces the stored schemes of the given city with the new data
    public void insertAll(Scheme[] schemes, int cityId){
        new insertAllAsyncTask(mDao, cityId).execute(schemes);
    }

    private static class insertAsyncTask extends AsyncTask<Scheme, Integer, Integer> {

        private SchemeDao mAsyncTaskDao;

        insertAsyncTask(SchemeDao dao) {
            mAsyncTaskDao = dao;
        }

        protected void onPreExecute(){

        }

        @Override
        protected Integer doInBackground(final Scheme... params) {
            // Only the first element of params is inserted; execute is given exactly one scheme.
            mAsyncTaskDao.insert(params[0]);
            Slog.d("SSP","insert scheme");
            return null;
        }


    }

    private static class insertAllAsyncTask extends AsyncTask<Scheme[], Integer, Integer> {

        private SchemeDao mAsyncTaskDao;
        private int cityId;

        insertAllAsyncTask(SchemeDao dao, int cityId) {
            mAsyncTaskDao = dao;
            this.cityId = cityId;
        }

        protected void onPreExecute(){

        }

        @Override
        protected Integer doInBackground(final Scheme[]... params) {
            // The delete and the insert are separate DAO calls, each committing in its own
            // transaction.
            mAsyncTaskDao.deleteAllCity(cityId);
            mAsyncTaskDao.insertAll(params[0]);
            Slog.d("SSP","insert schemes");
            return null;
        }


    }


}
