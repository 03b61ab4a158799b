package lannotro.tagmanager.sdk.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONArray;

/**
 * Open a url in browser
 */
public class OpenBrowserAction extends AbstractAction {
	
	private JSONArray extra;

	public OpenBrowserAction(Context context, Object extra) {
		super(context);
		this.extra = (JSONArray) extra;
	}

	@Override
	public void execute() throws Exception {
		String link = extra.getString(0);
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
