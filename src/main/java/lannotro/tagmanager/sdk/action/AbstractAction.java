/*
 * Base for actions, keeping the Context given at construction for execute to use.
 */
package lannotro.tagmanager.sdk.action;

import android.content.Context;

public abstract class AbstractAction implements Action {

	protected Context context;

	public AbstractAction(Context context) {
		this.context = context;
	}
}
