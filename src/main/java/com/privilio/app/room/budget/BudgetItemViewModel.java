/*
 * Holds budget items for UI components across configuration changes and forwards every read and
 * write to a BudgetItemRepository built from the application. The full list is fetched once in the
 * constructor, and each getAll call returns that same LiveData. Single-item reads start a new
 * query on each call.
 */
package com.privilio.app.room.budget;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import java.util.List;

public class BudgetItemViewModel extends AndroidViewModel {

    private BudgetItemRepository mRepository;

    private LiveData<List<BudgetItem>> mAllObjects;

    public BudgetItemViewModel(Application application) {
        super(application);
        mRepository = new BudgetItemRepository(application);
        mAllObjects = mRepository.getAll();
    }

    public LiveData<List<BudgetItem>> getAll() {
        return mAllObjects;
    }

    public void insert(BudgetItem object) {
        mRepository.insert(object);
    }

    public LiveData<BudgetItem> getItem(int itemId) { return mRepository.getItem(itemId); }

    public void updateItem(BudgetItem object) { mRepository.updateItem(object); }

    public void deleteItem(int itemId) { mRepository.deleteItem(itemId); }
}
