package lannotro.tagmanager.sdk.util.android;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.List;

/**
 * Wraps the location manager.
 */
public class LocationProvider {

  /** Update location every 5 minutes. */
  private static final int MIN_TIME = 5 * 60 * 1000;
  /** Minimum distance between location updates, in meters. */
  private static final float MIN_DISTANCE = 1000;

  private LocationManager locationManager;
  private LocationListener listener;

  public LocationProvider(Context context, LocationListener listener) {
    locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    this.listener = listener;
  }

  /**
   * Request location updates from every provider, to be sent to the
   * location listener.
   */
  public void requestLocationUpdate() {
    List<String> providers = locationManager.getAllProviders();
    for (String provider : providers) {
      // Registers for every provider with the same listener, at most every 300000 ms and only
      // after 1000 m of movement. This must be called on a thread with a Looper, which will
      // receive the callbacks.
      locationManager.requestLocationUpdates(provider, MIN_TIME, MIN_DISTANCE, listener);
    }
  }

  /**
   * Stop location updates to the location listener from every provider.
   */
  public void removeLocationUpdate() {
    locationManager.removeUpdates(listener);
  }

  /**
   * Get the last known location by gps, if that does not exist, find the
   * location by network.
   * @return the last geo coordinates of the device.
   */
  public Location getLastKnownLocation() {
    // A null GPS fix, whether from a disabled provider or no fix yet, falls back to the network
    // provider.
    Location location = getLocationBy(LocationManager.GPS_PROVIDER);
    return location == null ? getLocationBy(LocationManager.NETWORK_PROVIDER) : location;
  }

  /**
   * Get location by a specified provider.
   * @param providerName the provider, e.g. gps, network location provider.
   * @return a location.
   */
  private Location getLocationBy(String providerName) {
    // A disabled provider yields null rather than its stale last fix.
    if (locationManager.isProviderEnabled(providerName)) {
      return locationManager.getLastKnownLocation(providerName);
    }
    return null;
  }
}
