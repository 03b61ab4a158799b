// Stand-in for Google Maps (play-services-maps, not served; a renderer): only the members this app
// calls.
package com.google.android.gms.maps.model;

/**
 * A point on the earth in degrees.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
