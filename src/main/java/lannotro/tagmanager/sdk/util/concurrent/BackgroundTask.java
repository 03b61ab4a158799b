package lannotro.tagmanager.sdk.util.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Work that runs off the calling thread: run() hands doWork to the SDK's background thread,
 * which takes the tasks one at a time in the order they were run.
 */
public abstract class BackgroundTask {

  private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(new ThreadFactory() {
    @Override
    public Thread newThread(Runnable task) {
      Thread thread = new Thread(task, "CNVRTagManager-background");
      thread.setDaemon(true);
      return thread;
    }
  });

  protected abstract void doWork();

  public void run() {
    WORKER.execute(new Runnable() {
      @Override
      public void run() {
        doWork();
      }
    });
  }
}
