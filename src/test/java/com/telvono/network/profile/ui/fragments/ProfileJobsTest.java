package com.telvono.network.profile.ui.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;

import com.telvono.behance.R;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.Taps;
import com.telvono.network.profile.ui.base.BaseProfileFragment;
import com.telvono.network.settings.SettingsAppPreferenceActivity;
import com.telvono.network.settings.SettingsBehanceProActivity;
import com.telvono.network.ui.activities.SettingsActivity;
import com.telvono.network.ui.activities.MainActivity;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** J49 own profile, J50 other profiles, J51 followers, J52 statistics, J53 milestones, J54 edit profile, J55 Pro badge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class, qualifiers = "w411dp-h2400dp")
public class ProfileJobsTest {

    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    private static MainActivity profile() throws Exception {
        return AppSession.openTab(AppSession.signIn("ana_lima"), R.id.menu_profile);
    }

    @Test
    public void profileTabShowsTheUsersWork() throws Exception {
        MainActivity main = profile();
        assertTrue(String.valueOf(AppStart.screenTexts(main)), AppSession.shows(main, "Harbour Birds"));
    }

    @Test
    public void creativeFromTheHireTabOpensTheirProfileWithTheFollowState() throws Exception {
        MainActivity main = AppSession.openTab(AppSession.signIn("ana_lima"), R.id.menu_hire);
        Taps.tapWhenShown(main, "Ben Okafor");
        Activity user = Taps.opened(main);
        assertTrue(String.valueOf(AppStart.screenTexts(user)), AppSession.shows(user, "Following"));
        assertTrue(String.valueOf(AppStart.screenTexts(user)), AppStart.screenTexts(user).contains("Message"));
        assertFalse("another user's profile offers no editing", AppStart.screenTexts(user).contains("Edit profile"));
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
        ProfileFragment profile = AppSession.fragment(main.getSupportFragmentManager(), ProfileFragment.class);
        // the profile's menu item, as its popup menu hands it on
        BaseProfileFragment.Companion.handleProfileMenuItem(profile, new RoboMenuItem(R.id.editProfile));
        AppSession.idle(20);
        Activity editor = Taps.opened(main);
        assertTrue(String.valueOf(AppStart.screenTexts(editor)), AppSession.shows(editor, "Porto, Portugal"));
    }

    @Test
    public void milestoneFromTheMilestonesTabOpensInFullScreenAndIsShared() throws Exception {
        MainActivity main = profile();
        ownProfile(main, "Milestones");
        Taps.tapWhenShown(main, "First freelance job");
        Activity milestone = Taps.opened(main);
        assertTrue(String.valueOf(AppStart.screenTexts(milestone)), AppSession.shows(milestone, "You completed your first freelance job."));
        Taps.tap(milestone, "Milestone share");
        // the share sheet copies the milestone's address
        Taps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Share");
        ClipboardManager clipboard = milestone.getSystemService(ClipboardManager.class);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/ana_lima/milestones/FREELANCE_JOB_1"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void proBadgeSwitchSavesTheBadgeOnTheServer() throws Exception {
        AppSession.server().store().setPaid(101, true);
        List<Object> flags = (List<Object>) AppSession.server().store().find("users", 101).get("flags");
        try {
            MainActivity main = AppSession.signIn("ana_lima");
            BehanceActivityLauncher.launchSettingsActivity(main);
            SettingsActivity settings = (SettingsActivity) AppSession.next(main);
            settings.findViewById(R.id.titleText).performClick();
            SettingsAppPreferenceActivity preferences = (SettingsAppPreferenceActivity) AppSession.next(settings);
            preferences.binding.summaryText.performClick();
            SettingsBehanceProActivity pro = (SettingsBehanceProActivity) AppSession.next(preferences);
            pro.binding.switchLayout.performClick();
            AppSession.idle(20);
            assertTrue(flags.contains("showProBadge"));
            assertTrue(pro.binding.proSwitch.isChecked());
        } finally {
            AppSession.server().store().setPaid(101, false);
            flags.remove("showProBadge");
        }
    }

    /** The user's own profile on the main screen, turned to the tab of that name. */
    static ProfileFragment ownProfile(MainActivity main, String tab) {
        ProfileFragment profile = AppSession.fragment(main.getSupportFragmentManager(), ProfileFragment.class);
        for (int i = 0; i < profile.binding.tabLayout.getTabCount(); i++) {
            if (tab.contentEquals(profile.binding.tabLayout.getTabAt(i).getText())) profile.binding.viewPager.setCurrentItem(i, false);
        }
        return profile;
    }
}
