/*
 * Wraps the Room customer DAO for the view model: reads come back as LiveData, while each insert
 * and update runs on its own AsyncTask so the database work leaves the main thread. The list of
 * all customers is fetched once in the constructor, and that same LiveData is handed out
 * afterward.
 */
package com.privilio.app.room.customer;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.privilio.app.room.SspRoomDatabase;
import com.privilio.app.ssp.Slog;

import java.util.List;

public class CustomerRepository {
    private CustomerDao mDao;
    private LiveData<List<Customer>> mAllObjects;

    CustomerRepository(Application application) {
        SspRoomDatabase db = SspRoomDatabase.getDatabase(application);
        mDao = db.customerDao();
        mAllObjects = mDao.getAllObjects();
    }

    LiveData<List<Customer>> getAllObjects() {
        return mAllObjects;
    }

    public void insert (Customer CustomerData) {
        // Each call creates a new task, since an AsyncTask instance can run only once.
        new insertAsyncTask(mDao).execute(CustomerData);

    }

    public void insertUpdate (CustomerUpdate Customer) {
        new updateAsyncTask(mDao).execute(Customer);
    }

    /**
     * Unlike getAllObjects, each call returns a fresh LiveData from the DAO rather than a cached
     * one.
     */
    LiveData<Customer> getRow(int id) {
        return mDao.getRow(id);
    }

    private static class updateAsyncTask extends AsyncTask<CustomerUpdate, Integer, Integer>{
        private CustomerDao mAsyncTaskDao;

        updateAsyncTask(CustomerDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected void onPreExecute() {
            Slog.d("SSP", "pre execute");
        }

        @Override
        protected Integer doInBackground(final CustomerUpdate... params) {
            // Only the first argument is handled; any further ones passed to execute are ignored.
            CustomerUpdate customer = params[0];
            // Passes every field of the update separately, with getId() selecting the row to
            // change.
            mAsyncTaskDao.update(customer.getId(), customer.getTitle(), customer.getFirstName(), customer.getLastName(), customer.getEmailAddress(), customer.getCompany(), customer.getAddressLine1(), customer.getAddressLine2(), customer.getAddressLine3(), customer.getRegion(), customer.getPostcode(), customer.getCountry(), customer.getTelNum());
            Slog.d("SSP", "insert Budget");
            return null;
        }
    }

    private static class insertAsyncTask extends AsyncTask<Customer, Integer, Integer> {

        private CustomerDao mAsyncTaskDao;

        insertAsyncTask(CustomerDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Integer doInBackground(final Customer... params) {
            mAsyncTaskDao.insert(params[0]);
            Slog.d("SSP", "insert customer");
            return null;
        }

    }
}
