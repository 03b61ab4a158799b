package lannotro.tagmanager.sdk;

/**
 * Contains miscellaneous constants used throughout TMS SDK.
 */
public final class TagConstants {
	/** Lannotro TMS SDK version */
	public static final String SDK_BUILD = "1.0.4";
	/** Defines the version of JSON-RPC format used by this SDK */
	public static final String JSON_RPC_API_VERSION = "1.0.0";
	/** Place your publisher site ID as metadata in application element of the AndroidManifest.xml */
	public static final String SITE_ID_META_DATA_KEY = "lannotroSiteId";

	/** JSON-RPC 'method' values */
	public class Method {
		public static final String GET_EVENTS = "getEvents";
		public static final String SYNC_EVENT = "syncEvent";

		private Method() {
		} // Preventing instantiation
	}

	// BroadcastReceiver Intent
	public static class Intent {
		public static final String REQUEST_FAILURE = "tagmanager.request.failure";
		public static final String REQUEST_SUCCESS = "tagmanager.request.success";
		public static final String ALARM_SCHEDULER_RECEIVER = "tagmanager.alarm.receiver";
		public static final String RESPONSE_ACTION_PERFORM = "tagmanager.response.perform";

		private Intent() {
		} // Preventing instantiation
	}

	/** Action string that may be passed by TMS server */
	public static class Action {

		public static final String ACTION_OPEN_BROWSER = "openInBrowser";
		public static final String ACTION_OPEN_HIDDEN_WEBVIEW = "openHiddenWebView";

		private Action() {
		} // Preventing instantiation
	}

	private TagConstants() {
		throw new AssertionError();
	}
}
