package com.telvono.network;

import static org.junit.Assert.assertTrue;

import com.telvono.network.ui.activities.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sign-in, then the start signed in: a user signs in from the first-mile screen and lands on the main screen, on their profile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class)
public class SignInJobTest {

    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    @Test
    public void signInFromFirstMileOpensTheMainScreenWithTheUsersProfile() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        assertTrue(String.valueOf(AppStart.screenTexts(main)), AppSession.shows(main, "Ana Lima"));
    }
}
