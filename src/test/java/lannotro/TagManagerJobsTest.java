/*
 * Runs each job of the event-tracking SDK in a Robolectric application against the tag server,
 * which SdkHost starts fresh before every test and stops after it. Each test sets the server's
 * answer, initializes the SDK with site id 4242 through sdk(), fires events, and then waits with
 * SdkHost.await or drain for what the server received. ShadowHiddenWebView takes the place of the
 * SDK's hidden web view so that the pages its action loads can be checked. The tests cover the
 * install referrer, the qualified list and batching, the server's actions, the batch alarm and the
 * SDK's exceptions.
 */
package lannotro;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lannotro.tagmanager.sdk.CNVRTagManager;
import lannotro.tagmanager.sdk.CNVRTagSyncEvent;
import lannotro.tagmanager.sdk.SdkPreferences;
import lannotro.tagmanager.sdk.action.HiddenWebView;
import lannotro.tagmanager.sdk.batchqueue.SyncEventController;
import lannotro.tagmanager.sdk.exception.MissingRequiredPermissionException;
import lannotro.tagmanager.sdk.exception.SiteIdNotProvidedException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowWebView;
import tagserver.TagServer;

/** The SDK's jobs, each against the tag-server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = TagManagerJobsTest.ShadowHiddenWebView.class)
public class TagManagerJobsTest {

  /** Records the pages the hidden web view loads. */
  @Implements(HiddenWebView.class)
  public static class ShadowHiddenWebView extends ShadowWebView {
    /**
     * Holds the URLs in load order across all views; it is static, so it outlives a test, and
     * runsTheServersActions clears it first.
     */
    static final List<String> LOADS = new CopyOnWriteArrayList<>();
    /**
     * Holds each view once, in the order of its first load, so that each view's last URL can be
     * matched against LOADS.
     */
    static final List<ShadowWebView> VIEWS = new CopyOnWriteArrayList<>();

    @Implementation
    @Override
    protected void loadUrl(String url) {
      LOADS.add(url);
      if (!VIEWS.contains(this)) {
        VIEWS.add(this);
      }
      // Keeps ShadowWebView's own record, which getLastLoadedUrl reads later.
      super.loadUrl(url);
    }
  }

  private Application app;
  private TagServer server;

  @Before
  public void setUp() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // Clears the SDK's singletons, grants the manifest's permissions and binds the SDK's service
    // before the tag server starts.
    server = SdkHost.start(app);
  }

  @After
  public void tearDown() {
    SdkHost.stop();
  }

  private CNVRTagManager sdk() {
    CNVRTagManager.initialize(app);
    CNVRTagManager.setSiteId("4242");
    return CNVRTagManager.getSdk();
  }

  private static CNVRTagSyncEvent event(String name) {
    return new CNVRTagSyncEvent.Builder(new String[] {name}, "shop").build();
  }

  private void sendAndKeepList(CNVRTagManager sdk) {
    sdk.fireEvent(event("open"));
    // Waiting for both the single posted open and the kept list means that events fired afterwards
    // are judged by the list, instead of being sent at once as in the no-list case.
    SdkHost.await("first event sent and list kept", () -> server.eventNames().equals(asList("open"))
        && SyncEventController.getController(app).hasQualifiedEventListAvailable());
  }

  @Test
  public void storesTheInstallReferrerAndSendsItWithAnEvent() {
    // The package is set to the app's own so that the SDK's receiver gets the broadcast; idling
    // the main looper then runs that receiver.
    app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
        .setPackage(app.getPackageName()).putExtra("referrer", "utm_source=store"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("utm_source=store", SdkPreferences.getInstallReferrer());

    // The referrer is already stored, so the event is sent with it inside appInfo.
    sdk().fireEventWithGoogleInstallReferrer(event("install"));
    SdkHost.await("event sent", () -> server.events().size() == 1);
    assertEquals("utm_source=store",
        server.events().get(0).getAsJsonObject("appInfo").get("gpInstallReferrer").getAsString());
  }

  @Test
  public void everyEventThatWaitsForTheReferrerGoesWhenItArrives() {
    server.qualify("install", true).qualify("open", true);
    CNVRTagManager sdk = sdk();
    // Both events are fired before any referrer exists, and are sent only after the broadcast
    // below.
    sdk.fireEventWithGoogleInstallReferrer(event("install"));
    sdk.fireEventWithGoogleInstallReferrer(event("open"));
    app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
        .setPackage(app.getPackageName()).putExtra("referrer", "utm_source=store"));
    SdkHost.await("both events sent", () -> server.events().size() == 2);
    // Compared as sets: the test requires both names but not their order.
    assertEquals(new HashSet<>(asList("install", "open")), new HashSet<>(server.eventNames()));
  }

  @Test
  public void firesEventsAsTheServersQualifiedListDecides() {
    server.qualify("view", false).qualify("buy", true).batchInterval(60000).expireEvents(3600000);
    CNVRTagManager sdk = sdk();
    sendAndKeepList(sdk); // no list yet: the event goes at once
    // buy is stored with ignoreBatch true, which shows that the server's list reached the
    // controller.
    assertEquals(Boolean.TRUE,
        SyncEventController.getController(app).getSyncEventResponse().getQualifiedEvents().get("buy"));

    sdk.fireEvent(event("other")); // not qualified: dropped
    sdk.fireEvent(event("view")); // batched: queued
    // drain waits for the background work, so a count of one post (the open) shows that view was
    // queued and other dropped, not merely still in flight.
    SdkHost.drain();
    assertEquals(1, server.posts());

    sdk.fireEvent(event("buy")); // ignoreBatch: the queue goes now
    // The second post carries the queued view together with buy, giving three names in all, in
    // firing order.
    SdkHost.await("batch sent", () -> server.posts() == 2);
    assertEquals(asList("open", "view", "buy"), server.eventNames());
    // Each event carries the site id; the third event is buy.
    assertEquals("4242", server.events().get(2).get("siteId").getAsString());
  }

  @Test
  public void runsTheServersActions() {
    server.action("openInBrowser", "https://example.com/offer")
        .action("openHiddenWebView", "https://example.com/a", "https://example.com/b");
    ShadowHiddenWebView.LOADS.clear();
    ShadowHiddenWebView.VIEWS.clear();
    List<String> performed = new ArrayList<>();
    CNVRTagManager sdk = sdk();
    sdk.setResponseListener(performed::add);
    sdk.fireEvent(event("open"));

    SdkHost.await("actions performed", () -> performed.size() == 2
        && ShadowHiddenWebView.LOADS.size() == 2);
    // The listener gets openHiddenWebView before openInBrowser, the reverse of the order the
    // server was given them in.
    assertEquals(asList("openHiddenWebView", "openInBrowser"), performed);
    Intent browser = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertEquals("https://example.com/offer", browser.getDataString());
    assertEquals(asList("https://example.com/a", "https://example.com/b"), ShadowHiddenWebView.LOADS);
    // each page stays loaded in a view of its own: a later load on the same view cancels it
    List<String> pages = new ArrayList<>();
    ShadowHiddenWebView.VIEWS.forEach(view -> pages.add(view.getLastLoadedUrl()));
    assertEquals(ShadowHiddenWebView.LOADS, pages);
  }

  @Test
  public void theAlarmSendsTheBatch() {
    server.qualify("view", false).batchInterval(60000).expireEvents(3600000);
    CNVRTagManager sdk = sdk();
    sendAndKeepList(sdk);
    sdk.fireEvent(event("view"));
    SdkHost.drain();

    ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
    ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
    // With a 60000 ms interval the alarm lies about a minute ahead; the 50000 ms bound leaves room
    // for the time the test itself takes.
    assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis() + 50000);
    // Only the open has been posted so far: view waits in the queue until the alarm fires.
    assertEquals(1, server.posts());
    alarms.fireAlarm(alarm);
    SdkHost.await("batch sent", () -> server.eventNames().equals(asList("open", "view")));
  }

  @Test
  public void aMissingSiteIdOrPermissionRaisesTheSdksException() {
    CNVRTagManager.initialize(app);
    CNVRTagManager sdk = CNVRTagManager.getSdk();
    // fireEvent throws at once, on the calling thread, while no site id is set.
    assertThrows(SiteIdNotProvidedException.class, () -> sdk.fireEvent(event("open")));
    CNVRTagManager.setSiteId("4242");
    // SdkHost.start granted the manifest's permissions, so this one is taken back to make the
    // permission check fail.
    shadowOf(app).denyPermissions(Manifest.permission.ACCESS_WIFI_STATE);
    assertThrows(MissingRequiredPermissionException.class, () -> sdk.fireEvent(event("open")));
  }
}
