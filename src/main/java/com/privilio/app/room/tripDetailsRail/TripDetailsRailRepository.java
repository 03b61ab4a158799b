/*
 * Sits between the view model and the DAO. Reads return the DAO's LiveData directly, while each
 * write is handed to a new AsyncTask so the database work runs off the calling thread. insert and
 * updateItem share one task class whose mType string picks the DAO call, and insertAll and delete
 * each have their own. Writes return nothing and give no completion signal; callers see their
 * effect only through the LiveData, which refreshes when the table changes.
 */
package com.privilio.app.room.tripDetailsRail;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.room.sitePage.SitePage;
import com.privilio.app.ssp.Slog;

import java.util.List;

public class TripDetailsRailRepository
{
    private TripDetailsRailDao mDao;
    private LiveData<List<SitePage>> mAllItems;

    /**
     * Gets the shared database for the application and keeps its rail DAO, which every method
     * below uses.
     */
    TripDetailsRailRepository(Application application) {
        SspRoomDatabase db = SspRoomDatabase.getDatabase(application);
        mDao = db.tripDetailsRailDao();
    }

    /**
     * No task is needed here, because the returned LiveData computes its value off the main thread
     * once it is observed.
     */
    LiveData<List<TripDetailsRail>> getAllItems() {
        return mDao.getAllItems();
    }

    LiveData<TripDetailsRail> getItem(int id) {
        return mDao.getItem(id);
    }

    public void insertAll(TripDetailsRail[] tripDetailsRail) {
        new insertAllAsyncTask(mDao).execute(tripDetailsRail);
    }

    public void insert(TripDetailsRail tripDetailsRail)
    {
        new insertAsyncTask(mDao, "insert").execute(tripDetailsRail);
    }

    public void updateItem(TripDetailsRail tripDetailsRail)
    {
        // Reuses insertAsyncTask with the type update, which calls updateItem rather than insert,
        // so a row whose id is absent is left unchanged rather than created.
        new insertAsyncTask(mDao, "update").execute(tripDetailsRail);
    }

    public void delete(int id)
    {
        // The int is boxed to Integer to fit the AsyncTask parameter type.
        new deleteAsyncTask(mDao).execute(id);
    }

    private static class insertAllAsyncTask extends AsyncTask<TripDetailsRail[], Integer, Integer>
    {
        private TripDetailsRailDao mAsyncTaskDao;

        insertAllAsyncTask(TripDetailsRailDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected void onPreExecute()
        {

        }

        @SafeVarargs
        @Override
        protected final Integer doInBackground(final TripDetailsRail[]... params)
        {
            // Only the first varargs element is used; the DAO inserts that whole array in one
            // transaction.
            mAsyncTaskDao.insertAll(params[0]);
            Slog.d("SSP", "insert TripDetailsRail");
            return null;
        }
    }

    private static class insertAsyncTask extends AsyncTask<TripDetailsRail, Integer, Integer>
    {
        private TripDetailsRailDao mAsyncTaskDao;
        private String mType;

        insertAsyncTask(TripDetailsRailDao dao, String type)
        {
            mAsyncTaskDao = dao;
            mType = type;
        }

        @Override
        protected void onPreExecute()
        {

        }

        @Override
        protected Integer doInBackground(final TripDetailsRail... params)
        {
            // The string selects the DAO call; any type other than insert or update does nothing.
            if ("insert".equals(mType))
            {
                mAsyncTaskDao.insert(params[0]);
                Slog.d("SSP", "insert TripDetailsRail");
            }
            else if ("update".equals(mType))
            {
                // Each non-key field is passed separately; Integer and Long values are unboxed to
                // the DAO's int and long parameters.
                mAsyncTaskDao.updateItem(params[0].getId(),
                                         params[0].getDateDepart(),
                                         params[0].getDateArrive(),
                                         params[0].getFromStation(),
                                         params[0].getToStation(),
                                         params[0].getTrainCompany(),
                                         params[0].getNotes());

                Slog.d("SSP", "update TripDetailsRail");
            }
            return null;
        }
    }

    private static class deleteAsyncTask extends AsyncTask<Integer, Integer, Integer>
    {
        private TripDetailsRailDao mAsyncTaskDao;

        deleteAsyncTask(TripDetailsRailDao dao)
        {
            mAsyncTaskDao = dao;
        }

        @Override
        protected void onPreExecute()
        {

        }

        @Override
        protected Integer doInBackground(final Integer... params)
        {
            // Removes the row with this id; an id with no row deletes nothing.
            mAsyncTaskDao.delete(params[0]);
            Slog.d("SSP", "delete TripDetailsRail");
            return null;
        }
    }
}
