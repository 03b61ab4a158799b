package lannotro.tagmanager.sdk.action;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import lannotro.tagmanager.sdk.Logger;

import org.json.JSONArray;

/**
 * Load a javascript in hidden web view
 */
public class OpenHiddenWebViewAction extends AbstractAction {
	
	private JSONArray extra;

	public OpenHiddenWebViewAction(Context context, Object extra) {
		super(context);
		this.extra = (JSONArray) extra;
	}

	@Override
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public void execute() throws Exception {
        final int length = extra.length();
        for (int i = 0; i < length; i++) {
        	Logger.e("HiddenWebView.execute: " + extra.getString(i));
        	// one web view each: a new load on the same view would cancel the one before
        	final HiddenWebView view = new HiddenWebView(context.getApplicationContext());
            view.openUrl(extra.getString(i));
        }
    }
}
