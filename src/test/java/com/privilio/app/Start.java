package com.privilio.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.privilio.app.ssp.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.BackendServer;

/**
 * The start command (tools/start.sh): the backend stand-in, then MainActivity under Robolectric with
 * the app's own manifest, resources and classes. Given -Dstart.city=ID it stores that city first, as
 * the change-city screen does. It prints the texts the screen shows and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start(8089);
        try {
            int city = Integer.getInteger("start.city", 0);
            if (city > 0) {
                RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE)
                        .edit().putInt("city_id", city).apply();
            }
            MainActivity activity = Harness.launch();
            Harness.settle(Long.getLong("start.settle", 4000));
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen: " + Harness.current(activity).getClass().getSimpleName());
            for (String text : Harness.texts(root)) {
                System.out.println("  " + text);
            }
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Window written to target/start.png");
        } finally {
            backend.stop();
        }
    }
}
