/*
 * Covers the moodboard viewer and its settings: tests reach moodboard 3001 through its link, the
 * collection screen or the profile tab, and act through the viewer's popup menu, the collection's
 * options menu and the settings rows and dialogs. Each test checks both what the screen shows and
 * the moodboard and invitation records in the store from AppSession.server(). Store lists and
 * records are taken before the actions and checked after them, and the tests that change them
 * restore them in a finally block.
 */
package com.telvono.network.moodboard.viewer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.behance.R;
import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.Taps;
import com.telvono.network.moodboard.settings.MoodboardSettingsFragment;
import com.telvono.network.moodboard.settings.RenameDialogFragment;
import com.telvono.network.moodboard.settings.addcoowners.AddNewCoOwnerFragment;
import com.telvono.network.ui.activities.MainActivity;
import com.telvono.network.ui.fragments.CollectionDetailsFragment;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The moodboard viewer and moodboard settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class)
public class MoodboardJobsTest {

    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    /** The menu of the moodboard viewer, as its button opens it. */
    private static PopupMenu menu(MoodboardViewerFragment viewer) {
        // The viewer's backButton is the control that opens this menu; each call opens a fresh
        // popup, so its titles reflect the follow state at that moment, and the result is null if
        // no popup was shown.
        viewer.binding.backButton.performClick();
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    @Test
    public void moodboardFromItsLinkShowsItsProjectsAndFollows() throws Exception {
        // ben_okafor follows ana_lima's moodboard: its menu unfollows it, then follows it again
        AppSession.signIn("ben_okafor");
        // Launching the moodboard's address opens the viewer in a new activity, which
        // AppSession.next returns.
        AppCompatActivity moodboard = (AppCompatActivity) AppSession.next(AppStart.launch(System.getProperty("standin.base") + "/moodboard/3001/inspiration"));
        assertTrue(String.valueOf(AppStart.screenTexts(moodboard)), AppSession.shows(moodboard, "Night Market"));
        MoodboardViewerFragment viewer = AppSession.fragment(moodboard.getSupportFragmentManager(), MoodboardViewerFragment.class);
        List<?> followers = (List<?>) AppSession.server().store().find("moodboards", 3001L).get("followerIds");
        // On the first pass the menu reads "Following" and clicking it unfollows; on the second it
        // reads "Follow" and clicking it follows again, so the board ends as followed, as it
        // began, and needs no restoring.
        for (String shown : new String[] {"Following", "Follow"}) {
            PopupMenu menu = menu(viewer);
            assertEquals(shown, String.valueOf(menu.getMenu().findItem(R.id.action_follow_moodboard).getTitle()));
            viewer.onMenuItemClick(menu.getMenu().findItem(R.id.action_follow_moodboard));
            AppSession.idle(40);
            // Follower 102, the signed-in user, must be present right after a "Follow" click and
            // absent right after a "Following" click.
            assertEquals(shown.equals("Follow"), followers.toString().contains("102"));
        }
        assertEquals("Following", String.valueOf(menu(viewer).getMenu().findItem(R.id.action_follow_moodboard).getTitle()));
    }

    @Test
    public void collectionScreenFollowsThenUnfollowsTheCollection() throws Exception {
        // chen_wei opens ana_lima's moodboard in the collection screen: Follow follows it, and the menu then offers
        // Unfollow, which asks first
        MainActivity main = AppSession.signIn("chen_wei");
        // The collection needs only its id 3001, its title and owner 101 for the launcher to open
        // the collection screen.
        BehanceCollectionDTO collection = new BehanceCollectionDTO();
        collection.setId(3001);
        collection.setTitle("Inspiration");
        BehanceUserDTO owner = new BehanceUserDTO();
        owner.setId(101);
        collection.addOwner(owner);
        BehanceActivityLauncher.launchCollectionDetailsActivity(main, collection);
        AppCompatActivity screen = (AppCompatActivity) AppSession.next(main);
        CollectionDetailsFragment details = AppSession.fragment(screen.getSupportFragmentManager(), CollectionDetailsFragment.class);
        Toolbar toolbar = screen.findViewById(R.id.collection_toolbar);
        List<?> followers = (List<?>) AppSession.server().store().find("moodboards", 3001L).get("followerIds");
        try {
            // A RoboMenuItem with the follow id calls the fragment's handler directly, without the
            // toolbar menu being shown.
            details.onOptionsItemSelected(new RoboMenuItem(R.id.collectionActionFollow));
            AppSession.idle(40);
            assertTrue(followers.toString(), followers.toString().contains("103"));
            assertEquals("Unfollow", String.valueOf(toolbar.getMenu().findItem(R.id.collectionActionFollow).getTitle()));
            // The second selection, now titled "Unfollow", opens a confirmation dialog; only its
            // OK button unfollows.
            details.onOptionsItemSelected(new RoboMenuItem(R.id.collectionActionFollow));
            Taps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                    screen.getString(R.string.follow_collection_view_unfollow_collection_dialog_ok_btn_label));
            AppSession.idle(40);
            assertFalse(followers.toString(), followers.toString().contains("103"));
        } finally {
            // Ids are compared by long value so that both Integer and Long entries for 103 are
            // removed.
            followers.removeIf(id -> ((Number) id).longValue() == 103);
        }
    }

