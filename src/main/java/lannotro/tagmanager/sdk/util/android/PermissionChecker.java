package lannotro.tagmanager.sdk.util.android;

import android.content.Context;
import android.content.pm.PackageManager;

import lannotro.tagmanager.sdk.exception.MissingRequiredPermissionException;

/**
 * This class handles the permission check for the TagManager Android-SDK
 * I listed all the permissions that I found in the manifest, if one is missing
 * please have it added here.
 */
public class PermissionChecker {
	
	static final String PERMISSION_PREFIX = "android.permission.";
	
	/**
	 * Each name is appended to PERMISSION_PREFIX. For example, ACCESS_COARSE_LOCATION becomes
	 * "android.permission.ACCESS_COARSE_LOCATION".
	 */
	public static enum DevicePermission {
		INTERNET,
    ACCESS_WIFI_STATE,
		ACCESS_NETWORK_STATE,
		ACCESS_COARSE_LOCATION,
		ACCESS_FINE_LOCATION,
		CAMERA,
		READ_CONTACTS,
		READ_EXTERNAL_STORAGE,		
		WRITE_EXTERNAL_STORAGE
	}
	
	public static PermissionChecker singleton;
	private Context appContext;
	
	private PermissionChecker() {
		throw new AssertionError("PermissionChecker can't be instantiated!");
	}
	
	/**
	 * Holding the application context keeps the singleton from retaining an activity.
	 */
	private PermissionChecker(Context context) {
	  // Instead of simply assigning context we populate an application context here
		appContext = context.getApplicationContext();
	}
	
	public static PermissionChecker getPermissionChecker(Context context) {
		// The first caller's context wins; later contexts are ignored.
		if ( singleton == null ) {
			singleton = new PermissionChecker( context );
		}
		return singleton;
	}
	
	/**
	 * This method will check for permission, if the permission is not present, an exception is thrown
	 * @param permission Permission to check
	 */
	public void checkIfNotThrow(DevicePermission permission) {
	  // Enum toString equals its name here, so this matches hasPermission(DevicePermission).
	  final boolean hasPermission = hasPermission( permission.toString() );
	  if ( !hasPermission )
	    throw new MissingRequiredPermissionException( "Permission " + permission.toString() + " is required by the CNVRTagManager SDK.");
	}
	
	public boolean hasPermission(String permission) {
	  // During an incoming IPC this checks the calling process as well as this one.
	  final int result = appContext.checkCallingOrSelfPermission( PERMISSION_PREFIX + permission );
	  return result == PackageManager.PERMISSION_GRANTED;
	}
	
	public boolean hasPermission(DevicePermission permission) {
	  return appContext.checkCallingOrSelfPermission( PERMISSION_PREFIX + permission.name() ) == PackageManager.PERMISSION_GRANTED;
	}

}
