// Stand-in for Google Maps (play-services-maps, not served; a renderer): only the members this app
// calls.
package com.google.android.gms.maps.model;

/**
 * A marker placed on a map. showInfoWindow asks the map to open the marker's info window.
 */
public final class Marker {

    /**
     * The map side of a marker: opens its info window.
     */
    public interface Owner {
        void showInfoWindow(Marker marker);
    }

    private final Owner owner;
    private final MarkerOptions options;
    private Object tag;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void showInfoWindow() {
        owner.showInfoWindow(this);
    }
}
