package com.telvono.network;

import static org.junit.Assert.assertTrue;

import com.adobe.creativesdk.foundation.internal.ngl.AdobeNextGenerationLicensingSession;
import com.telvono.network.ui.activities.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The licence check on the main screen: the licence service grants the signed-in user nothing, so the app says so. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class)
public class LicenceJobTest {

    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    /** The licensing session is one for the JVM: a test class before this one may have pointed it at its own stand-in. */
    @Before
    public void licensingSessionAsksThisRunsStandIn() {
        AdobeNextGenerationLicensingSession.getInstance().setUpService();
    }

    @Test
    public void signedInUserWithoutLicenceSeesTheNotEntitledAlert() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        String title = main.getString(R.string.bsdk_generic_alert_generic_alert_title);
        String message = main.getString(R.string.bsdk_error_not_entitled);

        assertTrue(String.valueOf(AppStart.screenTexts(main)), AppSession.shows(main, message));
        assertTrue(String.valueOf(AppStart.screenTexts(main)), AppStart.screenTexts(main).contains(title));
    }
}
