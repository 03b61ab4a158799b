package lannotro.tagmanager.sdk.exception;

/**
 * An internal exception class
 */
public class MissingRequiredParamsException extends TagManagerException {

    /**
     * @param keyword The parameter keyword that is missing
     */
    public MissingRequiredParamsException(String keyword) {
        // Example: keyword "siteId" gives "Keyword: siteId is required!".
        super("Keyword: " + keyword + " is required!");
    }
}
