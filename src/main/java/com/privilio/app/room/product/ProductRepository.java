/*
 * Wraps the Room product DAO. Reads return the DAO's LiveData queries directly, while writes run
 * in AsyncTasks so that database work stays off the main thread. The all-products LiveData is
 * created once in the constructor and shared, but each call to a filtered getter builds a new
 * query. insertAll replaces one city's products: it deletes every row for that city and then
 * inserts the given array.
 */
package com.privilio.app.room.product;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.ssp.Slog;

import java.util.List;

public class ProductRepository {

    private ProductDao mDao;
    private LiveData<List<Product>> mAllObjects;

    ProductRepository(Application application) {
        SspRoomDatabase db = SspRoomDatabase.getDatabase(application);
        mDao = db.productDao();
        mAllObjects = mDao.getAllObjects();
    }

    LiveData<List<Product>> getAllObjects() { return mAllObjects; }

    LiveData<List<Product>> getAllObjects(int cityId) { return mDao.getAllObjects(cityId); }

    LiveData<List<Product>> getObjects(int cityId, int schemeId) { return mDao.getObjects(cityId, schemeId); }

    LiveData<List<Product>> getObjects(int cityId, int schemeId, String tag) { return mDao.getObjects(cityId, schemeId, tag); }

    public void insert(Product object) {
        // Returns at once; the insert finishes later on a background thread.
        new insertAsyncTask(mDao).execute(object);
    }

    public void insertAll(Product[] objects, int cityId) {
        new insertAllAsyncTask(mDao, cityId).execute(objects);
    }

    private static class insertAsyncTask extends AsyncTask<Product, Integer, Integer> {
        private ProductDao mAsyncTaskDao;

        insertAsyncTask(ProductDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected void onPreExecute() {}

        @Override
        protected Integer doInBackground(final Product... params) {
            // Only the first argument is inserted; any further ones are ignored.
            mAsyncTaskDao.insert(params[0]);
            Slog.d("SSP", "insert Product");
            // The Integer result is not used, so null is returned.
            return null;
        }
    }

    private static class insertAllAsyncTask extends AsyncTask<Product[], Integer, Integer> {
        private ProductDao mAsyncTaskDao;
        private int cityId = 0;

        insertAllAsyncTask(ProductDao dao, int id) {
            mAsyncTaskDao = dao;
            cityId = id;
        }

        @Override
        protected void onPreExecute() {}

        @Override
        protected Integer doInBackground(final Product[]... params) {
            // Deleting first removes products of this city that are absent from the new array
            // instead of leaving them behind.
            mAsyncTaskDao.deleteAllCity(cityId);
            mAsyncTaskDao.insertAll(params[0]);
            Slog.d("SSP", "insert Products");
            return null;
        }
    }

}
