package lannotro.tagmanager.sdk.scheduler.alarm;

import android.app.AlarmManager;
import android.content.Context;

public abstract class AbstractAlarmScheduler {

  protected AlarmManager alarmManager;

  public AbstractAlarmScheduler(Context context) {
    alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
  }

  /**
   * Sets the alarm that fires at triggerTime, in wall-clock milliseconds.
   */
  public abstract void schedule(Context context, long triggerTime);
}
