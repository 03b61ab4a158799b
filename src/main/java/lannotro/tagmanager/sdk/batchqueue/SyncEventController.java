package lannotro.tagmanager.sdk.batchqueue;

import android.content.Context;

import lannotro.tagmanager.sdk.CNVRTagSyncEvent;
import lannotro.tagmanager.sdk.request.SyncEventResponse;
import lannotro.tagmanager.sdk.util.concurrent.Shared;
import lannotro.tagmanager.sdk.util.misc.Precondition;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class SyncEventController implements EventClient, EventManager {
	
	@Shared
	private static volatile SyncEventController singleton;

	@Shared
	private EventDataSource batchQueue;
	@Shared
	private SyncEventResponse response; 
	
	private static Object lock = new Object();
	
	private SyncEventController(Context context) {
		batchQueue = new PersistentEventBatchQueue(context);
	}
	
	public static SyncEventController getController(Context context) {
		if (singleton == null) {
			synchronized (lock) {
				if (singleton == null) {
					singleton = new SyncEventController(context.getApplicationContext());
				}
			}
		}
		
		return singleton;
	}
	
	@Override
	public synchronized long getExpireTime() {
		if (this.response == null) {
			return 0;
		}
		return this.response.getExpireEvents();
	}
	
	@Override
	public synchronized boolean hasQualifiedEventListAvailable() {
		return this.response != null && this.response.hasQualifiedEvent();
	}
	
	@Override
	public synchronized boolean isQualifiedEventListExpired() {
		if (this.response == null) {
			return false;
		}
		
		return (this.response.getExpireEvents() < System.currentTimeMillis());
	}
	
	@Override
	public synchronized boolean isEventQualified(CNVRTagSyncEvent event) {
		if (!this.hasQualifiedEventListAvailable()) {
			return true;
		}
		
		HashSet<String> eventNames = event.getEvents();
		HashMap<String, Boolean> map = response.getQualifiedEvents();
		Iterator<String> iterator = eventNames.iterator();
		while (iterator.hasNext()) {
			String name = iterator.next();
			if (map.containsKey(name)) {
				return true;
			}
		}
		
		return false; 
	}
	
	@Override
	public synchronized boolean isIgnoreBatch(CNVRTagSyncEvent event) {
		if (!this.hasQualifiedEventListAvailable()) {
			return true;
		}
		
		HashSet<String> eventNames = event.getEvents();
		HashMap<String, Boolean> map = response.getQualifiedEvents();
		Iterator<String> iterator = eventNames.iterator();
		while (iterator.hasNext()) {
			String name = iterator.next();
			if (map.containsKey(name)) {
				Boolean batch = map.get(name);
				if (batch.booleanValue()) {
					return true;
				}
			}
		}
		
		return false;
	}

	@Override
	public synchronized long getBatchInterval() {
		if (!this.hasQualifiedEventListAvailable()) {
			return 0;
		}
		return response.getBatchInterval();
	}
	
	@Override
	public synchronized boolean hasAnyPendingEvent() {
		Precondition.notMainThread("removeEvents");
		return !batchQueue.isEmpty();
	}
	
	@Override
	public synchronized void updateNewResponse(SyncEventResponse newValue) {
		this.response = newValue;
	}
	
	@Override
	public synchronized SyncEventResponse getSyncEventResponse() {
		return this.response;
	}

    @Override
    public synchronized JsonEvent addEvent(JsonEvent event) {
		Precondition.notMainThread("removeEvents");
		return batchQueue.add(event);
    }

    @Override
    public synchronized List<JsonEvent> getAllEvents() {
		Precondition.notMainThread("removeEvents");
		return batchQueue.getAllEvents();
    }

    @Override
    public synchronized List<JsonEvent> getEvents(int number) {
		Precondition.notMainThread("removeEvents");
    	return batchQueue.getEvents(number);
    }

    @Override
    public synchronized List<JsonEvent> getEventsWithinHeapLimit(double freePercentage) {
		Precondition.notMainThread("removeEvents");
		return batchQueue.getEventsWithinHeapLimit(freePercentage);
    }
    
    @Override
    public synchronized void removeEvents(String syncEventIds) {
		Precondition.notMainThread("removeEvents");
		batchQueue.remove(syncEventIds);
    }

}
