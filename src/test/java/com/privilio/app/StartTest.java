package com.privilio.app;

import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;

import com.privilio.app.ssp.FragmentChangeCity;
import com.privilio.app.ssp.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartShowsTheChangeCityScreenWithTheDrawerLocked() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Application);
        MainActivity activity = Harness.launch();
        Harness.await("the city list", () -> Harness.current(activity) instanceof FragmentChangeCity
                && Harness.texts(activity.getWindow().getDecorView()).size() > 2);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.START));
        assertTrue(Harness.texts(activity.getWindow().getDecorView()).toString(),
                Harness.texts(activity.getWindow().getDecorView())
                        .contains(activity.getString(R.string.select_a_destination)));
    }
}
