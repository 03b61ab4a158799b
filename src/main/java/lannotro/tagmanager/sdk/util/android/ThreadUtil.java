package lannotro.tagmanager.sdk.util.android;

import android.os.Looper;

import lannotro.tagmanager.sdk.Logger;

/** This class is totally just for testing different threading behavior,
 *  thread signatures and stuff (like that) may be printed out in various places
 *  in order to make things clearer and logging more meaningful. */
public class ThreadUtil {

  /**
   * Prefixes the message with the current thread name; logged at error level.
   */
  public static void print( String msg ) {
    Logger.e("Thread " + Thread.currentThread().getName() + " : " + msg );
  }
  public static long threadId() {
    return Thread.currentThread().getId();
  }
  public static String signature() {
    Thread t = Thread.currentThread();
    long id = t.getId();
    String name = t.getName();
    long p = t.getPriority();
    // The current thread is alive, so its group is present.
    String gname = t.getThreadGroup().getName();
    return name + ", id=" + id +
        ", priority=" + p + ", group=" + gname;
  }
  public static int priority() {
    return Thread.currentThread().getPriority();
  }
  public static boolean isMainThread() {
    // True only on the thread that owns the main Looper.
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }
}
