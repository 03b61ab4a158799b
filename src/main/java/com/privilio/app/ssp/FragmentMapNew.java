/*
 * Builds a MapView in code, reads which attractions to show from the arguments, and starts loading
 * the map. When the base class delivers the city through getCityCallback, a LiveData of
 * attractions is chosen and observed. addMarkers is called both from onMapReady and from each
 * emission, and draws only once both the map and the list are present, whichever arrives first.
 * Each marker's tag carries the attraction id, which onInfoWindowClick passes to the attraction
 * screen. The MapView's lifecycle is forwarded by hand from the fragment's callbacks.
 */
package com.privilio.app.ssp;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.privilio.app.R;
import com.privilio.app.room.attraction.Attraction;
import com.privilio.app.room.attraction.AttractionViewModel;
import com.privilio.app.room.city.City;
import com.privilio.app.room.customItinerary.CustomItineraryViewModel;

import java.util.List;

/**
 * Map of attractions, one marker each. The arguments choose which: attraction_id one attraction,
 * else itinerary_local_id the attractions of that itinerary (unless use_itinerary_local_id is
 * false), else att_cat_id a category (-2 top attractions, -1 or 0 all of the city). Tapping an
 * info window opens the attraction.
 */
public class FragmentMapNew extends FragmentSingleSuper
        implements OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener {

    /**
     * Created in code rather than from the layout, so onCreate, onResume, onPause and onDestroy
     * must each be forwarded to it.
     */
    private MapView mMapView;
    /**
     * Null until onMapReady runs.
     */
    private GoogleMap mMap;
    /**
     * Null until the first LiveData emission, then replaced by each emission.
     */
    private List<Attraction> mAttractions;
    private int mAttractionId;
    private int mItineraryLocalId;
    private boolean mUseItineraryLocalId;
    /**
     * -2 selects top attractions and any value above 0 selects that category. Every other value,
     * including 0 and -1, falls to the free attractions of the city.
     */
    private int mCatId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ssp_content_area_single, container, false);

        LinearLayout ll = rootView.findViewById(R.id.main_content_outer);
        ll.setClipToOutline(true);

        inflater.inflate(R.layout.ssp_map, (LinearLayout) rootView.findViewById(R.id.main_content), true);

        FrameLayout mapContainer = rootView.findViewById(R.id.map_container);
        mMapView = new MapView(getActivity());
        // The saved state goes to the MapView before any other lifecycle call it receives.
        mMapView.onCreate(savedInstanceState);
        mapContainer.addView(mMapView);

        super.initialise(container, rootView, this);

        mToolbarTitle.setText(R.string.attractions);

        // Missing arguments read as 0 (and true for use_itinerary_local_id, which only the
        // attraction list sends).
        try {
            mAttractionId = mBundle.getInt("attraction_id", 0);
            mItineraryLocalId = mBundle.getInt("itinerary_local_id", 0);
            mUseItineraryLocalId = mBundle.getBoolean("use_itinerary_local_id", true);
            mCatId = mBundle.getInt("att_cat_id", 0);
        } catch (Exception e) {
            mAttractionId = 0;
            mItineraryLocalId = 0;
            mUseItineraryLocalId = false;
            mCatId = 0;
        }

        // onMapReady is called later, once the map is ready, so mMap cannot be used here yet.
        mMapView.getMapAsync(this);

        setFirebaseScreen("map");

        return rootView;
    }

    @Override
    protected void getCityCallback(String appLanguage, City city, City innerCity, boolean isCombo) {
        super.getCityCallback(appLanguage, city, innerCity, isCombo);

        // The attractions belong to the inner city of a combo city.
        City cityToUse = innerCity != null ? innerCity : city;
        // Without a city, nothing is observed and the map stays without markers.
        if (cityToUse == null) {
            return;
        }
        int cityId = cityToUse.getId();

        LiveData<List<Attraction>> attractions;
        AttractionViewModel attractionViewModel = ViewModelProviders.of(getActivity()).get(AttractionViewModel.class);
        // The checks run in order, so the first match wins. For example, attraction_id 5 with
        // itinerary_local_id 3 shows only attraction 5.
        if (mAttractionId > 0) {
            attractions = attractionViewModel.getAttraction(mAttractionId, appLanguage);
        } else if (mItineraryLocalId > 0 && mUseItineraryLocalId) {
            CustomItineraryViewModel ciViewModel = ViewModelProviders.of(getActivity()).get(CustomItineraryViewModel.class);
            attractions = ciViewModel.getItineraryAttractionsOnly(mItineraryLocalId);
        } else if (mCatId == -2) {
            attractions = attractionViewModel.getTopAttractionsFull(cityId, appLanguage);
        } else if (mCatId > 0) {
            attractions = attractionViewModel.getAttractions(cityId, mCatId, appLanguage);
        } else {
            attractions = attractionViewModel.getFreeAttractionsFull(cityId, appLanguage);
        }

        // Observed with this fragment as the lifecycle owner, so updates stop when the fragment is
        // destroyed.
        attractions.observe(this, new Observer<List<Attraction>>() {
            @Override
            public void onChanged(@Nullable List<Attraction> list) {
                mAttractions = list;
                addMarkers();
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // PopupAdapter draws the info window from the marker's title and snippet.
        mMap.setInfoWindowAdapter(new PopupAdapter(getActivity(), getLayoutInflater()));
        mMap.setOnInfoWindowClickListener(this);
        addMarkers();
    }

    /**
     * Runs once both the map and the attractions are there. An attraction without a readable
     * position gets no marker.
     */
    private void addMarkers() {
        if (mMap == null || mAttractions == null) {
            return;
        }
        // Clearing first keeps a repeated emission from drawing duplicate markers.
        mMap.clear();
        for (Attraction att : mAttractions) {
            LatLng position;
            try {
                // Double.parseDouble throws on null or non-numeric text, and that attraction is
                // skipped.
                position = new LatLng(Double.parseDouble(att.getAttMapLat()), Double.parseDouble(att.getAttMapLon()));
            } catch (Exception e) {
                continue;
            }
            // PopupAdapter shows the snippet's text before '#'.
            Marker marker = mMap.addMarker(new MarkerOptions()
                    .position(position)
                    .title(att.getAttTitle())
                    .snippet(att.getAttAddress() + "#" + att.getId()));
            // The id is stored as an Integer, which onInfoWindowClick casts back.
            marker.setTag(att.getId());
        }
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        Fragment fragment = new FragmentAttraction();
        Bundle bundle = new Bundle();
        bundle.putInt("city_id", mCityId);
        bundle.putInt("city_inner_id", mCityInnerId);
        // Every marker gets its tag in addMarkers, so the cast reads the attraction id that was
        // set there.
        bundle.putInt("attraction_id", (Integer) marker.getTag());
        // Passes the itinerary on, so the attraction screen opens in that itinerary's context.
        bundle.putInt("itinerary_local_id", mItineraryLocalId);
        fragment.setArguments(bundle);
        if (mContext instanceof MainActivity) {
            ((MainActivity) mContext).switchContent(R.id.content_frame_content, fragment, "attraction_fragment");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        // The MapView is paused before the fragment, which is the reverse of the order used in
        // onResume.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The MapView is destroyed with the view, because onCreateView builds a new one each time.
        mMapView.onDestroy();
        super.onDestroyView();
    }
}
