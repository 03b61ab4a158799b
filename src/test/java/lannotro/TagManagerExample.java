/*
 * Shows the app's side of using the event-tracking SDK in a Robolectric application. SdkHost
 * prepares the SDK and the tag server, and the server is told what to answer. The SDK is then
 * initialized, given a site id and a response listener, and fires two events. The test waits until
 * the server has both events and an action has run, then prints what was posted and which page the
 * browser action opened.
 */
package lannotro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

import lannotro.tagmanager.sdk.CNVRTagManager;
import lannotro.tagmanager.sdk.CNVRTagSyncEvent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import tagserver.TagServer;

/**
 * Example: the app's part of using the event-tracking SDK, in a Robolectric application, against
 * the tag-server stand-in. Run: mvn -B test -Dtest=lannotro.TagManagerExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagManagerExample {

  @After
  public void tearDown() {
    SdkHost.stop();
  }

  @Test
  public void run() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    TagServer server = SdkHost.start(app);
    // purchase skips the batch and app_open waits for it; the one action opens a page in the
    // browser.
    server.qualify("purchase", true).qualify("app_open", false).batchInterval(60000)
        .expireEvents(3600000).action("openInBrowser", "https://example.com/welcome");

    // The app's part: initialize, set the site id, listen, fire two events.
    CNVRTagManager.initialize(app);
    CNVRTagManager.setSiteId("4242");
    CNVRTagManager sdk = CNVRTagManager.getSdk();
    List<String> actions = new ArrayList<>();
    sdk.setResponseListener(actions::add);
    // Both events go without waiting for a batch: before any list arrives every event goes at
    // once, and once the list is held, purchase is sent straight away by its ignoreBatch flag.
    sdk.fireEvent(new CNVRTagSyncEvent.Builder(new String[] {"app_open"}, "launch").build());
    sdk.fireEvent(new CNVRTagSyncEvent.Builder(new String[] {"purchase"}, "shop")
        .withExtra("amount", 25).build());

    // Waiting on the listener too ensures that the answer, and with it the browser action, has
    // been handled before the started activity is read.
    SdkHost.await("both events at the stand-in", () -> server.eventNames().size() == 2
        && !actions.isEmpty());
    System.out.println("The tag server received " + server.posts() + " POST(s):");
    for (JsonObject event : server.events()) {
      System.out.println("  events=" + event.get("events") + " group=" + event.get("eventGroup")
          + " siteId=" + event.get("siteId") + " eventData=" + event.get("eventData"));
    }
    // The openInBrowser action starts an activity, which Robolectric records instead of launching
    // it.
    Intent browser = shadowOf(app).getNextStartedActivity();
    System.out.println("Actions run: " + actions + ", browser opened " + browser.getDataString());
  }
}
