package lannotro.tagmanager.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;

import com.octo.android.robospice.SpiceManager;

import lannotro.tagmanager.sdk.batchqueue.Dispatchable;
import lannotro.tagmanager.sdk.batchqueue.EventClient;
import lannotro.tagmanager.sdk.batchqueue.EventManager;
import lannotro.tagmanager.sdk.batchqueue.JsonEvent;
import lannotro.tagmanager.sdk.batchqueue.SyncEventController;
import lannotro.tagmanager.sdk.event.DeviceInfoBuilder;
import lannotro.tagmanager.sdk.event.SyncEventDeviceInfoBuilder;
import lannotro.tagmanager.sdk.exception.SiteIdNotProvidedException;
import lannotro.tagmanager.sdk.intent.RequestFailureIntent;
import lannotro.tagmanager.sdk.request.OneShotRetryPolicy;
import lannotro.tagmanager.sdk.request.SyncEventSpiceRequest;
import lannotro.tagmanager.sdk.scheduler.alarm.AbstractAlarmScheduler;
import lannotro.tagmanager.sdk.scheduler.alarm.SyncEventAlarmScheduler;
import lannotro.tagmanager.sdk.util.android.ConnectivityInfo;
import lannotro.tagmanager.sdk.util.android.DeviceInfoManager;
import lannotro.tagmanager.sdk.util.android.GooglePlayServicesTask;
import lannotro.tagmanager.sdk.util.android.PermissionChecker;
import lannotro.tagmanager.sdk.util.concurrent.BackgroundTask;
import lannotro.tagmanager.sdk.util.concurrent.UiThreadHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The CNVRTagManager is a class that allows for Sync Events tracking.
 **/

public final class CNVRTagManager extends BroadcastReceiver {
	
	private SpiceManager spiceManager;
	private Context appContext;
	private static CNVRTagManager singleton;
	private final HashMap<String, BroadcastReceiverAction> RECEIVER_ACTIONS = new HashMap<String, CNVRTagManager.BroadcastReceiverAction>();

	private static final DeviceInfoBuilder EVENT_BUILDER = new SyncEventDeviceInfoBuilder();

	private static Object singletonLock = new Object();
	private ResponseListener responseListener;
	private RequestListener requestListener;
	private AbstractAlarmScheduler scheduler;
	private Dispatchable eventDispatcher;
	private ReentrantLock lock = new ReentrantLock(true);
	private volatile long earliestTime = -1;
	/**
	 * Thread that waits for the install referrer before firing the events
	 * below; one runs at a time.
	 */
	private Thread threadForGoogleInstallReferrer = null;
	private final List<CNVRTagSyncEvent> eventsWaitingForReferrer = new ArrayList<CNVRTagSyncEvent>();
	private GooglePlayServicesTask.Listener googlePlayServicesListener = new GooglePlayServicesTask.Listener() {

		@Override
		public void onGooglePlayServicesResult(int status) {
			synchronized (this) {
				this.notify();
			}
		}
	};

