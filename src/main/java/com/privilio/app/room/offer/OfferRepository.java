package com.privilio.app.room.offer;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.ssp.Slog;

import java.util.List;

public class OfferRepository {

    private OfferDao mOfferDao;

    private LiveData<List<Offer>> mAllOffers; // Cache of the offers.

    OfferRepository(Application application) {
        SspRoomDatabase db = SspRoomDatabase.getDatabase(application);
        mOfferDao = db.offerDao();
        // The query is created once and shared by every getAll() caller; Room re-runs it whenever
        // offers_table changes.
        mAllOffers = mOfferDao.getAll();
    }

    // Room executes queries on a separate non-UI thread for LiveData.
    // Room runs queries off the main thread, LiveData helps to update
    // your data on the main thread.
    LiveData<List<Offer>> getAll() {
        return mAllOffers;
    }

    /**
     * Each call builds a new LiveData, so observing it again registers a new query.
     */
    LiveData<Offer> getSiteOffer() {
        return mOfferDao.getSiteOffer();
    }
    LiveData<Offer> getSiteOffer(int cityId) {
        return mOfferDao.getSiteOffer(cityId);
    }
    LiveData<Offer> getSiteOffer(int cityId, String siteLanguage) {
        return mOfferDao.getSiteOffer(cityId, siteLanguage);
    }

    // delete all offers of the given city
    void deleteCityOffers(int cityId) {
        // Fire and forget: the caller is not told when the delete finishes. Observers of the
        // table's LiveData see the change.
        deleteAsyncTask task = new deleteAsyncTask(mOfferDao);
        task.execute(cityId);
    }

    /**
     * Sets up a delete AsyncTask
     */
    private static class deleteAsyncTask extends AsyncTask<Integer, Integer, Integer> {

        private OfferDao mAsyncTaskDao;

        deleteAsyncTask(OfferDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected void onPreExecute() {
        }
        @Override
        protected Integer doInBackground(final Integer... params) {
            // Run delete in background
            mAsyncTaskDao.deleteCityOffers(params[0]);
            // Only params[0] is used; any further ids passed to execute are ignored.
            Slog.d("SSP","delete deleteCityOffers");

            return null;
        }
    }

    public void insert (Offer offer) {
        insertAsyncTask task = new insertAsyncTask(mOfferDao);
        // execute() uses AsyncTask's serial executor, so inserts and deletes run in the order they
        // were started.
        task.execute(offer);
    }


    /**
     * Sets up a insert AsyncTask task
     */
    private static class insertAsyncTask extends AsyncTask<Offer, Integer, Integer> {

        private OfferDao mAsyncTaskDao;

        insertAsyncTask(OfferDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected void onPreExecute() {
        }
        @Override
        protected Integer doInBackground(final Offer... params) {
            // Run insert in background
            mAsyncTaskDao.insert(params[0]);
            Slog.d("SSP","insert Offer");

            return null;
        }
    }

}
