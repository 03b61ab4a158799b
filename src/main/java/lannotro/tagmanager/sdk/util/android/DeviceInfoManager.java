/*
 * Gathers device, display, network, location and installed-package facts through one shared
 * instance, with many getters exposed to WebView JavaScript via @JavascriptInterface. The instance
 * can only be had through getDeviceInfoManager, which on its first call also caches the default
 * display and the screen size class in static fields; later calls with other contexts reuse the
 * first context and these cached values. The Android version and ANDROID_ID pass through urlEncode
 * before being returned or hashed. Location listeners sit in a static list of weak references that
 * fireLocationUpdated walks.
 */
package lannotro.tagmanager.sdk.util.android;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import lannotro.tagmanager.sdk.util.misc.HashUtility;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Singleton for gathering device information
 */
public class DeviceInfoManager {

  private static final String EMPTY_STRING = "";
  /**
   * Context from the first getDeviceInfoManager call; every instance method reaches services and
   * resources through it.
   */
  private Context context;
  private static DeviceInfoManager singleton;
  /**
   * Captured once at creation; metrics and orientation are read from it on each call.
   */
  private static Display display;
  /**
   * Size class captured once, so later configuration changes never reach getScreenSize.
   */
  private static int screenLayout;
  private static Location lastLocation;
  private static final String DEBUG_TAG = "DeviceInfoManager";

  /**
   * IMPORTANT: Since it is a singleton, this class is not able
   * to be instantiated through any other way than getDeviceInfoManager.
   */
  private DeviceInfoManager() {
    throw new AssertionError("DeviceInfoManager can't be instantiated!");
  }

  /**
   * Private constructor
   * @param context
   */
  private DeviceInfoManager(Context context) {
    this.context = context;
    lastLocation = null;
  }

  /**
   * Notifies each listener still alive; null entries and cleared references are skipped but stay
   * in the list, and nothing happens if no listener was ever added.
   */
  private static void fireLocationUpdated(Location l) {
    if ( locationListeners == null ) return;
    for ( WeakReference<LocationListener > wll : locationListeners )
      if ( wll != null ) {
        LocationListener li = wll.get();
        if ( li != null ) {
          li.onLocationUpdated( l );
        }
      }
  }

  /**
   * Location Listener, an object that implements this interface will be notified
   * every time a location has been updated. We hold them weakly so, if you are not
   * going to use this anymore, just released it.
   */
  public interface LocationListener {
    public void onLocationUpdated( Location l );
  }

  /**
   * Created lazily; weak references let a listener be garbage collected without being removed
   * here.
   */
  private static ArrayList<WeakReference<LocationListener>> locationListeners;
  public static void addLocationListener( LocationListener listener ) {
    if (locationListeners == null) {
      locationListeners = new ArrayList<WeakReference<LocationListener>>();
    }
    // No duplicate check, so a listener added twice is notified twice per update.
    locationListeners.add( new WeakReference<LocationListener>(listener) );
  }

  /**
   * Get the device info manager, this is a multi-context singleton.
   *
   * @param context
   *            The activity/context which calls this function
   * @return The DeviceInfoManager
   */
  public static synchronized DeviceInfoManager getDeviceInfoManager(final Context context) {
    // Only the first call constructs; the context, display and screen size of later calls are
    // ignored. Synchronized so concurrent first calls build one instance.
    if (DeviceInfoManager.singleton == null) {
      DeviceInfoManager.singleton = new DeviceInfoManager(context);
      display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
      // The mask keeps only the size bits, e.g. a large screen yields SCREENLAYOUT_SIZE_LARGE
      // whatever its long or direction bits.
      screenLayout = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }
    return DeviceInfoManager.singleton;
  }

  public Object getMetaData(String key) throws NameNotFoundException {
    // Throws NameNotFoundException if this package can't be looked up; null when the manifest
    // declares no meta-data or the key is absent.
    Bundle bundle = context.getPackageManager().
        getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
    return bundle == null ? null : bundle.get(key);
  }

  @JavascriptInterface
  public String getAndroidVersion() {
    // URL-encoded, so a space in the release string comes back as '+'.
    return urlEncode("Android-" + Build.VERSION.RELEASE);
  }

