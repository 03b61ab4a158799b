/*
 * A SpiceException with a fixed message for when there is no network connection.
 */
package lannotro.tagmanager.sdk.request.exception;

import com.octo.android.robospice.persistence.exception.SpiceException;

public class NoNetworkException extends SpiceException {

  public NoNetworkException() {
    super("No network connection");
  }
}
