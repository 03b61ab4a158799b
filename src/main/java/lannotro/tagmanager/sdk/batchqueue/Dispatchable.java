/*
 * Something that can send itself off when dispatch is called.
 */
package lannotro.tagmanager.sdk.batchqueue;

public interface Dispatchable {
	void dispatch();
}
