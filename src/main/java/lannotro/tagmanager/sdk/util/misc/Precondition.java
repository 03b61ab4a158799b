/*
 * Argument and thread checks that throw at once when a rule is broken.
 */
package lannotro.tagmanager.sdk.util.misc;

import android.os.Looper;

import lannotro.tagmanager.sdk.exception.MissingRequiredParamsException;

public final class Precondition {

  private Precondition() {
    throw new AssertionError();
  }

  public static void notNullOrEmpty(String value, String name) {
    // Both null and "" count as missing. A blank string such as " " passes.
    if (value == null || value.length() == 0) {
      throw new MissingRequiredParamsException(name);
    }
  }

  public static void notNullOrEmpty(Object[] values, String name) {
    // Only a null or zero-length array fails. An array holding null elements passes.
    if (values == null || values.length == 0) {
      throw new MissingRequiredParamsException(name);
    }
  }

  /** Throws IllegalStateException when called on the main thread. */
  public static void notMainThread(String name) {
    // A background thread without a looper has myLooper null, so it passes this check.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalStateException(name + " must not be called on the main thread");
    }
  }
}
