/*
 * Builds the itinerary DAO once per repository from the shared SspRoomDatabase. Each insert call
 * starts a new AsyncTask, which holds that DAO, writes the row and logs the write.
 */
package com.privilio.app.room.itinerary;

import android.app.Application;
import android.os.AsyncTask;

import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.ssp.Slog;

/**
 * Writes itineraries through a background task, because Room rejects main-thread queries.
 */
public class ItineraryRepository {
    private ItineraryDao mDao;

    ItineraryRepository(Application application) {
        SspRoomDatabase db = SspRoomDatabase.getDatabase(application);
        mDao = db.itineraryDao();
    }

    public void insert(Itinerary itinerary) {
        new insertAsyncTask(mDao).execute(itinerary);
    }

    private static class insertAsyncTask extends AsyncTask<Itinerary, Integer, Integer> {
        private ItineraryDao mAsyncTaskDao;

        insertAsyncTask(ItineraryDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Integer doInBackground(final Itinerary... params) {
            // Only the first argument is written; insert passes exactly one itinerary per task.
            mAsyncTaskDao.insert(params[0]);
            Slog.d("SSP", "insert itinerary");
            // No onPostExecute is defined, so this null return value is never read.
            return null;
        }
    }
}
