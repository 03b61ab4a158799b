package lannotro.tagmanager.sdk.action;

import android.content.Context;

/**
 * Stands for an action name the SDK does not know.
 */
public class DoNothingAction extends AbstractAction {

	public DoNothingAction(Context context) {
		super(context);
	}

	@Override
	public void execute() {
	}
}
