/*
 * Holds sync event data built through a Builder. The builder checks that event names and a group
 * are given, gathers the names into a set and optional extras into a map, and build stamps the
 * current time.
 */
package lannotro.tagmanager.sdk;

import lannotro.tagmanager.sdk.util.misc.Precondition;

import java.util.HashMap;
import java.util.HashSet;

/**
 * CNVRTagSyncEvent represents sync event data with extra data and event time.
 */

public final class CNVRTagSyncEvent {

	private HashSet<String> events;
	private String groups;
	private HashMap<String, Object> extras;
	private long eventTime;

	public String getGroup() {
		return groups;
	}

	public HashSet<String> getEvents() {
		return events;
	}

	public HashMap<String, Object> getExtras() {
		// Adding or removing entries on the result leaves the event's own map unchanged.
		return new HashMap<String, Object>(extras);
	}

	public long getEventTime() {
		return eventTime;
	}

	private CNVRTagSyncEvent(final Builder builder) {
		this.events = builder.events;
		this.groups = builder.groups;
		this.extras = builder.extras;
		// The time is taken when build runs, not when the Builder was created.
		this.eventTime = System.currentTimeMillis();
	}

	public static class Builder {

		private final HashSet<String> events;
		private final String groups;
		private HashMap<String, Object> extras;

	
		public Builder(final String[] events, final String group) {
			Precondition.notNullOrEmpty(events, "events");
			Precondition.notNullOrEmpty(group, "groups");
			this.extras = new HashMap<String, Object>();
			this.events = new HashSet<String>();
			// Duplicates collapse: {"a","a","b"} yields a set of two names.
			for (String event : events) {
				this.events.add(event);
			}
			this.groups = group;
		}

		// optional
		public Builder withExtra(final String key, final Object value) {
			// A pair with a null key or value is dropped silently, and a repeated key overwrites
			// the earlier value.
			if (key != null && value != null)
				extras.put(key, value);
			return this;
		}

		public CNVRTagSyncEvent build() {
			return new CNVRTagSyncEvent(this);
		}
	}
}
