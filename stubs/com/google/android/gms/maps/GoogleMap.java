// Stand-in for Google Maps (play-services-maps, not served; a renderer): only the members this app
// calls. It draws no map: MapView lists each marker as a row of text, a tap on a row opens that
// marker's info window below the list, and a tap on the info window is reported.
package com.google.android.gms.maps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap implements Marker.Owner {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private final MapView mapView;
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener onInfoWindowClickListener;

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker(this, options);
        TextView row = new TextView(mapView.getContext());
        row.setText(marker.getTitle() + " (" + marker.getPosition().latitude + ", "
                + marker.getPosition().longitude + ")");
        row.setPadding(16, 16, 16, 16);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                marker.showInfoWindow();
            }
        });
        mapView.markerList.addView(row);
        return marker;
    }

    public void clear() {
        mapView.markerList.removeAllViews();
        mapView.infoWindowFrame.removeAllViews();
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        this.onInfoWindowClickListener = listener;
    }

    /**
     * The adapter's window is used first, then its contents, then a plain title and snippet.
     */
    @Override
    public void showInfoWindow(final Marker marker) {
        View window = null;
        if (infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (window == null) {
            TextView text = new TextView(mapView.getContext());
            text.setText(marker.getTitle() + "\n" + marker.getSnippet());
            window = text;
        }
        // An adapter may hand back the same view for every marker.
        if (window.getParent() != null) {
            ((ViewGroup) window.getParent()).removeView(window);
        }
        mapView.infoWindowFrame.removeAllViews();
        mapView.infoWindowFrame.addView(window);
        window.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInfoWindowClickListener != null) {
                    onInfoWindowClickListener.onInfoWindowClick(marker);
                }
            }
        });
    }
}
