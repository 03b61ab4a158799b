/*
 * Checks Google Play services availability and, on success, reads the advertising id and
 * limit-ad-tracking flag, stores both through SdkPreferences, then posts the availability code to
 * the listener on the UI thread. The lookups block, and getAdvertisingIdInfo throws on the main
 * thread, so run belongs on a background thread.
 */
package lannotro.tagmanager.sdk.util.android;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import lannotro.tagmanager.sdk.Logger;
import lannotro.tagmanager.sdk.SdkPreferences;
import lannotro.tagmanager.sdk.util.concurrent.UiThreadHandler;

import java.lang.ref.WeakReference;

public class GooglePlayServicesTask implements Runnable {

  public interface Listener {
    void onGooglePlayServicesResult(int googlePlayServicesResult);
  }

  private WeakReference<Listener> listenerWeakReference;
  private Context appContext;

  public GooglePlayServicesTask(Context context, Listener listener) {
    this.appContext = context;
    this.listenerWeakReference = new WeakReference<Listener>(listener);
  }

  @Override
  public void run() {
    final int result = GooglePlayServicesUtil.isGooglePlayServicesAvailable(appContext);
    // Persisted as is when services are unavailable or the lookup throws: an empty id with
    // tracking limited.
    String googlePlayId = "";
    boolean isLimitAdTrackingEnabled = true;

    if (result != ConnectionResult.SUCCESS) {
      Logger.e("Google-play-service is not working properly, ErrorCode: " + result);
    } else {
      try {
        AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(appContext);
        googlePlayId = adInfo.getId();
        isLimitAdTrackingEnabled = adInfo.isLimitAdTrackingEnabled();
      } catch (Exception e) {
        Logger.e("Google-play-service error: " + e.getMessage());
      }
    }

    // Written before the post, so stored values are in place when the listener runs.
    SdkPreferences.persistAdvertisingId(googlePlayId);
    SdkPreferences.persistIsLimitAdTrackingEnabled(isLimitAdTrackingEnabled);

    // notify the result
    UiThreadHandler.post(new Runnable() {
      @Override
      public void run() {
        // If the listener was collected before the post ran, the result is dropped.
        final Listener listener = listenerWeakReference.get();
        if (listener != null) {
          listener.onGooglePlayServicesResult(result);
        }
      }
    });
  }
}
