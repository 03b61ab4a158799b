/*
 * Gives the city view model a single route to the Room city DAO. Reads come back as LiveData
 * straight from the DAO, and writes run on AsyncTask background threads. The all-cities list is
 * queried once in the constructor and shared by every caller.
 */
package com.privilio.app.room.city;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.ssp.Slog;

import java.util.List;

public class CityRepository {

    private CityDao mCityDao;

    private LiveData<List<City>> mAllCities;

    CityRepository(Application application) {
        SspRoomDatabase db = SspRoomDatabase.getDatabase(application);
        mCityDao = db.cityDao();
        mAllCities = mCityDao.getAllCities();
    }

    // Observed LiveData will notify the observer when the data has changed.
    LiveData<List<City>> getAllCities() {
        return mAllCities;
    }

    LiveData<City> getCity(int itemId) { return mCityDao.getCity(itemId); }

    // Writes run in an AsyncTask so the database is not touched on the UI thread.
    public void insertAll (City [] cities) {
        // This goes through CityDao.updateCities, which deletes every stored city before inserting
        // the array and may start network fetches for cities it has not seen.
        new insertAllAsyncTask(mCityDao).execute(cities);
    }

    public void insert (City city) {
        new insertAsyncTask(mCityDao).execute(city);
    }

    LiveData<List<City>> getCities(int [] itemIds) {
        return mCityDao.getCities(itemIds);
    }

    LiveData<List<City>> getCitiesNonCombo() {
        return mCityDao.getCitiesNonCombo();
    }

    private static class insertAllAsyncTask extends AsyncTask<City [], Integer, Integer> {

        private CityDao mAsyncTaskDao;

        insertAllAsyncTask(CityDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Integer doInBackground(City [] ... params) {
            // Only the first argument is used; insertAll passes exactly one array.
            mAsyncTaskDao.updateCities(params[0]);
            return null;
        }

        @Override
        protected void onPreExecute() {

        }
    }

    private static class insertAsyncTask extends AsyncTask<City, Integer, Integer> {

        private CityDao mAsyncTaskDao;

        insertAsyncTask(CityDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Integer doInBackground(City ... params) {
            // Uses the DAO's REPLACE strategy, so an existing row with the same id is overwritten
            // and no new-city fetches run.
            mAsyncTaskDao.insert(params[0]);
            Slog.d("SSP", "insert city");
            return null;
        }

        @Override
        protected void onPreExecute() {

        }
    }

}
