/*
 * Schedules a delayed dispatch as a RoboSpice request: the network step only starts a one-shot
 * Timer and returns null right away, so the request finishes once the task is scheduled, not when
 * it runs. After waitTime milliseconds the timer thread calls the dispatcher's dispatch and then
 * cancels its own timer. The nested Listener ignores both outcomes.
 */
package lannotro.tagmanager.sdk.request;

import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;

import lannotro.tagmanager.sdk.Logger;
import lannotro.tagmanager.sdk.batchqueue.Dispatchable;
import lannotro.tagmanager.sdk.util.misc.TimeUtility;

import java.util.Timer;
import java.util.TimerTask;

public class ScheduleEventRequest extends SpiceRequest<Void> {

	/**
	 * Captured when the request is built, not when it runs, so the logged planned time is
	 * construction time plus waitTime.
	 */
	private final long startTime = System.currentTimeMillis();
	private final long waitTime;
	private Dispatchable dispatcher;
	
	/**
	 * The request on scheduling when to dispatch the event.
	 * 
	 * @param dispatcher dispatch when time comes.
	 * @param waitTime in milliseconds.
	 */
	public ScheduleEventRequest(Dispatchable dispatcher, long waitTime) {
		super(Void.class);
		this.waitTime = waitTime;
		this.dispatcher = dispatcher;
		Logger.e("ScheduleEventRequest: Create a scheduler for event in " + TimeUtility.readableDateTime(startTime + waitTime));
	}
	
	@Override
	public Void loadDataFromNetwork() throws Exception {
		final Timer timer = new Timer();
		TimerTask delayedDispatch = new TimerTask() {
			@Override
			public void run() {
				try {
					Logger.e("ScheduleEventRequest, ready to go: " + TimeUtility.readableDateTime(System.currentTimeMillis()));
					dispatcher.dispatch();
				} finally {
					// Cancelling in finally ends the timer's thread even if dispatch throws; a
					// plain new Timer() thread is non-daemon and would otherwise stay alive after
					// its only task.
					timer.cancel();
				}
			}
		};
		timer.schedule(delayedDispatch, waitTime);
			
		return null;
	}
	
	/**
	 * A listener for ScheduleEventRequest requests.
	 * 
	 */
	public static class Listener implements RequestListener<Void> {

		@Override
		public void onRequestFailure(SpiceException spiceException) {
			// no-op
		}

		@Override
		public void onRequestSuccess(Void result) {
			// no-op
		}

	}

}
