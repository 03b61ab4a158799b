/*
 * Sits between the view model and CustomItineraryRemoteDao. Reads are passed straight to the DAO
 * as LiveData, which Room fills off the main thread. Writes are handed to an AsyncTask whose
 * doInBackground runs on a background thread. insert and upsert share one task class, told apart
 * by a boolean flag given to its constructor.
 */
package com.privilio.app.room.customItineraryRemote;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.room.customItineraryAttraction.CustomItineraryAttraction;
import com.privilio.app.ssp.Slog;

import java.util.List;

public class CustomItineraryRemoteRepository {

    private CustomItineraryRemoteDao mCustomItineraryRemoteDao;

    CustomItineraryRemoteRepository(Application application){
        SspRoomDatabase db = SspRoomDatabase.getDatabase(application);
    }

    LiveData<List<CustomItineraryRemote>> getAllRows(int cityId) {
        return mCustomItineraryRemoteDao.getAllRows(cityId);
    }

    LiveData<CustomItineraryRemote> getItinerary(int itinerary_id) {
        return mCustomItineraryRemoteDao.getItinerary(itinerary_id);
    }

    /**
     * The value is matched against the itinerary id column.
     */
    LiveData<List<CustomItineraryRemote>> getItineraryAttractions(int itinerary_id) {
        return mCustomItineraryRemoteDao.getItineraryAttractions(itinerary_id);
    }

    /**
     * Returns before the write happens, so a read made right after may not see the row yet;
     * LiveData readers get it once Room sees the change.
     */
    public void insert(CustomItineraryRemote customItineraryRemote) {
        new insertAsyncTask(mCustomItineraryRemoteDao, false).execute(customItineraryRemote);
    }

    /**
     * Passing true selects the upsert branch of doInBackground instead of the plain insert.
     */
    public void upsert(CustomItineraryRemote customItineraryRemote) {
        new insertAsyncTask(mCustomItineraryRemoteDao, true).execute(customItineraryRemote);
    }

    LiveData<CustomItineraryAttraction> getItineraryAttraction(int itinerary_id, int attractionId) {
        return null;
    }

    // ---------------------------------------------------
    // ---------------------------------------------------
    //      ASYNC CLASSES TO INSERT INTO DB
    private static class insertAsyncTask extends AsyncTask<CustomItineraryRemote, Integer, Integer> {

        /**
         * true for tasks started by upsert, false for those started by insert.
         */
        private boolean isUpsert;

        private CustomItineraryRemoteDao mAsyncTaskDao;

        insertAsyncTask(CustomItineraryRemoteDao dao, boolean b) {
            mAsyncTaskDao = dao;
            isUpsert = b;
        }

        protected void onPreExecute (){

        }

        @Override
        protected Integer doInBackground(final CustomItineraryRemote... params) {
            // Only params[0] is used, so each execute call handles exactly one itinerary.
            if (isUpsert){
                Slog.d("SSP", "upsert CustomItineraryRemote " + params[0].getId());
            } else {
                mAsyncTaskDao.insert(params[0]);
                Slog.d("SSP", "insert CustomItineraryRemote");
            }
            return null;
        }

    }
}
