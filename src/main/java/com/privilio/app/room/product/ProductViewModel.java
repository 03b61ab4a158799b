/*
 * Gives the UI access to the product repository through an AndroidViewModel, so the data outlives
 * configuration changes, and forwards each call unchanged. The all-products LiveData is fetched
 * once at construction, so every observer of getAllObjects shares the same instance, while the
 * filtered getters return a new LiveData on each call. Writes return at once because the
 * repository runs them in the background.
 */
package com.privilio.app.room.product;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import java.util.List;

public class ProductViewModel extends AndroidViewModel {
    private ProductRepository mRepository;
    private LiveData<List<Product>> mAllObjects;

    public ProductViewModel (Application application) {
        super(application);
        mRepository = new ProductRepository(application);
        mAllObjects = mRepository.getAllObjects();
    }

    public LiveData<List<Product>> getAllObjects() { return mAllObjects; }

    public LiveData<List<Product>> getAllObjects(int cityId) { return mRepository.getAllObjects(cityId); }

    public LiveData<List<Product>> getObjects(int cityId, int schemeId) { return mRepository.getObjects(cityId, schemeId); }

    public LiveData<List<Product>> getObjects(int cityId, int schemeId, String tag) { return mRepository.getObjects(cityId, schemeId, tag); }

    public void insert(Product object) { mRepository.insert(object); }

    /**
     * Replaces every stored product of cityId with the given array.
     */
    public void insertAll(Product[] objects, int cityId) { mRepository.insertAll(objects, cityId); }

}
