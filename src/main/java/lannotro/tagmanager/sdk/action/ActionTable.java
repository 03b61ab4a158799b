package lannotro.tagmanager.sdk.action;

import java.util.HashMap;

/**
 * Static JavaScript action handler table 
 */
public class ActionTable {
	
	private static final HashMap<String, Class<?>> ACTIONS_MAP = new HashMap<String, Class<?>>();
	static {
		ACTIONS_MAP.put("openInBrowser", OpenBrowserAction.class);
		ACTIONS_MAP.put("openHiddenWebView", OpenHiddenWebViewAction.class);
	}
	
	
	public static boolean hasAction(String actionName) {
		return (ACTIONS_MAP.containsKey(actionName));
	}
	
	public static Class<?> getAction(String actionName) {
		return ACTIONS_MAP.get(actionName);
	}
}
