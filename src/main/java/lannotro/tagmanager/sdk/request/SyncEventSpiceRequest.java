/*
 * Sends pending queued events to the tag server and acts on the reply. loadDataFromNetwork checks
 * connectivity and the queue, then builds a JSON array through flushBatchQueue: events within a
 * heap share, plus one qualified-events query. It POSTs the array and returns the gzip-decoded
 * body on status 200. flushBatchQueue stores the sent event ids in SdkPreferences, and the
 * Listener removes those events only after a successful reply. The Listener then parses the reply
 * and passes each response to the controller or runs its actions.
 */
package lannotro.tagmanager.sdk.request;

import android.content.Context;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;

import lannotro.tagmanager.sdk.CNVRTagSyncEvent;
import lannotro.tagmanager.sdk.Logger;
import lannotro.tagmanager.sdk.SdkPreferences;
import lannotro.tagmanager.sdk.TagErrorCode;
import lannotro.tagmanager.sdk.action.ActionFactory;
import lannotro.tagmanager.sdk.batchqueue.JsonEvent;
import lannotro.tagmanager.sdk.batchqueue.SyncEventController;
import lannotro.tagmanager.sdk.event.DeviceInfoBuilder;
import lannotro.tagmanager.sdk.event.GetEventDeviceInfoBuilder;
import lannotro.tagmanager.sdk.intent.PerformActionIntent;
import lannotro.tagmanager.sdk.intent.RequestFailureIntent;
import lannotro.tagmanager.sdk.intent.RequestSuccessIntent;
import lannotro.tagmanager.sdk.request.exception.EmptyBatchQueueException;
import lannotro.tagmanager.sdk.request.exception.NoNetworkException;
import lannotro.tagmanager.sdk.request.exception.TagServerException;
import lannotro.tagmanager.sdk.util.android.ConnectivityInfo;
import lannotro.tagmanager.sdk.util.concurrent.BackgroundTask;
import lannotro.tagmanager.sdk.util.misc.StreamUtility;
import lannotro.tagmanager.sdk.util.network.HttpClientProvider;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends all events pending to be synced with the CNVR server.
 * 
 *
 */
public class SyncEventSpiceRequest extends SpiceRequest<String> {
	
	/**
	 * Share of the heap the collected events may take, passed to flushBatchQueue; 0.1 means one
	 * tenth.
	 */
	private static final double MAX_HEAP_PERCENT = 0.1;
	private static final int MAX_EVENTS = 20;
	
	/**
	 * Fair lock, so waiting threads acquire it in arrival order; as an instance field it only
	 * orders calls on the same request object.
	 */
	private final Lock lock = new ReentrantLock(true);
	private final Context appContext;
	
	// A 'special' event that queries for qualified events.
	private static final CNVRTagSyncEvent QUALIFIED_REQUEST_EVENT = new CNVRTagSyncEvent.Builder(new String[]{"event"}, "group").build();
	private static final DeviceInfoBuilder GET_EVENT_BUILDER = new GetEventDeviceInfoBuilder();
	
	public SyncEventSpiceRequest(Context context) {
		super(String.class);
		appContext = context;
	}
	
	@Override
	public String loadDataFromNetwork() throws SpiceException {
		// Thrown before the try below, so it is not rewrapped into a message-only SpiceException.
		if (!ConnectivityInfo.isConnected(appContext)) {
			throw new NoNetworkException();
		}
		
		if (!(SyncEventController.getController(appContext)).hasAnyPendingEvent()) {
			// This exact string is the marker the Listener compares against to skip all success
			// handling.
			return "CNVR queue empty";
		}

		try {
			// Event ids are persisted inside this call, before the POST, so they stay stored when
			// the request then fails.
			String jsonRequest = flushBatchQueue(MAX_HEAP_PERCENT);
			HttpClient httpClient = HttpClientProvider.getHttpClient();
			
			HttpPost request = new HttpPost("https://tagserver.example/tags");
			// The 200 branch always reads the body through GZIPInputStream, so it relies on the
			// server honouring this header.
			request.setHeader("Accept-Encoding", "gzip");
			request.setHeader("Content-Type", "application/json");
			request.setEntity(new StringEntity(jsonRequest));
			
			HttpResponse response = httpClient.execute(request);
			HttpEntity responseEntity = response.getEntity();
			
			StatusLine status = response.getStatusLine();
			int statusCode = status.getStatusCode();
			
			if (statusCode == HttpStatus.SC_OK) {
				return StreamUtility.toString(new GZIPInputStream(responseEntity.getContent()));
			} else {
				// Every non-200 status becomes a TagServerException, which the catch below
				// rewraps.
				throw new TagServerException(status.getStatusCode());
			}
		} catch (Exception e) {
			Logger.e("loadDataFromNetwork() throws: " + e.getMessage());
			// Any exception, including TagServerException, becomes a SpiceException built from the
			// message alone, with no cause attached here.
			throw new SpiceException(e.getMessage());
		}
	}
	
