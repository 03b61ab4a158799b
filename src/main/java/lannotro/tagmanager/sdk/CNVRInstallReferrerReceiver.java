/*
 * Stores the referrer extra of a received broadcast in SdkPreferences.
 */
package lannotro.tagmanager.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class CNVRInstallReferrerReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Must come first, because persisting reads the preferences store that initialize sets up.
		SdkPreferences.initialize(context);
		String extraReferrer = intent.getExtras().getString("referrer");
		SdkPreferences.persistInstallReferrer(extraReferrer);
	}
}
