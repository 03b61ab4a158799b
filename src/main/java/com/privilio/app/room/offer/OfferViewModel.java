/*
 * Exposes offer data to UI components across configuration changes: it creates an OfferRepository
 * and passes every read and write through to it, and the repository runs inserts and deletes on
 * AsyncTask background threads.
 */
package com.privilio.app.room.offer;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;

import java.util.List;

public class OfferViewModel extends AndroidViewModel {

    private OfferRepository mRepository;
    private LiveData<List<Offer>> mAllOffers;

    public OfferViewModel(Application application) {
        super(application);
        mRepository = new OfferRepository(application);
        // Fetched once here, so every observer of getAllOffers shares one LiveData; each
        // getSiteOffer call instead builds a new query.
        mAllOffers = mRepository.getAll();
    }

    public LiveData<List<Offer>> getAllOffers() {
        return mAllOffers;
    }

    public LiveData<Offer> getSiteOffer() { return mRepository.getSiteOffer();}
    public LiveData<Offer> getSiteOffer(int cityId) { return mRepository.getSiteOffer(cityId);}
    public LiveData<Offer> getSiteOffer(int cityId, String siteLanguage) { return mRepository.getSiteOffer(cityId, siteLanguage);}

    public void insert(Offer offer) {
        mRepository.insert(offer);
    }

    public void deleteCityOffers(int cityId) {
        mRepository.deleteCityOffers(cityId);
    }

}