  private String getAndroidDeviceId() {
    // A null setting stays null through urlEncode.
    return urlEncode(Settings.Secure.getString(context.getContentResolver(),
        Settings.Secure.ANDROID_ID));
  }

  /**
   * Digests the default-charset bytes of id, with null treated as empty, and prints lowercase hex
   * zero-padded to two characters per byte, e.g. a 16-byte MD5 digest uses %032x so leading zero
   * bytes survive; an unknown algorithm yields the literal bad_id.
   */
  private String hashId(String id, String algorithm) {
    String digestStr;
    try {
      if (id == null) {
        id = EMPTY_STRING;
      }
      byte[] bytes = id.getBytes();
      MessageDigest md = MessageDigest.getInstance(algorithm);
      byte[] digest = md.digest(bytes);
      BigInteger bigInt = new BigInteger(1, digest);
      digestStr = String.format("%0" + (digest.length << 1) + "x", bigInt);
    } catch (NoSuchAlgorithmException e) {
      Log.e(DEBUG_TAG, "Unable to generate device digest...");
      digestStr = "bad_id";
    }
    return digestStr;
  }

  @JavascriptInterface
  public String getMd5HashAndroidId() {
    // Hashes the URL-encoded ANDROID_ID, not the raw setting.
    return HashUtility.hashMd5(getAndroidDeviceId());
  }

  @JavascriptInterface
  public String getSha1HashAndroidId() {
    return HashUtility.hashSha1(getAndroidDeviceId());
  }

  @JavascriptInterface
  public String getHashedImeiId(String algorithm) {
    // Returns fixed literal tokens, not a computed hash: one for null or any name starting with
    // SHA-1, another for every other name.
    if (algorithm == null) return "$$GSHIID$$";
    if (algorithm.startsWith("SHA-1")) {
      return "$$GSHIID$$";
    } else {
      return "$$GSMHIID$$";
    }
  }

  @JavascriptInterface
  public boolean hasTelephony() {
    TelephonyManager tm = (TelephonyManager)
        context.getSystemService(Context.TELEPHONY_SERVICE);
    // False when the service is missing or the device reports no phone radio type.
    return tm != null && tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
  }

