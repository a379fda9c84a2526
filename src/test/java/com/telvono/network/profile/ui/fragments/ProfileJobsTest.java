package com.telvono.network.profile.ui.fragments;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.telvono.behance.R;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.Taps;
import com.telvono.network.profile.ui.base.BaseProfileFragment;
import com.telvono.network.ui.activities.MainActivity;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

/** J49 own profile, J50 other profiles, J51 followers, J52 statistics, J54 edit profile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class, qualifiers = "w411dp-h2400dp")
public class ProfileJobsTest {

    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    private static MainActivity profile() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        main.binding.bottomNavigation.navigationView.setSelectedItemId(R.id.menu_profile);
        AppSession.idle(40);
        return main;
    }

    @Test
    public void profileTabShowsTheUsersWork() throws Exception {
        MainActivity main = profile();
        assertTrue(String.valueOf(AppStart.screenTexts(main)), AppSession.shows(main, "Harbour Birds"));
    }

    @Test
    public void creativeFromTheHireTabOpensTheirProfileWithTheFollowState() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        main.binding.bottomNavigation.navigationView.setSelectedItemId(R.id.menu_hire);
        AppSession.shows(main, "Ben Okafor");
        Taps.tap(main, "Ben Okafor");
        Activity user = Taps.opened(main);
        assertTrue(String.valueOf(AppStart.screenTexts(user)), AppSession.shows(user, "Following"));
    }

    @Test
    public void followersListShowsWhoFollowsTheUser() throws Exception {
        MainActivity main = profile();
        BehanceActivityLauncher.launchFollowList(main, 101, true, false);
        Activity follow = AppSession.next(main);
        assertTrue(String.valueOf(AppStart.screenTexts(follow)), AppSession.shows(follow, "Ben Okafor"));
    }

    @Test
    public void statisticsShowTheProfilesViews() throws Exception {
        MainActivity main = profile();
        BehanceActivityLauncher.launchProfileStats(main, 101, false);
        Activity stats = AppSession.next(main);
        assertTrue(String.valueOf(AppStart.screenTexts(stats)), AppSession.shows(stats, "132"));
    }

    @Test
    public void editProfileOpensTheEditorWithTheUsersDetails() throws Exception {
        MainActivity main = profile();
        ProfileFragment profile = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ProfileFragment) profile = (ProfileFragment) f;
        // the profile's menu item, as its popup menu hands it on
        BaseProfileFragment.Companion.handleProfileMenuItem(profile, new RoboMenuItem(R.id.editProfile));
        AppSession.idle(20);
        Activity editor = Taps.opened(main);
        assertTrue(String.valueOf(AppStart.screenTexts(editor)), AppSession.shows(editor, "Porto, Portugal"));
    }
}
