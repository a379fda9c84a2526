package com.telvono.network.ui.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J48: the legacy job screen (JobsDetailsActivity), which nothing in the app reaches now; started with the intent that
 * the app's launcher builds, signed in as ana_lima.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class)
public class LegacyJobsJobsTest {

    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    @Test
    public void jobScreenShowsTheJobAndItsHiringTeam() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        BehanceActivityLauncher.launchJobDetailsActivity(main, "9003");
        Activity job = AppSession.next(main);
        assertTrue(AppStart.screenTexts(job).toString(), AppSession.shows(job, "Two days of festival photos."));
        assertTrue(AppStart.screenTexts(job).toString(), AppStart.screenTexts(job).contains("Harbour Fest"));
    }
}