	/**
	 * Propagate network connection state when in a non-connected state.
	 */
	private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (!ConnectivityInfo.isConnected(context)) {
				appContext.sendBroadcast(new RequestFailureIntent(TagErrorCode.NO_NETWORK));
			}
			return;
		}
	};
	

	public static enum EventPriority {
		MUST_GO_NOW, WILL_GO, NEVER
	}

	private static class SyncEventDispatcher implements Dispatchable {
		private static final long LOCK_TIMEOUT = 2;
		private CNVRTagManager tagManager;

		public SyncEventDispatcher(CNVRTagManager tagManager) {
			this.tagManager = tagManager;
		}

		@Override
		public void dispatch() {
			try {
				if (tagManager.lock.tryLock(LOCK_TIMEOUT, TimeUnit.SECONDS)) {
					try {
						EventClient controller = SyncEventController
								.getController(tagManager.appContext);
						
						// check if there is pending event
						if (controller.hasAnyPendingEvent()) {
							// reset next alarm time
							tagManager.earliestTime = -1;
							SyncEventSpiceRequest request = new SyncEventSpiceRequest(tagManager.appContext);
							request.setRetryPolicy(new OneShotRetryPolicy());
							SyncEventSpiceRequest.Listener listener = new SyncEventSpiceRequest.Listener(
									tagManager.appContext);
							singleton.spiceManager.execute(request, listener);
						}

					} finally {
						tagManager.lock.unlock();
					}
				}
			} catch (InterruptedException e) {
				Logger.e("dispatch() was interrupted.");
				Thread.currentThread().interrupt();
			}
		}
	}

	// Initialization - singleton pattern
	/**
	 * Initialize the TagManager. To be called in onCreate or onResume methods.
	 */
	public static void initialize(Context paramContext) {
		if (singleton != null) {
			// non-thread-safe first check so that post-initialized call is
			// faster, because no lock is needed once singleton is not null
			return;
		}

		synchronized (singletonLock) {
			if (singleton == null) {

				IntentFilter filter = new IntentFilter();
				filter.addAction(TagConstants.Intent.REQUEST_FAILURE);
				filter.addAction(TagConstants.Intent.REQUEST_SUCCESS);
				filter.addAction(TagConstants.Intent.RESPONSE_ACTION_PERFORM);

				singleton = new CNVRTagManager(paramContext.getApplicationContext());
				registerAppReceiver(paramContext.getApplicationContext(),
						singleton, filter);
				IntentFilter networkFilter = new IntentFilter();
				networkFilter
						.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
				paramContext.getApplicationContext().registerReceiver(
						singleton.networkReceiver, networkFilter);

				IntentFilter alarmFilter = new IntentFilter();
				alarmFilter.addAction(TagConstants.Intent.ALARM_SCHEDULER_RECEIVER);
				registerAppReceiver(paramContext.getApplicationContext(),
						singleton.alarmReceiver, alarmFilter);

				updateGooglePlayServices();

				if (!singleton.spiceManager.isStarted()) {
					singleton.spiceManager.start(singleton.appContext);
				}

				// initial event could be available
				(new BackgroundTask() {
					@Override
					protected void doWork() {
						singleton.eventDispatcher.dispatch();
					}
				}).run();
			}
		}
	}

	private static void registerAppReceiver(Context context,
			BroadcastReceiver receiver, IntentFilter filter) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			context.registerReceiver(receiver, filter,
					Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(receiver, filter);
		}
	}

	/**
	 * The alarm receiver is the target of the TagManager alarm. When the alarm
	 * goes off, the receiver can access the TagManager instance and so handle
	 * tracking request task.
	 */
	private BroadcastReceiver alarmReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Calendar.getInstance();
			new BackgroundTask() {

				@Override
				protected void doWork() {
					// dispatch
					eventDispatcher.dispatch();
				}
			}.run();
			return;
		}
	};

	interface BroadcastReceiverAction {
		void take(Intent intent);
	}

	/**
	 * Stops the spice manager if it is started.
	 */
	public static void stopQuietly() {

		if (singleton.spiceManager.isStarted()) {
			singleton.spiceManager.shouldStop();
		}

	}

	/**
	 * Specify the unique identifier for your Tag. (Required)
	 * 
	 * @param siteId
	 *            A unique identifier for your Tag
	 */
	public static void setSiteId(String siteId) {
		SdkPreferences.persistSiteId(siteId);
	}

	public static String getSiteId() {
		return SdkPreferences.getSiteId();
	}

	/**
	 * Returns the one and only TagManager that exists. Calling this method
	 * passes a TagManager instance to the caller as discussed in the Singleton
	 * pattern. That way, the caller can then call other methods.
	 */
	public static CNVRTagManager getSdk() {
		return singleton;
	}

	/**
	 * Send a sync event.
	 * 
	 * @param event
	 * 
	 */
	public final void fireEvent(final CNVRTagSyncEvent event) {
		checkRequirement();
		processEvent(event);
	}

	/**
	 * Send sync event extra with google install referrer.
	 * 
	 * @param event
	 */
	public final void fireEventWithGoogleInstallReferrer(
			final CNVRTagSyncEvent event) {
		String referrer = SdkPreferences.getInstallReferrer();
		if (referrer == null) {
			// run referrer thread (wait until 10 sec)
			// run one thread at a time; it fires every event that waits
			synchronized (this) {
				eventsWaitingForReferrer.add(event);
				if (this.threadForGoogleInstallReferrer == null) {
					this.threadForGoogleInstallReferrer = new Thread() {
						@Override
						public void run() {
							String referrer = SdkPreferences
									.getInstallReferrer();
							long startTime = System.currentTimeMillis();
							try {
								while (referrer == null) {
									// stop waiting after a time out
									if (System.currentTimeMillis() - startTime >= 10000) {
										return; // after 10sec
									}
									try {
										Thread.sleep(250); // 0.25sec
									} catch (Exception ignore) {

									}
									referrer = SdkPreferences
											.getInstallReferrer();

								}
							} finally {
								List<CNVRTagSyncEvent> events;
								synchronized (CNVRTagManager.this) {
									events = new ArrayList<CNVRTagSyncEvent>(eventsWaitingForReferrer);
									eventsWaitingForReferrer.clear();
									threadForGoogleInstallReferrer = null;
								}
								for (CNVRTagSyncEvent waiting : events) {
									CNVRTagManager.this.fireEvent(waiting);
								}
							}
						}
					};
					this.threadForGoogleInstallReferrer.start();
				}
			}

		} else {
			fireEvent(event);
		}
	}

	private void processEvent(final CNVRTagSyncEvent event) {
		(new BackgroundTask() {
			@Override
			protected void doWork() {
				
				if (SdkPreferences.getAdvertisingId() == null) {
					try {
						updateGooglePlayServices(googlePlayServicesListener);
						synchronized (googlePlayServicesListener) {
							googlePlayServicesListener.wait(10000);
						}
					} catch (InterruptedException ignore) {
					}
				}
				EventPriority priority = determineEventPriority(event);
				
				// Sync event flow starts
				switch (priority) {
				case MUST_GO_NOW:
					// create JSON, then store the event, and then trigger
					// dispatch that hold queue
					addEventJsonToBatchQueue(event);
					eventDispatcher.dispatch();
					break;
				case WILL_GO:
					// create JSON and store the event
					addEventJsonToBatchQueue(event);
					// set alarm if needed
					tryScheduleAlarmTask();
					break;
				case NEVER:
					// event is not qualified, drop it
					break;
				}
			}
		}).run();
	}

	public void tryScheduleAlarmTask() {
		EventClient controller = SyncEventController.getController(appContext);

		long minTime = Calendar.getInstance().getTimeInMillis()
				+ (controller.getBatchInterval());

		lock.lock();
		try {
			// try set up batch alarm if needed
			if (earliestTime == -1 || minTime < earliestTime) {
				earliestTime = minTime;
				scheduler.schedule(appContext, minTime);
			}
		} finally {
			lock.unlock();
		}
	}

	private EventPriority determineEventPriority(final CNVRTagSyncEvent event) {
		EventPriority result = EventPriority.NEVER;
		EventClient controller = SyncEventController.getController(appContext);

		lock.lock();
		try {
			if (controller.hasQualifiedEventListAvailable()) {
				if (controller.isQualifiedEventListExpired()) {
					result = EventPriority.MUST_GO_NOW;
				} else {
					if (controller.isEventQualified(event)) {
						result = controller.isIgnoreBatch(event) ? EventPriority.MUST_GO_NOW
								: EventPriority.WILL_GO;
					}
				}
			} else {
				result = EventPriority.MUST_GO_NOW;
			}
		} finally {
			lock.unlock();
		}
		return result;
	}

	private void addEventJsonToBatchQueue(final CNVRTagSyncEvent event) {

		try {
			EventManager controller = SyncEventController.getController(appContext);
			String jsonString = EVENT_BUILDER.build(appContext, event);
			controller.addEvent(new JsonEvent(jsonString));

		} catch (Exception e) {
			Logger.e("addEventJsonToBatchQueue failed: " + e.getMessage());
		}
	}

	private void checkRequirement() {
		checkAllRequiredPermission();
		checkAndSetIfSiteIdProvided();
	}

	private void checkAllRequiredPermission() {
		PermissionChecker permissionChecker = PermissionChecker
				.getPermissionChecker(appContext);

		permissionChecker
				.checkIfNotThrow(PermissionChecker.DevicePermission.ACCESS_NETWORK_STATE);
		permissionChecker.checkIfNotThrow(PermissionChecker.DevicePermission.ACCESS_WIFI_STATE);
		permissionChecker.checkIfNotThrow(PermissionChecker.DevicePermission.INTERNET);
	}

	private void checkAndSetIfSiteIdProvided() {
		String siteId = null;

		// try to retrieve your siteId from AndroidManifest.xml
		try {
			DeviceInfoManager dim = DeviceInfoManager
					.getDeviceInfoManager(appContext);
			Integer siteNumeric = (Integer) (dim
					.getMetaData(TagConstants.SITE_ID_META_DATA_KEY));
			siteId = Integer.toString(siteNumeric);
		} catch (Exception e) {
			// siteId is not found in the manifest
			if (SdkPreferences.getSiteId() == null) {
				throw new SiteIdNotProvidedException();
			}
		}
		SdkPreferences.persistSiteId(siteId);
	}


	private CNVRTagManager(final Context context) {
		this.appContext = context.getApplicationContext();
		UiThreadHandler.initialize();
		SdkPreferences.initialize(appContext);
		this.spiceManager = new SpiceManager(CNVRTagService.class);
		// RECEIVER_ACTIONS is for REQUEST and RESPONSE events after triggered
		RECEIVER_ACTIONS.put(TagConstants.Intent.REQUEST_FAILURE,
				new FireRequestFailure());
		RECEIVER_ACTIONS.put(TagConstants.Intent.REQUEST_SUCCESS,
				new FireRequestSuccess());
		RECEIVER_ACTIONS.put(TagConstants.Intent.RESPONSE_ACTION_PERFORM,
				new FireResponsePerform());
		scheduler = new SyncEventAlarmScheduler(appContext);
		eventDispatcher = new SyncEventDispatcher(this);
	}


	@Override
	public void onReceive(Context context, Intent intent) {
		RECEIVER_ACTIONS.get(intent.getAction()).take(intent);
	}

	public void setResponseListener(ResponseListener responseListener) {
		this.responseListener = responseListener;
	}

	public void removeResponseListener() {
		this.responseListener = null;
	}

	public void setRequestListener(RequestListener requestListener) {
		this.requestListener = requestListener;
	}

	public void removeRequestListener() {
		this.requestListener = null;
	}

	/**
	 * Notify at a given time listener which want to know if the action from the
	 * server was performed successfully or not.
	 */
	public interface ResponseListener {
		public void onActionPerformed(String actionName);
	}

	/**
	 * Notify at a given time listener which want to know if the request sent to
	 * the server was successful or not.
	 */
	public interface RequestListener {
		public void onSucceeded();

		public void onFailed(TagErrorCode code);
	}

	/**
	 * Update Google Play Services data in the background.
	 */
	public static void updateGooglePlayServices() {
		updateGooglePlayServices(null);
	}

	/**
	 * Update Google Play Services data in the background and notify the given
	 * listener.
	 */
	public static void updateGooglePlayServices(
			GooglePlayServicesTask.Listener listener) {
		Thread thread = new Thread(new GooglePlayServicesTask(
				singleton.appContext, listener));
		thread.start();
	}

	/** Gets the version number for this SDK. */
	public final String getVersion() {
		return TagConstants.SDK_BUILD;
	}

	
	private class FireResponsePerform implements BroadcastReceiverAction {

		@Override
		public void take(Intent intent) {
			Bundle extras = intent.getExtras();
			String actionName = extras.getString("actionName");
			if (responseListener != null) {
				responseListener.onActionPerformed(actionName);
			}
		}
	}

	private class FireRequestSuccess implements BroadcastReceiverAction {

		@Override
		public void take(Intent intent) {
			if (requestListener != null) {
				requestListener.onSucceeded();
			}

			(new BackgroundTask() {

				@Override
				protected void doWork() {
					// dispatch
					EventClient eventClient = SyncEventController
							.getController(appContext);
					if (eventClient.hasAnyPendingEvent()) {
						// re-dispatch pending events
						eventDispatcher.dispatch();
					}
				}
			}).run();

		}
	}

	private class FireRequestFailure implements BroadcastReceiverAction {

		@Override
		public void take(Intent intent) {
			TagErrorCode error = (TagErrorCode) intent
					.getSerializableExtra("errorCode");
			if (requestListener != null) {
				requestListener.onFailed(error);
			}
		}
	}
}
