package lannotro.tagmanager.sdk.batchqueue;

import lannotro.tagmanager.sdk.CNVRTagSyncEvent;

import java.util.List;

public interface EventClient {
    public List<JsonEvent> getEventsWithinHeapLimit(double heapPercentage);
    public List<JsonEvent> getEvents(int number);
    public List<JsonEvent> getAllEvents();
    public long getBatchInterval();
    public boolean isIgnoreBatch(CNVRTagSyncEvent event);
    public boolean isQualifiedEventListExpired();
    public boolean hasAnyPendingEvent();
    public boolean isEventQualified(CNVRTagSyncEvent event);
    public boolean hasQualifiedEventListAvailable();
    public long getExpireTime();
}
