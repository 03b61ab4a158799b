package lannotro.tagmanager.sdk.action;

/**
 * An action the tag server asks the SDK to perform.
 */
public interface Action {
	void execute() throws Exception;
}
