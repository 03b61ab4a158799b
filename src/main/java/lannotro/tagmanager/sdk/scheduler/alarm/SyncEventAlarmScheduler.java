/*
 * Sets a one-shot RTC_WAKEUP alarm that broadcasts the "tagmanager.alarm.receiver" action at a
 * wall-clock time, through the alarmManager field inherited from AbstractAlarmScheduler.
 */
package lannotro.tagmanager.sdk.scheduler.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class SyncEventAlarmScheduler extends AbstractAlarmScheduler {

  /**
   * Constructor for the Alarm scheduler.
   * @param context application context.
   */
  public SyncEventAlarmScheduler(Context context) {
    super(context);
  }

  @Override
  public void schedule(Context context, long triggerTime) {
    Intent intent = new Intent();
    intent.setAction("tagmanager.alarm.receiver");
    // The same action and request code 0 yield an equal PendingIntent each call, so a new schedule
    // replaces the pending alarm instead of adding another.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
    alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
  }
}
