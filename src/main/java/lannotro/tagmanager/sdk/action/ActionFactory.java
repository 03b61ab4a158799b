package lannotro.tagmanager.sdk.action;

import android.content.Context;

/**
 * Creates actions
 */
public class ActionFactory {

	public static Action createAction(Context context, String action, Object extras) {
		if (action.equals("openInBrowser")) {
			return new OpenBrowserAction(context, extras);
		} else if (action.equals("openHiddenWebView")) {
			return new OpenHiddenWebViewAction(context, extras);
		} else {
			return new DoNothingAction(context);
		}
	}

}
