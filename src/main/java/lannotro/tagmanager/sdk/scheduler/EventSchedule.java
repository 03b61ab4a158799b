package lannotro.tagmanager.sdk.scheduler;

import java.util.Comparator;

/**
 * Captures a time window at construction. Both bounds are in wall-clock milliseconds from
 * System.currentTimeMillis.
 */
public final class EventSchedule {

  private final long start;
  private final long end;

  /**
   * Constructor, specifying when an event schedule starts and ends.
   * @param timeout milliseconds from the beginning the event can wait.
   */
  public EventSchedule(long timeout) {
      start = System.currentTimeMillis();
      // For example, start 1000 with a timeout of 500 gives an end of 1500.
      end = start + timeout;
  }

  public long getStart() {
      return start;
  }

  public long getEnd() {
      return end;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EventSchedule)) return false;

    EventSchedule that = (EventSchedule) o;

    // Two schedules are equal only when both start and end match.
    return end == that.end && start == that.start;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    // Folds each 64-bit value into an int the same way Long.hashCode does, so equal schedules hash
    // alike.
    int result = (int) (start ^ (start >>> 32));
    result = 31 * result + (int) (end ^ (end >>> 32));
    return result;
  }

  /**
   * Comparator for {@link EventSchedule}, this will compare the end
   * of a schedule object with another.
   */
  public static class EventScheduleComparator implements Comparator<EventSchedule>  {

    /**
     * {@inheritDoc}
     */
    @Override
    public int compare(EventSchedule date1, EventSchedule date2) {
      // Orders by end alone, so schedules with the same end compare as 0 even when their starts
      // differ.
      if (date1.getEnd() < date2.getEnd()) {
        return -1;
      } else if ( date1.getEnd() > date2.getEnd()){
        return 1;
      } else {
        return 0;
      }
    }
  }
}