	/**
	 * Creates a JSON request for events to be sent to the server
	 * 
	 * @param heapPercent the share of the heap the collected events may take.
	 * @return a JSON-RPC compliant request
	 */
	private String flushBatchQueue(double heapPercent) {
		SyncEventController controller = SyncEventController.getController(appContext);
		lock.lock();
		try {
			// collect the events that fit within the heap limit
			List<JsonEvent> currentEvents = controller.getEventsWithinHeapLimit(heapPercent);
			
			// Stored as a comma-separated id string; removeFinishedEvents reads it back after a
			// successful reply.
			SdkPreferences.persistWillBeRemovedEvents(buildEventIds(currentEvents));
			
			// include the qualified request event
			String jsonQuery = GET_EVENT_BUILDER.build(appContext, QUALIFIED_REQUEST_EVENT);
			// Appended after the ids were persisted, so the query event is never in the removal
			// list.
			currentEvents.add(new JsonEvent(jsonQuery));
		
			return toJsonArray(currentEvents);
		} finally {
			lock.unlock();
		}
	}
	
	/**
	 * Ids 5, 9 and 12 give "5,9,12"; an empty list gives an empty string.
	 */
	public String buildEventIds(List<JsonEvent> truncated) {
		StringBuilder builder = new StringBuilder();
		
		for (JsonEvent event : truncated) {
			builder.append(Long.toString(event.getUniqueId()));
			builder.append(",");
		}

		// Delete the last ",".
		if (truncated.size() > 0) {
			builder.deleteCharAt(builder.length() - 1);
		}
		
		return builder.toString();
	}
	
	private String toJsonArray(List<JsonEvent> events) {
		JSONArray json = new JSONArray();
		try {
			for (JsonEvent event : events) {
				// Each stored event must hold a JSON object; one malformed event aborts the whole
				// batch with a RuntimeException.
				json.put(new JSONObject(event.getJson()));
			}
		} catch (JSONException e) {
			Logger.e(e.getMessage());
			throw new RuntimeException(e.getMessage());
		}
		
		return json.toString();
	}
	
	/**
	 * A listener for SyncEventSpiceRequest requests
	 *
	 */
	public static class Listener implements RequestListener<String> {

		private final Lock lock = new ReentrantLock(true);
		private Context appContext;
		
		public Listener(Context context) {
			appContext = context.getApplicationContext();
		}
		
		@Override
		public void onRequestFailure(SpiceException e) {
			Logger.e("onRequestFailure(): request failed due to: " + e.getMessage());
			// A NoNetworkException cause broadcasts NO_NETWORK, an EmptyBatchQueueException cause
			// broadcasts nothing, and any other cause or no cause broadcasts SERVER_ERROR.
			Throwable cause = e.getCause();
			if (cause != null) {
				if (cause instanceof NoNetworkException) {
					appContext.sendBroadcast(new RequestFailureIntent(TagErrorCode.NO_NETWORK));
				} else if (!(cause instanceof EmptyBatchQueueException)){
					// Non-application exception
					appContext.sendBroadcast(new RequestFailureIntent(TagErrorCode.SERVER_ERROR));
				}
			} else {
				appContext.sendBroadcast(new RequestFailureIntent(TagErrorCode.SERVER_ERROR));
			}
		}

		@Override
		public void onRequestSuccess(String result) {
			if (result.equals("CNVR queue empty")) {
				return;
			}
			
			try {
				// If the lock is not free within two seconds, the result is dropped: no events are
				// removed and nothing is broadcast.
				if (!lock.tryLock(2, TimeUnit.SECONDS)) {
					return;
				}
				
				try {
					// Runs before parsing, so sent events are removed even if the reply later
					// fails to parse.
					removeFinishedEvents();
					appContext.sendBroadcast(new RequestSuccessIntent());
					SyncEventController controller = SyncEventController.getController(appContext);
					try {
						List<SyncEventResponse> responses = new SyncEventResponse.Parser().parseArray(result);
						for (SyncEventResponse response : responses) {
							// Responses carrying qualifiedEvents update the controller; all others
							// have their actions executed.
							if (response.hasQualifiedEvent()) {
								controller.updateNewResponse(response);
							} else {
								processActions(response.getActions());
							}
						}
					} catch (Exception e) {
						Logger.e("onRequestSuccess throws an exception while processing response: " + e.getMessage());
						appContext.sendBroadcast(
							new RequestFailureIntent(TagErrorCode.UNEXPECTED_ERROR));
					}
				} finally {
					lock.unlock();
				}
			} catch (InterruptedException e) {
				Logger.e("Interrupted throws onRequestSuccess()");
				// Restores the interrupt flag that tryLock cleared when it threw.
				Thread.currentThread().interrupt();
			}
			
		}
		
		private void processActions(List<SyncEventResponse.EventAction> actions) throws Exception {
			for (SyncEventResponse.EventAction action : actions) {
				// perform the action and also let others know the action was executed
				ActionFactory.createAction(appContext, action.getActionName(), action.getActionData()).execute();
				appContext.sendBroadcast(new PerformActionIntent(action.getActionName()));
			}
		}

		private void removeFinishedEvents() {
			new BackgroundTask() {
				
				@Override
				protected void doWork() {
					SyncEventController controller = SyncEventController.getController(appContext);
					// Ids persisted by flushBatchQueue; when none were stored, nothing is removed.
					String currentEventIds = SdkPreferences.getToBeRemovedEventIds();
					// Removes the processed events
					if ( currentEventIds != null) {
						controller.removeEvents(currentEventIds);
					}
				}
			}.run();
		}
	}
}
