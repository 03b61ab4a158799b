package lannotro.tagmanager.sdk.batchqueue;

import java.util.List;

public interface EventDataSource {
	List<JsonEvent> getAllEvents();
	JsonEvent add(JsonEvent event);
	boolean remove(JsonEvent event);
	List<JsonEvent> getEvents(int number);
	List<JsonEvent> getEventsWithinHeapLimit(double heapPercentage);
	boolean remove(String ids);
	boolean isEmpty();
	int getMaxEvents();
	int size();
}
