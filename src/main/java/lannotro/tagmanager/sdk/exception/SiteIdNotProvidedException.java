/*
 * Signals a missing site id. Its message names the two ways to supply one.
 */
package lannotro.tagmanager.sdk.exception;

public class SiteIdNotProvidedException extends TagManagerException {
    public SiteIdNotProvidedException() {
        super("CNVRTagManager SDK requires a site id: call CNVRTagManager.setSiteId or add the "
                + "lannotroSiteId meta-data to the application element of AndroidManifest.xml.");
    }
}