  @JavascriptInterface
  public boolean isTablet() {
    // Build.VERSION.SDK is the API level as a string; levels 11 to 13 count as tablets outright,
    // otherwise a live size class of large or bigger decides.
    int version = Integer.parseInt(Build.VERSION.SDK);
    if (11 <= version && version <= 13) {
      return true;
    } else {
      return (context.getResources().getConfiguration().screenLayout &
          Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
  }

  @JavascriptInterface
  public int getWidthPixels() {
    return getUpdatedDisplayMetrics().widthPixels;
  }

  @JavascriptInterface
  public int getHeightPixels() {
    return getUpdatedDisplayMetrics().heightPixels;
  }

  @JavascriptInterface
  public float getDensity() {
    return getUpdatedDisplayMetrics().density;
  }

  @JavascriptInterface
  public int getDensityDpi() {
    return getUpdatedDisplayMetrics().densityDpi;
  }

  @JavascriptInterface
  public int getScreenSize() {
    return screenLayout;
  }

  @JavascriptInterface
  public int getOrientation() {
    return display.getOrientation();
  }

  /**
   * A fresh DisplayMetrics is filled per call, so width and height reflect the current state, e.g.
   * swapped after rotation.
   */
  private DisplayMetrics getUpdatedDisplayMetrics() {
    DisplayMetrics metrics = new DisplayMetrics();
    display.getMetrics(metrics);
    return metrics;
  }

  @JavascriptInterface
  public String getLanguage() {
    return Locale.getDefault().getLanguage();
  }

  public Location getLastLocation() {

    LocationManager mgr = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);

    // Permission is necessary for this call to be made
    PermissionChecker permissionChecker = PermissionChecker.getPermissionChecker(context);
    // Coarse permission is needed for either provider, and fine permission to read GPS.
    if ( !permissionChecker.hasPermission(PermissionChecker.DevicePermission.ACCESS_COARSE_LOCATION) ) return null;

    final boolean isGPSEnabled = mgr.isProviderEnabled( LocationManager.GPS_PROVIDER )
        && permissionChecker.hasPermission(PermissionChecker.DevicePermission.ACCESS_FINE_LOCATION);
    final boolean isNetworkEnabled = mgr.isProviderEnabled( LocationManager.NETWORK_PROVIDER );

    // If location cannot be obtained because whatever reason, well just ignore
    // a null value is fine :-)
    if ( !isGPSEnabled && !isNetworkEnabled ) return null;

    // When GPS is enabled and may be read, its last fix is returned, even if null, and the network
    // provider is not consulted.
    if (isGPSEnabled) return mgr.getLastKnownLocation( LocationManager.GPS_PROVIDER );
    else return mgr.getLastKnownLocation( LocationManager.NETWORK_PROVIDER );
  }

  private String urlEncode(String value) {    
    // Null passes through as null; if UTF-8 were unavailable the raw value would come back
    // unencoded.
    if ( value == null ) return null;
    try {
      return URLEncoder.encode( value , "UTF-8" );
    } catch (UnsupportedEncodingException e) {
      // TODO logging maybe?
      return value;
    }
  }

  public String getPackageName() {
    return context.getPackageName();
  }

  public String getMacAddress() {
    // Empty when ConnectivityInfo.isConnected is false; otherwise the value comes from the Wi-Fi
    // manager's current connection info.
    final boolean isConnected = ConnectivityInfo.isConnected( context);
    if ( !isConnected )
      return EMPTY_STRING;
    WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
    WifiInfo info = wifiManager.getConnectionInfo();
    return info.getMacAddress();
  }

  public String getConnectionType() {
    // Mobile is tested first, so if both checks report connected the result is mobile.
    return ConnectivityInfo.isConnectedMobile(context) ? "mobile" :
           ConnectivityInfo.isConnectedWifi(context) ? "wifi" : "none";
  }

  public String getIpAddress() {
    if (!ConnectivityInfo.isConnectedWifi(context)) return EMPTY_STRING;
    WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
    int ipAddressInt = wifiManager.getConnectionInfo().getIpAddress();
    // Convert little-endian to big-endian if needed
    if ( ByteOrder.nativeOrder().equals( ByteOrder.LITTLE_ENDIAN ) )
      ipAddressInt = Integer.reverseBytes( ipAddressInt );

    // toByteArray gives minimal two's-complement bytes: 0xC0A80105 yields C0 A8 01 05, but a zero
    // top octet, as in 0, may yield fewer than four bytes, which getByAddress rejects, so the
    // method returns empty.
    byte[] ipByteArray = BigInteger.valueOf( ipAddressInt ).toByteArray();

    String ipAddressString;
    try {
      ipAddressString = InetAddress.getByAddress( ipByteArray ).getHostAddress();
    } catch ( UnknownHostException ex ) {
      // TODO logging here maybe?
      ipAddressString = EMPTY_STRING;
    }

    return ipAddressString;
  }

  public long getPackageInstalledTime(String packageName) {
    try {
      // firstInstallTime is milliseconds since the epoch; an unknown package falls through to 0.
      PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
      return info.firstInstallTime;
    } catch (PackageManager.NameNotFoundException e) {
      // TODO logging here maybe?
    }
    return 0L;
  }

  public boolean hasAppInstalled(String packageName) {
    boolean b;
    try {
      // Only whether the lookup throws matters; the returned info is discarded.
      context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
      b = true;
    } catch (PackageManager.NameNotFoundException e) {
      b = false;
    }
    return b;
  }

  public String getCarrier() {
    final TelephonyManager telMngr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    // Empty when no telephony service exists.
    return telMngr != null ? telMngr.getNetworkOperatorName() : EMPTY_STRING;
  }

  public String getSdkVersion() {
    return Build.VERSION.SDK;
  }

  public String getManufacture() {
    return Build.MANUFACTURER;
  }

  public String getBrand() {
    return Build.BRAND;
  }

  public String getBoard() {
    return Build.BOARD;
  }

  public String getDisplayBuildId() {
    return Build.DISPLAY;
  }

  public String getModelName() {
    return Build.MODEL;
  }

  public String getHardwareName() {
    return Build.HARDWARE;
  }

  public String getProduct() {
    return Build.PRODUCT;
  }

  public String getIndustrialDeviceName() {
    return Build.DEVICE;
  }

  public String getHardwareSerial() {
    return Build.SERIAL;
  }

  public String getManufactureAndModel() {
    return Build.MANUFACTURER + " " + Build.MODEL;
  }
}
