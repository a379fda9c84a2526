package com.telvono.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.telvono.network.ui.activities.FirstMileActivity;
import com.telvono.network.ui.activities.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInServer;

/** The launcher starts the Application that the manifest names, then the main screen, which routes a signed-out user to the first-mile screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class)
public class AppStartTest {
    private static StandInServer server;

    @BeforeClass
    public static void startStandIns() throws Exception {
        // The app for each test is created after this, so its onCreate reads these properties.
        server = new StandInServer();
        String base = server.start();
        System.setProperty("standin.base", base);
        System.setProperty("adobe.ims.host", base);
    }

    @AfterClass
    public static void stopStandIns() {
        server.stop();
    }

    @Test
    public void signedOutLaunchRoutesToFirstMile() throws Exception {
        Activity activity = AppStart.launch(null);
        assertTrue(activity instanceof MainActivity);
        // launch idles the main looper once, which is enough for the main screen to have recorded
        // this intent.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FirstMileActivity.class.getName(), next.getComponent().getClassName());
    }
}
