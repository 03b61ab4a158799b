package com.privilio.app.room.budget;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.ssp.Slog;

import java.util.List;

/**
 * Wraps the budget DAO. Writes run in AsyncTasks off the main thread, where Room by default
 * refuses queries. Reads return LiveData that Room fills in the background.
 */
public class BudgetItemRepository {

    private BudgetItemDao mDao;
    private LiveData<List<BudgetItem>> mAllObjects;
    private LiveData<BudgetItem> mItem;

    /**
     * Constructor
     *
     * @param application The application context
     */
    BudgetItemRepository(Application application) {
        // get a reference to the database
        SspRoomDatabase db = SspRoomDatabase.getDatabase(application);
        // get a reference to the dao - data access object
        // this is where the query will be made
        mDao = db.budgetItemDao();
        // get a reference to all of the objects in the database
        mAllObjects = mDao.getAll();
    }

    /**
     * Get all of the budget items
     *
     * @return LiveData<List < BudgetItem>>
     */
    LiveData<List<BudgetItem>> getAll() {
        // Every caller gets the same LiveData instance, created once in the constructor.
        return mAllObjects;
    }

    /**
     * Get a budgetItem item
     *
     * @param thingId the budget item id
     * @return LiveData<BudgetItem>
     */
    LiveData<BudgetItem> getItem(int thingId) {
        // Unlike getAll, each call creates a new LiveData.
        return mDao.getItem(thingId);
    }

    /**
     * Insert a budgetItem into the database
     *
     * @param item a budgetItem
     */
    public void insert(BudgetItem item) {
        new insertAsyncTask(mDao, "insert").execute(item);
    }

    public void updateItem(BudgetItem item) {
        // Updates by id only. If no row has that id, nothing changes.
        new insertAsyncTask(mDao, "update").execute(item);
    }

    public void deleteItem(int id) {
        new deleteAsyncTask(mDao).execute(id);
    }

    private static class deleteAsyncTask extends AsyncTask<Integer, Integer, Integer> {

        private BudgetItemDao mAsyncTaskDao;

        deleteAsyncTask(BudgetItemDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected void onPreExecute() {
            Slog.d("SSP", "pre execute");
        }

        @Override
        protected Integer doInBackground(final Integer... params) {
            // Only the first id is deleted. Any further ids passed to execute are ignored.
            mAsyncTaskDao.deleteItem(params[0]);
            Slog.d("SSP", "delete Budget" + params[0]);
            return null;
        }
    }

    private static class insertAsyncTask extends AsyncTask<BudgetItem, Integer, Integer> {

        private BudgetItemDao mAsyncTaskDao;
        private String mType;

        insertAsyncTask(BudgetItemDao dao, String type) {
            mAsyncTaskDao = dao;
            mType = type;
        }

        @Override
        protected void onPreExecute() {
            Slog.d("SSP", "pre execute");
        }

        @Override
        protected Integer doInBackground(final BudgetItem... params) {
            // The type string picks the operation. Any value other than "insert" or "update" does
            // nothing.
            if ("insert".equals(mType)) {
                mAsyncTaskDao.insert(params[0]);
                Slog.d("SSP", "insert Budget");
            } else if ("update".equals(mType)) {
                mAsyncTaskDao.updateItem(params[0].getId(), params[0].getTitle(),
                        params[0].getItemValue(), params[0].getItemPaid());
                Slog.d("SSP", "update Budget");
            }
            return null;
        }
    }
}
