package com.privilio.app.room.navItem;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.ssp.Slog;

import java.util.List;

public class NavItemRepository {

    private NavItemDao mNavItemDao;
    private LiveData<List<NavItem>> mAllNav;

    /**
     * The query LiveData is created once here, so every caller of getAllNav() shares the same
     * observable.
     */
    NavItemRepository(Application application) {
        SspRoomDatabase db = SspRoomDatabase.getDatabase(application);
        mNavItemDao = db.navItemDao();
        mAllNav = mNavItemDao.getAllRows();
    }

    // Room executes all queries on a separate thread.
    // Observed LiveData will notify the observer when the data has changed.
    LiveData<List<NavItem>> getAllNav() {
        return mAllNav;
    }

    // Inserts must not run on the UI thread, so this is done in an AsyncTask.
    public void insert(NavItem word) {
        new insertAsyncTask(mNavItemDao).execute(word);
    }

    /**
     * Static so the task holds only the DAO, not the repository.
     */
    private static class insertAsyncTask extends AsyncTask<NavItem, Integer, Integer> {
        private NavItemDao mAsyncTaskDao;

        insertAsyncTask(NavItemDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected void onPreExecute() {

        }




        @Override
        protected Integer doInBackground(final NavItem... params) {
            // Only the first argument is inserted. Any others passed to execute() are ignored.
            mAsyncTaskDao.insert(params[0]);
            Slog.d("SSP", "insert NavItem");
            return null;
        }
    }
}
