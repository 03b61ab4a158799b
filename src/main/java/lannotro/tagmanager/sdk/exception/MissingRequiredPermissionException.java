/*
 * Unchecked error whose message lists the permissions, passed as one string.
 */
package lannotro.tagmanager.sdk.exception;

public class MissingRequiredPermissionException extends TagManagerException {
    public MissingRequiredPermissionException(String permissions) {
        super("CNVRTagManager SDK requires the following permissions: " + permissions);
    }
}
