/*
 * Static build constants, a server URL and a debug flag; instantiation throws AssertionError.
 */
package lannotro.tagmanager.sdk;

public final class BuildTypeConstants {
	/** TMS SERVER URL */
	public static final String SERVER_URL = "https://tms.example/tags";

	public static final boolean DEBUG = false;

	private BuildTypeConstants() {
		throw new AssertionError();
	}

}
