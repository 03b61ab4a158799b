package lannotro.tagmanager.sdk.request;

import com.octo.android.robospice.retry.DefaultRetryPolicy;

/**
 * A request is tried once and never retried.
 */
public class OneShotRetryPolicy extends DefaultRetryPolicy {

	public OneShotRetryPolicy() {
		super(0, 0, 1);
	}
}
