/*
 * Robolectric tests that sign in, open the profile screens by tapping, and check both what the
 * screen shows and what the server's in-memory store holds. Each test reaches the store through
 * AppSession.server().store() and edits the same user records: following, firstName and flags.
 * Most tests that change a record put it back in a finally block, so later tests start from the
 * same data. The two helpers at the end find a profile fragment and switch its view pager to the
 * tab with a given title. The creative-profile test adds its follow back by pressing Follow, not
 * in a finally block.
 */
package com.telvono.network.profile.ui.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.behance.R;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.Taps;
import com.telvono.network.profile.ui.activities.MilestoneFullscreenActivity;
import com.telvono.network.profile.ui.adapters.ServiceListAdapter;
import com.telvono.network.profile.ui.base.BaseProfileFragment;
import com.telvono.network.settings.SettingsAppPreferenceActivity;
import com.telvono.network.settings.SettingsBehanceProActivity;
import com.telvono.network.ui.activities.SettingsActivity;
import com.telvono.network.ui.activities.MainActivity;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.sdk.ui.activities.BehanceSDKEditProfileActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Own profile, other profiles, followers, statistics, milestones, edit profile, Pro badge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class, qualifiers = "w411dp-h2400dp")
public class ProfileJobsTest {

    /**
     * Calls AppSession.server() once, before any test in the class runs.
     */
    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    /**
     * Signs in and switches the main screen's bottom navigation to the profile tab, returning the
     * main activity that hosts it.
     */
    private static MainActivity profile() throws Exception {
        return AppSession.openTab(AppSession.signIn("ana_lima"), R.id.menu_profile);
    }

