// Stand-in for Google Maps (play-services-maps, not served; a renderer): only the members this app
// calls. It draws no map: the markers are listed as rows of text above the open info window.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class MapView extends FrameLayout {

    final LinearLayout markerList;
    final FrameLayout infoWindowFrame;
    private final GoogleMap map;

    public MapView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        markerList = new LinearLayout(context);
        markerList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(markerList);
        column.addView(scroll, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        infoWindowFrame = new FrameLayout(context);
        column.addView(infoWindowFrame, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        map = new GoogleMap(this);
    }

    // The lifecycle calls a real map needs; the stand-in has nothing to start or stop.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /**
     * The map is handed over on the main thread after the current message, as the real one is.
     */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
