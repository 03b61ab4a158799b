/*
 * Gives UI code access to customer data through a CustomerRepository that lives as long as this
 * view model, so the all-customers LiveData survives configuration changes instead of being
 * queried again.
 */
package com.privilio.app.room.customer;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import java.util.List;

public class CustomerViewModel extends AndroidViewModel {
    private CustomerRepository mRepository;

    private LiveData<List<Customer>> mAllObjects;

    public CustomerViewModel (Application application) {
        super(application);
        mRepository = new CustomerRepository(application);
        mAllObjects = mRepository.getAllObjects();
    }

    public LiveData<List<Customer>> getAllObjects() { return mAllObjects; }

    public void insert(Customer budget) { mRepository.insert(budget); }

    public void insertUpdate(CustomerUpdate update) {mRepository.insertUpdate(update); }

    /**
     * Returns a new LiveData on each call, not a cached one.
     */
    public LiveData<Customer> getRow(int id){ return mRepository.getRow(id); }

}
