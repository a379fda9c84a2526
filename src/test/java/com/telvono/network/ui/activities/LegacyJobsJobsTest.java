/*
 * Robolectric tests of the job details activity, each opening job 9003 through the app's launcher
 * after sign-in. They check that the job and its team are shown, that the text survives the
 * activity being recreated, and that a refresh sent while the first load is held back still ends
 * with the job shown. The last test applies to the job and checks the store and the screen. Tests
 * that need the activity's controller build it from the intent the main activity started.
 */
package com.telvono.network.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvono.behance.R;

import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/**
 * The legacy job screen (JobsDetailsActivity), which nothing in the app reaches now; started with the intent that
 * the app's launcher builds, signed in as ana_lima.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class)
public class LegacyJobsJobsTest {

    /**
     * Calls AppSession.server() once, before any test in the class runs.
     */
    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    @Test
    public void jobScreenShowsTheJobAndItsHiringTeam() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        BehanceActivityLauncher.launchJobDetailsActivity(main, "9003");
        Activity job = AppSession.next(main);
        // The description is waited for. The team name is then read from the same screen texts
        // without waiting again.
        assertTrue(AppStart.screenTexts(job).toString(), AppSession.shows(job, "Two days of festival photos."));
        assertTrue(AppStart.screenTexts(job).toString(), AppStart.screenTexts(job).contains("Harbour Fest"));
    }

    @Test
    public void jobScreenStillShowsTheJobWhenTheScreenIsMadeAgain() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        BehanceActivityLauncher.launchJobDetailsActivity(main, "9003");
        // The captured intent is built into a controller, since only the controller can recreate
        // the activity.
        ActivityController<JobsDetailsActivity> job = Robolectric.buildActivity(JobsDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        assertTrue(AppSession.shows(job.get(), "Two days of festival photos."));
        job.recreate(); // as turning the phone does
        assertTrue(AppStart.screenTexts(job.get()).toString(), AppSession.shows(job.get(), "Two days of festival photos."));
    }

    @Test
    public void pullingToRefreshWhileTheJobIsStillLoadingKeepsTheScreen() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        BehanceActivityLauncher.launchJobDetailsActivity(main, "9003");
        // Started AsyncTask work is collected here instead of being run, so the first load stays
        // pending.
        List<Runnable> slowNetwork = new ArrayList<>(); // the job's first load is still on its way
        ShadowPausedAsyncTask.overrideExecutor(slowNetwork::add);
        JobsDetailsActivity job = Robolectric.buildActivity(JobsDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(job.findViewById(R.id.jobDetailsSwipeRefresh), "mListener")).onRefresh();
        // Restores the usual executor first, so work started by the queued tasks runs normally,
        // then runs the queued tasks.
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        slowNetwork.forEach(AsyncTask.THREAD_POOL_EXECUTOR::execute);
        assertTrue(AppStart.screenTexts(job).toString(), AppSession.shows(job, "Two days of festival photos."));
    }

    @Test
    public void applyingFromTheJobScreenAppliesOnTheServer() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        BehanceActivityLauncher.launchJobDetailsActivity(main, "9003");
        JobsDetailsActivity job = (JobsDetailsActivity) AppSession.next(main);
        // The job's applications list in the store. The app's apply request adds the applicant's
        // id to it.
        List<?> applications = (List<?>) AppSession.server().store().find("jobs", 9003).get("applications");
        try {
            AppSession.shows(job, "Two days of festival photos.");
            // The applied view opens the apply dialog fragment. Its own applied view sends the
            // application.
            job.findViewById(R.id.jobDetailsFragmentAppliedView).performClick();
            AppSession.idle(20);
            DialogFragment apply = (DialogFragment) job.getSupportFragmentManager().findFragmentByTag("FRAGMENT_JOB_DETAIL_APPLY");
            apply.getDialog().findViewById(R.id.jobDetailsApplyFragmentAppliedView).performClick();
            // Waits up to 200 idle steps for the first application, then idles more so the screen
            // updates.
            for (int i = 0; i < 200 && applications.isEmpty(); i++) AppSession.idle(1);
            AppSession.idle(10);
            // Exactly one application, by user 101, stored as a Long.
            assertEquals(List.of(101L), applications);
            assertEquals(View.VISIBLE, job.findViewById(R.id.jobDetailsAppliedView).getVisibility());
        } finally {
            // Empties the list so later tests see the job as not yet applied to.
            applications.clear();
        }
    }
}
