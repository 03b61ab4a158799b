/*
 * Signals a server reply whose status code was not 200, carrying that code in the message.
 */
package lannotro.tagmanager.sdk.request.exception;

import com.octo.android.robospice.persistence.exception.SpiceException;

public class TagServerException extends SpiceException {

  public TagServerException(int responseCode) {
    super("Response is not 200, it was " + responseCode);
  }
}
