/*
 * Exercises the jobs tab: after sign-in a second MainActivity is started and its hire slot opened,
 * then job titles are tapped to open their detail views. The tests check the detail's texts, the
 * picture the detail's header was asked to load, and the application records in the store from
 * AppSession.server(). Tests that change a job's company name, a user's payment-account status or
 * a job's applications list restore them in a finally block.
 */
package com.telvono.network.jobs.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.telvono.behance.R;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.Taps;
import com.telvono.network.ui.activities.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/** The jobs tab, a job's detail, applying. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class, qualifiers = "w411dp-h2400dp")
public class JobsJobsTest {

    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    /** The jobs tab replaces the hire tab once the service's gatekeepers are known: when the main screen is made again. */
    private static MainActivity jobsTab() throws Exception {
        MainActivity signedIn = AppSession.signIn("ana_lima");
        // The tab is still opened through R.id.menu_hire, the menu slot that the jobs tab takes
        // over.
        return AppSession.openTab((MainActivity) AppSession.start(new Intent(signedIn, MainActivity.class)), R.id.menu_hire);
    }

    @Test
    public void jobsTabListsOpenJobs() throws Exception {
        MainActivity main = jobsTab();
        assertTrue(String.valueOf(AppStart.screenTexts(main)), AppSession.shows(main, "Editorial illustrator"));
        // no "applied" line on a job that the user has not applied to
        assertFalse(AppStart.screenTexts(main).contains(main.getString(R.string.jobs_applied_title, "")));
    }

    @Test
    public void jobCardOpensTheJobsDetail() throws Exception {
        MainActivity main = jobsTab();
        Taps.tapWhenShown(main, "Editorial illustrator");
        AppSession.idle(40);
        // The detail opens as a bottom-sheet dialog, so its texts are read from the dialog
        // window's decor view, which is not part of the activity's view tree.
        DialogFragment sheet = AppSession.fragment(main.getSupportFragmentManager(), JobDetailBottomSheetFragment.class);
        List<String> texts = Taps.shownTexts(sheet.getDialog().getWindow().getDecorView());
        assertTrue(String.valueOf(texts), texts.contains("Four spot illustrations a month."));
        // "US$ 800-2,000" is the job's pay range as the sheet formats it; the expired label must
        // be absent for an open job.
        assertTrue(String.valueOf(texts), texts.contains("US$ 800-2,000"));
        assertFalse(String.valueOf(texts), texts.contains(main.getString(R.string.employment_job_detail_expired)));
    }

    @Test
    public void aBriefPostedByAPersonShowsThePostersPicture() throws Exception {
        // Jobs are keyed by long ids here (9001L), unlike users, which are found by the int 101.
        Map<String, Object> brief = AppSession.server().store().find("jobs", 9001L);
        Object companyName = brief.remove("companyName"); // posted by ben_okafor himself, under no company's name
        try {
            MainActivity main = jobsTab();
            Taps.tapWhenShown(main, "Editorial illustrator");
            AppSession.idle(40);
            ImageView header = AppSession.fragment(main.getSupportFragmentManager(), JobDetailFragment.class).binding.headerImage;
            // what the detail's header was asked to show (the image loader's request on the view)
            Object request = header.getTag(R.id.glide_custom_view_target_tag);
            // The header must load the poster's picture, user 102's image at size 276 under the
            // base address held in the standin.base system property. ReflectionHelpers reads the
            // request's private "model" field, which is what the loader was asked to fetch.
            assertEquals(System.getProperty("standin.base") + "/img/user-102.png?size=276", ReflectionHelpers.getField(request, "model"));
        } finally {
            brief.put("companyName", companyName);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void applyingToAFulltimeAndAFreelanceJobRecordsTheApplications() throws Exception {
        Map<String, Object> ana = AppSession.server().store().find("users", 101);
        ana.put("stripeAccountStatus", "LINKED"); // a connected payment account, which freelance applicants need
        // The applications list of job 9001 is taken before applying, so it can be checked after
        // the freelance application and cleaned up in the finally block.
        List<Object> freelanceApplications = (List<Object>) AppSession.server().store().find("jobs", 9001L).get("applications");
        try {
            MainActivity main = jobsTab();
            Taps.tapWhenShown(main, "Senior product designer");
            AppSession.idle(40);
            JobDetailFragment detail = AppSession.fragment(main.getSupportFragmentManager(), JobDetailFragment.class);
            // For this job the detail's apply button opens the bottom sheet, where Submit sends
            // the application.
            detail.binding.applyButton.performClick();
            AppSession.idle(40);
            DialogFragment sheet = AppSession.fragment(main.getSupportFragmentManager(), JobDetailBottomSheetFragment.class);
            Taps.tap(sheet.getDialog().getWindow().getDecorView(), "Submit");
            AppSession.idle(40);
            Object applications = AppSession.server().store().find("jobs", 9002L).get("applications");
            // The check goes through String.valueOf because the list's element type is not fixed
            // here; any element that prints as 101 passes.
            assertTrue(String.valueOf(applications), String.valueOf(applications).contains("101"));

            // The sheet is dismissed first so that the next tap reaches the job list on the main
            // screen.
            sheet.dismiss();
            Taps.tapWhenShown(main, "Editorial illustrator");
            AppSession.idle(40);
            AppSession.fragment(main.getSupportFragmentManager(), JobDetailFragment.class).binding.applyButton.performClick();
            AppSession.idle(40);
            JobApplyFreelanceFragment apply = AppSession.fragment(main.getSupportFragmentManager(), JobApplyFreelanceFragment.class);
            apply.binding.descriptionInput.setText("Four spots a month, ink and wash.");
            apply.binding.paymentAmount.setText("1000");
            // The idle lets the text changes take effect before the apply button is clicked.
            AppSession.idle(40);
            apply.binding.applyButton.performClick();
            AppSession.idle(40);
            // contains(101L) matches only a Long element; an Integer 101 in the list would not
            // count.
            assertTrue(String.valueOf(freelanceApplications), freelanceApplications.contains(101L));
        } finally {
            ana.remove("stripeAccountStatus");
            freelanceApplications.remove(101L);
        }
    }
}
