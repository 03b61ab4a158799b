// Stand-in for Google Maps (play-services-maps, not served; a renderer): only the members this app
// calls. No map is drawn.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
