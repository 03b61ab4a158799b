/*
 * Exercises the SDK's event-batching parts directly, without SdkHost's setup or the tag server.
 * The first test fills a PersistentEventBatchQueue past its cap and checks its order, removal by
 * comma-joined ids and the heap-limit fraction. The second feeds parsed server answers to a fresh
 * SyncEventController and checks which events qualify, which skip the batch, the batch interval
 * and when the list expires. The third covers answers that carry actions but no list, and the
 * Builder's required names and group.
 */
package lannotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;

import lannotro.tagmanager.sdk.CNVRTagSyncEvent;
import lannotro.tagmanager.sdk.batchqueue.JsonEvent;
import lannotro.tagmanager.sdk.batchqueue.PersistentEventBatchQueue;
import lannotro.tagmanager.sdk.batchqueue.SyncEventController;
import lannotro.tagmanager.sdk.exception.MissingRequiredParamsException;
import lannotro.tagmanager.sdk.request.SyncEventResponse;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The batch queue's rules and the qualified-event rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QueueRulesTest {

  @After
  public void tearDown() {
    // Stops any SDK, closes the controller singleton's batch queue if one was made, and stops the
    // tag server, so the next test starts from nothing.
    SdkHost.stop();
  }

  private static CNVRTagSyncEvent event(String... names) {
    // Every event here has the group "shop"; an event with several names is judged by all of them,
    // as the second test shows.
    return new CNVRTagSyncEvent.Builder(names, "shop").build();
  }

  @Test
  public void theBatchQueueKeepsOrderRemovesByIdAndDropsTheOldestWhenFull() {
    PersistentEventBatchQueue queue = new PersistentEventBatchQueue(RuntimeEnvironment.getApplication());
    // Two more than the cap; with the size of 1000 asserted below, events 0 and 1 are dropped as
    // the oldest.
    for (int i = 0; i < queue.getMaxEvents() + 2; i++) {
      queue.add(new JsonEvent("{\"n\":" + i + "}"));
    }
    assertEquals(1000, queue.size());
    // getEvents reads the oldest events without taking them off the queue: the size only falls
    // after remove.
    List<JsonEvent> oldest = queue.getEvents(2);
    assertEquals("{\"n\":2}", oldest.get(0).getJson());

    // remove takes the unique ids joined by commas; here it removes events 2 and 3, so event 4
    // becomes the oldest.
    queue.remove(oldest.get(0).getUniqueId() + "," + oldest.get(1).getUniqueId());
    assertEquals(998, queue.size());
    assertEquals("{\"n\":4}", queue.getEvents(1).get(0).getJson());
    // A fraction of 1.0 allows all 998 remaining events and 0.0 allows none, while 1.5 is outside
    // the accepted range and throws.
    assertEquals(998, queue.getEventsWithinHeapLimit(1.0).size());
    assertTrue(queue.getEventsWithinHeapLimit(0.0).isEmpty());
    assertThrows(IllegalArgumentException.class, () -> queue.getEventsWithinHeapLimit(1.5));
    queue.close();
  }

  @Test
  public void theQualifiedListDecidesWhichEventsGoAndWhen() throws Exception {
    // Clears the singleton so that this controller starts with no qualified list, whatever an
    // earlier test left behind.
    ReflectionHelpers.setStaticField(SyncEventController.class, "singleton", null);
    SyncEventController controller = SyncEventController.getController(RuntimeEnvironment.getApplication());
    // no list yet: every event qualifies and goes at once
    assertTrue(controller.isEventQualified(event("any")));
    assertTrue(controller.isIgnoreBatch(event("any")));

    SyncEventResponse.Parser parser = new SyncEventResponse.Parser();
    // buy is sent at once and the first view entry waits for the batch; the 30000 ms interval and
    // the 60000 ms expiry come through the getters below.
    controller.updateNewResponse(parser.parse("{\"result\":{\"qualifiedEvents\":["
        + "{\"eventName\":\"buy\",\"ignoreBatch\":true},{\"eventName\":\"view\",\"ignoreBatch\":false},"
        + "{\"eventName\":\"view\",\"ignoreBatch\":true}],\"batchInterval\":30000,\"expireEvents\":60000}}"));
    assertTrue(controller.isIgnoreBatch(event("buy")));
    assertFalse(controller.isIgnoreBatch(event("view"))); // the first entry of a name wins
    assertFalse(controller.isEventQualified(event("other")));
    // An event qualifies when any one of its names is on the list: other alone fails, and other
    // with view passes.
    assertTrue(controller.isEventQualified(event("other", "view")));
    // Likewise, one ignoreBatch name is enough to send view and buy together at once.
    assertTrue(controller.isIgnoreBatch(event("view", "buy")));
    assertEquals(30000, controller.getBatchInterval());
    assertFalse(controller.isQualifiedEventListExpired());

    // An expiry of -1 marks the list expired straight away, while an empty list still counts as
    // available and then qualifies nothing.
    controller.updateNewResponse(parser.parse("{\"result\":{\"qualifiedEvents\":[],\"expireEvents\":-1}}"));
    assertTrue(controller.hasQualifiedEventListAvailable());
    assertFalse(controller.isEventQualified(event("buy")));
    assertTrue(controller.isQualifiedEventListExpired());
  }

  @Test
  public void answersWithoutAListCarryActionsAndEventsNeedNamesAndAGroup() throws Exception {
    List<SyncEventResponse> answers = new SyncEventResponse.Parser().parseArray("[{\"result\":{\"actions\":["
        + "{\"actionName\":\"openInBrowser\",\"actionData\":[\"https://a\"]},"
        + "{\"actionName\":\"openHiddenWebView\",\"actionData\":[\"https://b\"]}]}},{\"result\":{}}]");
    SyncEventResponse first = answers.get(1);
    assertFalse(first.hasQualifiedEvent());
    assertEquals("openHiddenWebView", first.getActions().get(0).getActionName());
    // The Builder checks its arguments when it is constructed, before build: no names, or an empty
    // group, are refused.
    assertThrows(MissingRequiredParamsException.class,
        () -> new CNVRTagSyncEvent.Builder(new String[0], "shop"));
    assertThrows(MissingRequiredParamsException.class,
        () -> new CNVRTagSyncEvent.Builder(new String[] {"view"}, ""));
  }
}
