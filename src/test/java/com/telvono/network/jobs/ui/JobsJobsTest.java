package com.telvono.network.jobs.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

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

import java.util.ArrayList;
import java.util.List;

/** J45 jobs tab, J46 job detail, J47 apply. */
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
        MainActivity main = (MainActivity) AppSession.start(new Intent(signedIn, MainActivity.class));
        main.binding.bottomNavigation.navigationView.setSelectedItemId(R.id.menu_hire);
        AppSession.idle(40);
        return main;
    }

    @Test
    public void jobsTabListsOpenJobs() throws Exception {
        MainActivity main = jobsTab();
        assertTrue(String.valueOf(AppStart.screenTexts(main)), AppSession.shows(main, "Editorial illustrator"));
    }

    @Test
    public void jobCardOpensTheJobsDetail() throws Exception {
        MainActivity main = jobsTab();
        AppSession.shows(main, "Editorial illustrator");
        Taps.tap(main, "Editorial illustrator");
        AppSession.idle(40);
        DialogFragment sheet = (DialogFragment) find(main.getSupportFragmentManager(), JobDetailBottomSheetFragment.class);
        List<String> texts = new ArrayList<>();
        texts(sheet.getDialog().getWindow().getDecorView(), texts);
        assertTrue(String.valueOf(texts), texts.contains("Four spot illustrations a month."));
    }

    @Test
    public void applyingToAFulltimeJobRecordsTheApplication() throws Exception {
        MainActivity main = jobsTab();
        AppSession.shows(main, "Senior product designer");
        Taps.tap(main, "Senior product designer");
        AppSession.idle(40);
        JobDetailFragment detail = (JobDetailFragment) find(main.getSupportFragmentManager(), JobDetailFragment.class);
        detail.binding.applyButton.performClick();
        AppSession.idle(40);
        DialogFragment sheet = (DialogFragment) find(main.getSupportFragmentManager(), JobDetailBottomSheetFragment.class);
        Taps.tap(sheet.getDialog().getWindow().getDecorView(), "Submit");
        AppSession.idle(40);
        Object applications = AppSession.server().store().find("jobs", 9002L).get("applications");
        assertTrue(String.valueOf(applications), String.valueOf(applications).contains("101"));
    }

    static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return fragment;
            Fragment inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    static void texts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
    }
}
