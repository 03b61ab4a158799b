/*
 * Gives UI code a lifecycle-aware way to read all NavItem rows and to add one. Both go through one
 * repository built in the constructor, and the same LiveData instance is returned on every call.
 */
package com.privilio.app.room.navItem;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import java.util.List;

public class NavItemViewModel extends AndroidViewModel {

    private NavItemRepository mRepository;

    private LiveData<List<NavItem>> mAllNav;

    public NavItemViewModel(Application application) {
        super(application);
        mRepository = new NavItemRepository(application);
        mAllNav = mRepository.getAllNav();
    }

    public LiveData<List<NavItem>> getAllObjects() {
        return mAllNav;
    }

    public void insert(NavItem navItem)  {mRepository.insert(navItem);    }
}
