package lannotro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import lannotro.tagmanager.sdk.CNVRTagManager;
import lannotro.tagmanager.sdk.CNVRTagService;
import lannotro.tagmanager.sdk.SdkPreferences;
import lannotro.tagmanager.sdk.batchqueue.PersistentEventBatchQueue;
import lannotro.tagmanager.sdk.batchqueue.SyncEventController;
import lannotro.tagmanager.sdk.util.android.DeviceInfoManager;
import lannotro.tagmanager.sdk.util.android.PermissionChecker;
import lannotro.tagmanager.sdk.util.concurrent.BackgroundTask;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import tagserver.TagServer;

/**
 * The host's part under Robolectric: a fresh SDK for each test's new application (the SDK keeps
 * singletons), the manifest's permissions granted, Play services' meta-data, the SDK's RoboSpice
 * service handed to bindService (Robolectric starts no services), the tag-server stand-in, and
 * waiting while the main looper runs.
 */
final class SdkHost {

  private SdkHost() {}

  static TagServer start(Application app) throws Exception {
    for (Class<?> c : new Class<?>[] {CNVRTagManager.class, SyncEventController.class,
        PermissionChecker.class, DeviceInfoManager.class}) {
      ReflectionHelpers.setStaticField(c, "singleton", null);
    }
    ReflectionHelpers.setStaticField(SdkPreferences.class, "prefs", null);
    // install time: the manifest's (normal) permissions are granted
    shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
        PackageManager.GET_PERMISSIONS).requestedPermissions);
    CNVRTagService service = Robolectric.setupService(CNVRTagService.class);
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, CNVRTagService.class), service.onBind(new Intent()));
    return TagServer.start();
  }

  static void stop() {
    if (CNVRTagManager.getSdk() != null) {
      CNVRTagManager.stopQuietly();
    }
    SyncEventController controller = ReflectionHelpers.getStaticField(SyncEventController.class, "singleton");
    if (controller != null) {
      ((PersistentEventBatchQueue) ReflectionHelpers.getField(controller, "batchQueue")).close();
    }
    TagServer.stop();
  }

  /** Runs the main looper until done holds (20 s at most). */
  static void await(String what, BooleanSupplier done) {
    long end = System.currentTimeMillis() + 20000;
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out: " + what);
      }
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Waits until the SDK's background thread has done the tasks run so far. */
  static void drain() {
    CountDownLatch latch = new CountDownLatch(1);
    new BackgroundTask() {
      @Override
      protected void doWork() {
        latch.countDown();
      }
    }.run();
    await("background tasks", () -> latch.getCount() == 0);
  }
}
