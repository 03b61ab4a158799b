package lannotro.tagmanager.sdk.request;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The immutable class for the response of the SyncEventSpiceRequest.
 * 
 *
 */
public final class SyncEventResponse {
	
	/**
	 * Key names of the JSON-RPC response. It holds constants only, so the constructor refuses
	 * instances.
	 */
	final class JsonKeyword {
		
		public static final String JSON_RPC = "jsonrpc";
		public static final String ID = "id";
		public static final String RESULT = "result";
		public static final String QUALIFIED_EVENTS = "qualifiedEvents";
		public static final String EVENT_NAME = "eventName";
		public static final String BATCH_INTERVAL = "batchInterval";
		public static final String EXPIRE_EVENTS = "expireEvents";
		public static final String IGNORE_BATCH = "ignoreBatch";
		public static final String ACTIONS = "actions";
		public static final String ACTION_NAME = "actionName";
		public static final String ACTION_DATA = "actionData";
		
		private JsonKeyword() {
			throw new AssertionError("JsonKeyword can't be instantiated!");
		}
		
	}
	
	public static class EventAction {
		
		final String actionName;
		final Object actionData;
		
		public EventAction(String actionName, Object actionData) {
			this.actionName = actionName;
			this.actionData = actionData;
		}
		
		public String getActionName() {
			return actionName;
		}
		
		public Object getActionData() {
			return actionData;
		}
	}
	
	private Map<String, Boolean> qualifiedEvents = new HashMap<String, Boolean>();
	private long batchInterval;
	private long expireEvents;
	private Collection<EventAction> actions = new ArrayList<EventAction>();
	private String jsonRpc;
	private String id;
	private boolean hasQualifiedEvent;
	
	/**
	 * Only Parser creates instances. Fields absent from the JSON keep null, 0 or an empty
	 * collection.
	 */
	private SyncEventResponse() {
		hasQualifiedEvent = false;
	}
	
	/**
	 * A parser for SyncEventResponse.
	 *
	 * 
	 */
	public static class Parser implements JsonParser<SyncEventResponse> {

		@Override
		public SyncEventResponse parse(String json) throws JSONException {
			return parse(new JSONObject(json));
		}
		
		public SyncEventResponse parse(JSONObject json) throws JSONException {
			SyncEventResponse response = new SyncEventResponse();
		
			if (json.has(JsonKeyword.JSON_RPC)) {
				response.jsonRpc = json.getString(JsonKeyword.JSON_RPC);
			}

			if (json.has(JsonKeyword.ID)) {
				response.id = json.getString(JsonKeyword.ID);
			}
			
			if (json.has(JsonKeyword.RESULT)) {
				JSONObject result = json.getJSONObject(JsonKeyword.RESULT);
			
				if (result.has(JsonKeyword.QUALIFIED_EVENTS)) {
					// Set whenever the key exists, even for an empty array. The listener uses this
					// flag to choose between the controller and the actions.
					response.hasQualifiedEvent = true;
					JSONArray qualifiedEvents = result.getJSONArray(JsonKeyword.QUALIFIED_EVENTS);
					// Read backwards, so for a duplicate eventName the first entry in the array
					// wins. A missing eventName or ignoreBatch throws and fails the whole parse.
					for (int i = qualifiedEvents.length() - 1 ; i >= 0 ; i--) {
						JSONObject event = qualifiedEvents.getJSONObject(i);
						String eventName = event.getString(JsonKeyword.EVENT_NAME);
						boolean ignoreBatch = event.getBoolean(JsonKeyword.IGNORE_BATCH);
						response.qualifiedEvents.put(eventName, ignoreBatch);
					}
				}
				
				if (result.has(JsonKeyword.BATCH_INTERVAL)) {
					response.batchInterval = result.getLong(JsonKeyword.BATCH_INTERVAL);
				}
				
				if (result.has(JsonKeyword.EXPIRE_EVENTS)) {
					// Stored as an absolute time. Parsed at 1,000,000 ms with expireEvents 60,000,
					// this gives 1,060,000. When the key is absent it stays 0.
					response.expireEvents = new Date().getTime() + result.getLong(JsonKeyword.EXPIRE_EVENTS);
				}
				
				if (result.has(JsonKeyword.ACTIONS)) {
					JSONArray actions = result.getJSONArray(JsonKeyword.ACTIONS);
					// Actions are kept in reverse array order, so they run last-first. A missing
					// actionName or actionData throws.
					for (int i = actions.length() - 1 ; i >= 0 ; i--) {
						JSONObject action = actions.getJSONObject(i);
						String actionName = action.getString(JsonKeyword.ACTION_NAME);
						Object actionData = action.get(JsonKeyword.ACTION_DATA);
						response.actions.add(new EventAction(actionName, actionData));
					}
				}
			}
			return response;
		}

		@Override
		public List<SyncEventResponse> parseArray(String jsonArray) throws Exception {
			JSONArray jsons = new JSONArray(jsonArray);
			List<SyncEventResponse> responses = new ArrayList<SyncEventResponse>();
			// Responses come back in reverse of the array order.
			for (int i = jsons.length() - 1 ; i >= 0 ; i--) {
				responses.add(parse(jsons.getJSONObject(i)));
			}
			
			return responses;
		}
	}
	
	/**
	 * Whether the response contained qualified events.
	 * 
	 * @return true if the result held a qualified events entry.
	 */
	public boolean hasQualifiedEvent() {
		return hasQualifiedEvent;
	}
	
	/**
	 * The returned CNVR JSON-RPC Version
	 * @return jsonrpc
	 */
	public String getJsonRpcVersion() {
		return jsonRpc;
	}
	
	/**
	 * The returned ID in the SyncEventResponse
	 * @return id
	 */
	public String getId() {
		return id;
	}

	/**
	 * The actions such as lifecycle events.
	 * 
	 * The returned list is a copy of the collection
	 * contained in the response.
	 * 
	 * @return a list of the actions in the response. 
	 */
	public ArrayList<EventAction> getActions() {
		return new ArrayList<EventAction>(actions);
	}
	
	
	/**
	 * Returns qualified events.
	 * 
	 * The returned map is a copy of the original map
	 * contained in the response.
	 * 
	 * @return a Map of qualified event name and whether it can be ignored to be batched.
	 */
	public HashMap<String, Boolean> getQualifiedEvents() {
		return new HashMap<String, Boolean>(qualifiedEvents);
	}
	
	/**
	 * Returns the batch interval.
	 * @return the batch interval.
	 */
	public long getBatchInterval() {
		return this.batchInterval;
	}
	
	/**
	 * Returns the time at which events expire.
	 * @return the parse time plus the returned expiry, in milliseconds.
	 */
	public long getExpireEvents() {
		return this.expireEvents;
	}
}
