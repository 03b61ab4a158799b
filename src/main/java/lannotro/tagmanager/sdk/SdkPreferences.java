/*
 * Static wrapper over one private SharedPreferences file holding the install referrer, site id,
 * pending-removal event ids, advertising id and limit-tracking flag, each under its Key enum name.
 * initialize must run before any other method, since every accessor reads the static prefs field.
 * Writes use commit, so they finish before returning.
 */
package lannotro.tagmanager.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public final class SdkPreferences {
	private static SharedPreferences prefs;

	enum Key {
		INSTALL_REFERRER, SITE_ID, TO_BE_REMOVED_EVENT_IDS, GOOGLE_ADVERTISING_ID, GOOGLE_LIMIT_TRACKING
	}

	private SdkPreferences() {
		throw new AssertionError("private SdkPreferences()");
	}

	/**
	 * Only the first call opens the file; later calls, even with another context, are ignored.
	 */
	public static void initialize(Context context) {
		if (prefs == null) {
			// The file name carries SDK_BUILD, so a different build value reads and writes a
			// separate file.
			prefs = context.getSharedPreferences("lannotro.tagmanager.sdk.prefs_" + TagConstants.SDK_BUILD, Context.MODE_PRIVATE);
		}
	}

	/**
	 * A null referrer is skipped, keeping any stored value.
	 */
	public static void persistInstallReferrer(String referrer) {
		if (referrer != null) {
			prefs.edit().putString(Key.INSTALL_REFERRER.name(), referrer).commit();
		}
	}

	/**
	 * Returns null until a referrer has been stored.
	 */
	public static String getInstallReferrer() {
		// don't include default value.
		String referrer = prefs.getString(Key.INSTALL_REFERRER.name(), null);
		return referrer;
	}

	public static void persistSiteId(String siteId) {
		if (siteId != null) {
			prefs.edit().putString(Key.SITE_ID.name(), siteId).commit();
		}
	}

	public static String getSiteId() {
		// don't include default value.
		String siteId = prefs.getString(Key.SITE_ID.name(), null);
		return siteId;
	}

	public static void persistWillBeRemovedEvents(String jsonIds) {
		prefs.edit().putString(Key.TO_BE_REMOVED_EVENT_IDS.name(), jsonIds).commit();
	}

	public static String getToBeRemovedEventIds() {
		String jsonIds = prefs.getString(Key.TO_BE_REMOVED_EVENT_IDS.name(), null);
		return jsonIds;
	}

	public static void persistIsLimitAdTrackingEnabled(boolean enabled) {
		prefs.edit().putBoolean(Key.GOOGLE_LIMIT_TRACKING.name(), enabled).commit();
	}

	public static void persistAdvertisingId(String id) {
		if (id != null) {
			prefs.edit().putString(Key.GOOGLE_ADVERTISING_ID.name(), id).commit();
		}
	}

	public static String getAdvertisingId() {
		// don't include default value.
		String id = prefs.getString(Key.GOOGLE_ADVERTISING_ID.name(), null);
		return id;
	}

	public static boolean isLimitAdTrackingEnabled() {
		boolean enabled = prefs.getBoolean(Key.GOOGLE_LIMIT_TRACKING.name(), false);
		return enabled;
	}

}