    @Test
    public void profileTabShowsTheUsersWork() throws Exception {
        MainActivity main = profile();
        // Every assertion passes the current screen texts as its message, so a failure prints what
        // was on screen.
        assertTrue(String.valueOf(AppStart.screenTexts(main)), AppSession.shows(main, "Harbour Birds"));
        // the Info tab counts the one person the user follows
        ProfileFragment profile = ownProfile(main, "Info");
        assertTrue(String.valueOf(AppStart.screenTexts(main)), AppSession.shows(() -> profile.requireView(), "STATS FOLLOWING"));
        List<String> texts = AppStart.screenTexts(main);
        // The count is read as the text laid out just before its label: for texts [..., "1",
        // "STATS FOLLOWING"], indexOf gives the label's index and the entry before it must be "1".
        // The assertion above ensures the label is present, so indexOf does not return -1.
        assertTrue(String.valueOf(texts), "1".equals(texts.get(texts.indexOf("STATS FOLLOWING") - 1)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void creativeFromTheHireTabOpensTheirProfileWithTheFollowState() throws Exception {
        // User 101's following list as the store holds it. Changes here are what the app sees, and
        // the app's changes show up here.
        List<Object> following = (List<Object>) AppSession.server().store().find("users", 101).get("following");
        // Ids may be stored as Integer or Long, so each is compared through longValue. Dropping
        // 102 makes that creative appear unfollowed, so the header offers Follow.
        following.removeIf(id -> ((Number) id).longValue() == 102);
        MainActivity main = AppSession.openTab(AppSession.signIn("ana_lima"), R.id.menu_hire);
        Taps.tapWhenShown(main, "Ben Okafor");
        Activity user = Taps.opened(main);
        assertTrue(String.valueOf(AppStart.screenTexts(user)), AppSession.shows(user, "Message"));
        // On another user's profile the Edit profile text must not be among the screen texts at
        // all.
        assertFalse("another user's profile offers no editing", AppStart.screenTexts(user).contains("Edit profile"));
        ProfileFragment profile = AppSession.fragment(((FragmentActivity) user).getSupportFragmentManager(), ProfileFragment.class);
        // The banner icon builds the profile's popup menu. Its items are read through getPopupMenu
        // instead of looking at a shown menu.
        profile.binding.bannerIcon.performClick();
        android.view.Menu menu = profile.getPopupMenu().getMenu();
        assertTrue(menu.findItem(R.id.block).isVisible() && menu.findItem(R.id.report).isVisible());
        assertFalse(menu.findItem(R.id.editProfile).isVisible() || menu.findItem(R.id.unblock).isVisible());
        // Follow reaches the store and the header's button shows it
        Taps.tap(user, "Follow");
        // Checked through toString, so the id matches whether the app added it as an Integer or a
        // Long.
        assertTrue(following.toString(), following.toString().contains("102"));
        assertTrue(String.valueOf(AppStart.screenTexts(user)), AppSession.shows(user, "Following"));
        // a team from their Info tab shows its projects and members
        turnTo(profile, "Info");
        Taps.tapWhenShown(user, "Weekly Review");
        FragmentActivity team = (FragmentActivity) Taps.opened(user);
        assertTrue(String.valueOf(AppStart.screenTexts(team)), AppSession.shows(team, "Banking App Redesign"));
        // The team screen hosts its own TeamFragment. Its Teams tab is where member roles are
        // listed.
        turnTo(AppSession.fragment(team.getSupportFragmentManager(), TeamFragment.class), "Teams");
        assertTrue(String.valueOf(AppStart.screenTexts(team)), AppSession.shows(team, "Product Designer"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void followersListShowsWhoFollowsTheUser() throws Exception {
        MainActivity main = profile();
        // Opens user 101's follow list straight through the launcher. AppSession.next then returns
        // the activity the main screen started.
        BehanceActivityLauncher.launchFollowList(main, 101, true, false);
        Activity follow = AppSession.next(main);
        assertTrue(String.valueOf(AppStart.screenTexts(follow)), AppSession.shows(follow, "Ben Okafor"));
        // the row of one the user follows unfollows them, once its dialog's Unfollow confirms; a cancelled dialog
        // changes nothing, and the next tap asks again
        List<Object> following = (List<Object>) AppSession.server().store().find("users", 101).get("following");
        try {
            Taps.tap(follow, "Unfollow");
            // The first Unfollow tap only raises a confirmation dialog. This is that dialog, kept
            // so the next tap can be compared against it.
            Dialog cancelled = ShadowDialog.getLatestDialog();
            // Cancel is found by its text inside the dialog's own window, because the dialog is
            // not part of the activity's view tree.
            Taps.tap(cancelled.getWindow().getDecorView(), "Cancel");
            Taps.tap(follow, "Unfollow");
            // A different dialog instance shows the second tap built a new confirmation instead of
            // the cancelled dialog reappearing.
            assertNotSame("the second tap asks again", cancelled, ShadowDialog.getLatestDialog());
            Taps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Unfollow");
            assertFalse(following.toString(), following.toString().contains("102"));
        } finally {
            // Puts the follow back as a Long if the test removed it, so later tests see the user
            // still following 102.
            if (!following.toString().contains("102")) following.add(102L);
        }
    }

    @Test
    public void statisticsShowTheProfilesViews() throws Exception {
        MainActivity main = profile();
        // Opens the statistics screen for user 101 through the launcher.
        BehanceActivityLauncher.launchProfileStats(main, 101, false);
        Activity stats = AppSession.next(main);
        // The expected view count is the number the store holds for this profile.
        assertTrue(String.valueOf(AppStart.screenTexts(stats)), AppSession.shows(stats, "132"));
    }

    @Test
    public void editProfileOpensTheEditorWithTheUsersDetails() throws Exception {
        MainActivity main = profile();
        Taps.tapWhenShown(main, "Edit profile");
        BehanceSDKEditProfileActivity editor = (BehanceSDKEditProfileActivity) Taps.opened(main);
        assertTrue(String.valueOf(AppStart.screenTexts(editor)), AppSession.shows(editor, "Porto, Portugal"));
        // Save stores the change, and the profile shows it
        Map<String, Object> user = AppSession.server().store().find("users", 101);
        try {
            // The text is set on the editor's field directly instead of being typed key by key.
            editor.firstNameView.setText("Anabel");
            Taps.tap(editor, editor.getString(R.string.bsdk_edit_profile_save));
            // Gives the save request and the profile's reload time to finish before the store and
            // the screen are checked.
            AppSession.idle(40);
            assertTrue(user.toString(), "Anabel".equals(user.get("firstName")));
            // The profile shows first and last name together, so the new first name appears as
            // part of the full name.
            assertTrue(String.valueOf(AppStart.screenTexts(main)), AppSession.shows(main, "Anabel Lima"));
        } finally {
            // Restores the stored first name even when an assertion above failed.
            user.put("firstName", "Ana");
        }
    }

    @Test
    public void milestoneFromTheMilestonesTabOpensInFullScreenAndIsShared() throws Exception {
        MainActivity main = profile();
        // Turns the profile's pager to Milestones, so the milestone row is laid out before it is
        // tapped.
        ownProfile(main, "Milestones");
        Taps.tapWhenShown(main, "First freelance job");
        Activity milestone = Taps.opened(main);
        assertTrue(String.valueOf(AppStart.screenTexts(milestone)), AppSession.shows(milestone, "You completed your first freelance job."));
        Taps.tap(milestone, "Milestone share");
        // the share sheet copies the milestone's address
        Taps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Share");
        ClipboardManager clipboard = milestone.getSystemService(ClipboardManager.class);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Only the path's end is checked, so the test does not depend on which host the link uses.
        assertTrue(link, link.endsWith("/ana_lima/milestones/jobs/1"));
        // the link, opened, shows that milestone in full screen
        Activity handler = AppStart.launch(link);
        Intent started = shadowOf(handler).getNextStartedActivity();
        // Polls for up to 200 idle steps. Each started intent is taken in turn until one targets
        // the full-screen milestone activity. An intent with no component counts as no match and
        // is skipped.
        for (int i = 0; i < 200 && (started == null || !MilestoneFullscreenActivity.class.getName().equals(
                started.getComponent() == null ? null : started.getComponent().getClassName())); i++) {
            AppSession.idle(1);
            started = shadowOf(handler).getNextStartedActivity();
        }
        // Starts the matched intent as a real activity, so its screen can be read.
        Activity shared = AppSession.start(started);
        assertTrue(String.valueOf(AppStart.screenTexts(shared)), AppSession.shows(shared, "You completed your first freelance job."));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void proBadgeSwitchSavesTheBadgeOnTheServer() throws Exception {
        // Marks user 101 as paid before sign-in, so the settings reach the Pro badge page.
        AppSession.server().store().setPaid(101, true);
        // The user's flag list in the store. Both the badge switch and the services switch add and
        // remove entries in it.
        List<Object> flags = (List<Object>) AppSession.server().store().find("users", 101).get("flags");
        try {
            MainActivity main = AppSession.signIn("ana_lima");
            BehanceActivityLauncher.launchSettingsActivity(main);
            SettingsActivity settings = (SettingsActivity) AppSession.next(main);
            // The settings title opens the app preferences screen. Its summary text then opens the
            // Pro page.
            settings.findViewById(R.id.titleText).performClick();
            SettingsAppPreferenceActivity preferences = (SettingsAppPreferenceActivity) AppSession.next(settings);
            preferences.binding.summaryText.performClick();
            SettingsBehanceProActivity pro = (SettingsBehanceProActivity) AppSession.next(preferences);
            // Clicking the switch's layout toggles the switch. After idling, the badge flag must
            // be stored and the switch shown checked.
            pro.binding.switchLayout.performClick();
            AppSession.idle(20);
            assertTrue(flags.contains("showProBadge"));
            assertTrue(pro.binding.proSwitch.isChecked());
            // the Services tab lists the user's services, and its last row's switch hides and shows them
            ProfileFragment profile = ownProfile(AppSession.openTab(main, R.id.menu_profile), "Services");
            ProfileTabServicesFragment services = AppSession.fragment(profile.getChildFragmentManager(), ProfileTabServicesFragment.class);
            assertTrue(AppSession.shows(() -> services.getView(), "Editorial spot illustration"));
            RecyclerView list = services.binding.recyclerView;
            // Takes the view holder of the list's last row, whose count comes from the adapter.
            // That row holds the switch that hides and shows the services.
            SwitchCompat toggle = ((ServiceListAdapter.DisplayServicesRowViewHolder) list.getChildViewHolder(
                    Taps.row(list, list.getAdapter().getItemCount() - 1))).getBinding().toggleSwitch;
            // The first click stores the disabled_services_row flag, and the second click removes
            // it again, each checked after idling.
            toggle.performClick();
            AppSession.idle(20);
            assertTrue(flags.toString(), flags.contains("disabled_services_row"));
            toggle.performClick();
            AppSession.idle(20);
            assertFalse(flags.toString(), flags.contains("disabled_services_row"));
        } finally {
            // Resets the paid state and drops the badge flag even if an assertion failed.
            AppSession.server().store().setPaid(101, false);
            flags.remove("showProBadge");
        }
    }

    /** The user's own profile on the main screen, turned to the tab of that name. */
    static ProfileFragment ownProfile(MainActivity main, String tab) {
        // Looks the profile fragment up in the main activity's fragment manager, then turns it to
        // the named tab.
        return turnTo(AppSession.fragment(main.getSupportFragmentManager(), ProfileFragment.class), tab);
    }

    /** A profile, turned to the tab of that name. */
    static <T extends BaseProfileFragment<?>> T turnTo(T profile, String tab) {
        // Scans every tab and compares titles with contentEquals, because a tab's text is a
        // CharSequence. With no match the pager stays where it is. With duplicate titles the last
        // match wins.
        for (int i = 0; i < profile.binding.tabLayout.getTabCount(); i++) {
            // Passing false switches pages without smooth scrolling, so the new page is current at
            // once.
            if (tab.contentEquals(profile.binding.tabLayout.getTabAt(i).getText())) profile.binding.viewPager.setCurrentItem(i, false);
        }
        // Returns the fragment it was given, so a call can be chained on it.
        return profile;
    }
}
