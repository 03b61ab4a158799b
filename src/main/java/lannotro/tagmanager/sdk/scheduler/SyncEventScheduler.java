/*
 * Counts down the given delay, logging each one-second tick, then calls the dispatcher's dispatch
 * once when the countdown ends; nothing runs until start() is called on the timer.
 */
package lannotro.tagmanager.sdk.scheduler;

import android.os.CountDownTimer;

import lannotro.tagmanager.sdk.Logger;
import lannotro.tagmanager.sdk.batchqueue.Dispatchable;

public class SyncEventScheduler extends CountDownTimer {

  private Dispatchable dispatcher;

  public SyncEventScheduler(Dispatchable dispatcher, long millisInFuture) {
    super(millisInFuture, 1000);
    this.dispatcher = dispatcher;
    // Integer division truncates, so a 1500 ms delay is logged as 1 second.
    Logger.e("Request new task after " + millisInFuture / 1000 + " seconds.");
  }

  /** {@inheritDoc} */
  @Override
  public void onTick(long millisUntilFinished) {
    Logger.e("Request on tick: " + millisUntilFinished);
  }

  /** {@inheritDoc} */
  @Override
  public void onFinish() {
    dispatcher.dispatch();
  }
}
