/*
 * A SpiceException with a fixed message for a batch queue that holds nothing.
 */
package lannotro.tagmanager.sdk.request.exception;

import com.octo.android.robospice.persistence.exception.SpiceException;

public class EmptyBatchQueueException extends SpiceException {

  public EmptyBatchQueueException() {
    super("The batch queue is empty");
  }
}
