/*
 * Gives UI code lifecycle-aware access to passes by building one PassRepository from the
 * application and forwarding each read and insert to it, so observers get fresh values as stored
 * rows change.
 */
package com.privilio.app.room.pass;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import com.privilio.app.room.offer.Offer;

import java.util.List;

public class PassViewModel extends AndroidViewModel {

    private PassRepository mRepository;
    private LiveData<List<Offer>> mAllOffers;

    public PassViewModel(Application application) {
        super(application);
        // Passing the application rather than an activity lets the repository live as long as this
        // ViewModel, including across screen rotations.
        mRepository = new PassRepository(application);
    }

    public LiveData<List<Pass>> getPasses(int cityId) {
        return mRepository.getPasses(cityId);
    }

    public LiveData<Pass> getPass(int cityId, String language) {
        return mRepository.getPass(cityId, language);
    }

    public void insert (Pass object) {
        mRepository.insert(object);
    }
}