    @Test
    public void renameInTheSettingsRenamesTheMoodboard() throws Exception {
        MainActivity main = AppSession.openTab(AppSession.signIn("ana_lima"), R.id.menu_profile);
        Taps.tapWhenShown(main, "Inspiration");
        AppCompatActivity moodboard = (AppCompatActivity) AppSession.next(main);
        AppSession.shows(moodboard, "Night Market");
        Fragment viewer = AppSession.fragment(moodboard.getSupportFragmentManager(), MoodboardViewerFragment.class);
        ((PopupMenu.OnMenuItemClickListener) viewer).onMenuItemClick(new RoboMenuItem(R.id.action_edit_moodboard));
        AppSession.idle(40);
        MoodboardSettingsFragment settings = AppSession.fragment(moodboard.getSupportFragmentManager(), MoodboardSettingsFragment.class);
        // dividerView is the control that opens the rename dialog; subtitleView in that dialog
        // saves the name.
        settings.binding.dividerView.performClick();
        AppSession.idle(20);
        RenameDialogFragment rename = AppSession.fragment(moodboard.getSupportFragmentManager(), RenameDialogFragment.class);
        // the dialog focuses its name field 100 ms after it shows (the test's clock moves only when let)
        for (int i = 0; i < 20 && !rename.binding.nameEditText.isFocused(); i++) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        rename.binding.nameEditText.setText("Ideas");
        rename.binding.subtitleView.performClick();
        AppSession.idle(40);
        List<Map<String, Object>> boards = AppSession.server().store().all("moodboards");
        Map<String, Object> board = AppSession.server().store().find("moodboards", 3001L);
        try {
            // The store keeps the moodboard's name under "label".
            assertEquals("Ideas", board.get("label"));
            // the owners' last row adds a co-owner: the user found and picked is invited
            RecyclerView owners = settings.binding.settingsList;
            // The settings list's final row is the add-co-owner entry, reached through the
            // adapter's item count minus one.
            Taps.row(owners, owners.getAdapter().getItemCount() - 1).performClick();
            AppSession.idle(20);
            AddNewCoOwnerFragment add = AppSession.fragment(moodboard.getSupportFragmentManager(), AddNewCoOwnerFragment.class);
            add.binding.searchInput.setText("chen");
            AppSession.idle(40);
            Taps.row(add.binding.coownerList, 0).performClick();
            AppSession.idle(40);
            // Long.valueOf(...).equals matches only Long values, so the invitation's moodboardId
            // and userId must be stored as Longs, 3001 and 103.
            assertTrue(AppSession.server().store().all("invitations").stream()
                    .anyMatch(i -> Long.valueOf(3001).equals(i.get("moodboardId")) && Long.valueOf(103).equals(i.get("userId"))));
            // back on the settings, which keep the new name and list the invitee
            settings = AppSession.fragment(moodboard.getSupportFragmentManager(), MoodboardSettingsFragment.class);
            assertEquals("Ideas", String.valueOf(settings.binding.descriptionView.getText()));
            assertTrue(Taps.shownTexts(Taps.row(settings.binding.settingsList, 1)).contains("Chen Wei"));
            // Delete asks first: Cancel keeps the moodboard, Delete deletes it
            for (String answer : new String[] {"Cancel", "Delete"}) {
                // containerLayout is the control that opens the delete confirmation.
                settings.binding.containerLayout.performClick();
                AppSession.idle(20);
                Taps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), answer);
                AppSession.idle(20);
                // After "Cancel" the board must still be in the store's list, and after "Delete"
                // it must be gone; the answer doubles as the assertion's message.
                assertEquals(answer, answer.equals("Cancel"), boards.contains(board));
            }
            assertTrue(moodboard.isFinishing());
            // the profile under it, back in front, lists the user's moodboards again: none
            LifecycleRegistry mainLife = (LifecycleRegistry) main.getLifecycle();
            mainLife.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            mainLife.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            // The profile must show its empty-moodboards description, since the user's only board
            // was deleted.
            assertTrue(AppSession.shows(main, main.getString(R.string.profile_moodboards_tab_description)));
        } finally {
            // The name is reset, and the board is put back at index 0 only if the delete removed
            // it.
            board.put("label", "Inspiration");
            if (!boards.contains(board)) boards.add(0, board);
        }
    }
}
