/*
 * Static checks of the active network. Each check reads the active NetworkInfo and treats a
 * missing one as not connected.
 */
package lannotro.tagmanager.sdk.util.android;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State of the active network.
 */
public final class ConnectivityInfo {

  /**
   * Throws so that no instance is ever made, even through reflection.
   */
  private ConnectivityInfo() {
    throw new AssertionError();
  }

  private static NetworkInfo getActiveNetwork(Context context) {
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // A missing ConnectivityManager gives null, the same as having no active network.
    return cm == null ? null : cm.getActiveNetworkInfo();
  }

  public static boolean isConnected(Context context) {
    NetworkInfo info = getActiveNetwork(context);
    // Null when no network is active, which counts as offline.
    return info != null && info.isConnected();
  }

  public static boolean isConnectedWifi(Context context) {
    NetworkInfo info = getActiveNetwork(context);
    // Needs both a live connection and the Wi-Fi type, so a connected Ethernet link counts as
    // neither Wi-Fi nor mobile.
    return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
  }

  public static boolean isConnectedMobile(Context context) {
    NetworkInfo info = getActiveNetwork(context);
    return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
  }
}
