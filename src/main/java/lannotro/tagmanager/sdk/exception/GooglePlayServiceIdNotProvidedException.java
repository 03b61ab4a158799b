/*
 * Unchecked error whose message asks for Google Play services, with the given keyword appended at
 * the end.
 */
package lannotro.tagmanager.sdk.exception;

public class GooglePlayServiceIdNotProvidedException extends TagManagerException {
    public GooglePlayServiceIdNotProvidedException(String keyword) {
        super("CNVRTagManager SDK requires Google Play Service ID. Please include google play " +
                "service for your project. " + keyword);
    }
}
