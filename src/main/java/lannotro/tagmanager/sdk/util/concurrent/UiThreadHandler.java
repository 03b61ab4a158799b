/*
 * Posts tasks to the main thread through one Handler bound to the main looper, created on first
 * use.
 */
package lannotro.tagmanager.sdk.util.concurrent;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread.
 */
public final class UiThreadHandler {

  private static Handler handler;

  private UiThreadHandler() {
    throw new AssertionError();
  }

  /**
   * Synchronized, so two threads calling at once still create only one Handler.
   */
  public static synchronized void initialize() {
    if (handler == null) {
      handler = new Handler(Looper.getMainLooper());
    }
  }

  public static void post(Runnable task) {
    // Calling initialize first means post works even if initialize was never called.
    initialize();
    handler.post(task);
  }
}
