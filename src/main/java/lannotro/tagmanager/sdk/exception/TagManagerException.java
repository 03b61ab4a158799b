/*
 * Unchecked base of the exceptions here, so callers need not declare them; it holds a message, a
 * cause, or both.
 */
package lannotro.tagmanager.sdk.exception;

public class TagManagerException extends RuntimeException {
    public TagManagerException(String msg) {
        super(msg);
    }

    public TagManagerException(String msg, Throwable ex) {
        super(msg, ex);
    }

    public TagManagerException(Throwable ex) {
        super(ex);
    }
}
