/*
 * Tests the notifications tab, whose fragment is found by the tag "f1". Rows are located by holder
 * type and by the NotificationItem each row's view carries as its tag, and taps are checked
 * against the store and against the intents that Robolectric's shadow records for the main screen.
 * One test walks the notification rows: read marking, pull to refresh, follow and unfollow, and
 * opening a profile and a survey. The other accepts a co-owner invitation from its preview card.
 */
package com.telvono.network.notifications.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvono.behance.R;
import com.telvono.behance.databinding.ViewInvitationPreviewCardBinding;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.Taps;
import com.telvono.network.notifications.data.NotificationItem;
import com.telvono.network.notifications.data.NotificationType;
import com.telvono.network.notifications.ui.viewholders.NotificationItemViewHolder;
import com.telvono.network.notifications.ui.viewholders.InvitationItemViewHolder;
import com.telvono.network.notifications.ui.viewholders.InvitationPreviewViewHolder;
import com.telvono.network.ui.activities.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/** The notifications list and co-owner invitations: the notifications tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class)
public class NotificationsJobsTest {

    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    private static NotificationFragment openNotifications(MainActivity main) throws Exception {
        return (NotificationFragment) AppSession.openTab(main, R.id.menu_notifications).getSupportFragmentManager().findFragmentByTag("f1");
    }

    /**
     * Polls the screen texts up to 100 times with one idle between tries and matches substrings,
     * not whole texts; it returns false after 100 misses.
     */
    private static boolean showsPart(MainActivity main, String part) throws Exception {
        for (int i = 0; i < 100; i++) {
            for (String text : AppStart.screenTexts(main)) if (text.contains(part)) return true;
            AppSession.idle(1);
        }
        return false;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void notificationsTabListsTheUsersNotificationsAndMarksThemRead() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        RecyclerView list = openNotifications(main).binding.notificationsList;
        // Scrolling to the last row makes the rows near the end of the list bound and shown.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(String.valueOf(AppStart.screenTexts(main)), showsPart(main, "Chen Wei"));
        // After the list has been shown, every notification of user 101 must be marked read; a
        // record with no "read" value fails on unboxing.
        for (Map<String, Object> n : AppSession.server().store().all("notifications")) {
            if (((Number) n.get("userId")).longValue() == 101) assertTrue(n.toString(), (Boolean) n.get("read"));
        }
        // after a pull to refresh, the appreciation and comment rows have no Follow button nor a row listener, whichever row's view they take
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(openNotifications(main).binding.refreshLayout, "mListener")).onRefresh();
        AppSession.idle(40);
        for (NotificationType kind : new NotificationType[] {NotificationType.APPRECIATE, NotificationType.PROJECT_COMMENT}) {
            NotificationItemViewHolder shown = row(list, kind);
            // Both kinds must have their action button GONE and no click listener on the row view.
            assertTrue(kind.name(), shown.getBinding().actionButton.getVisibility() == View.GONE && !shown.itemView.hasOnClickListeners());
        }
        // "Chen Wei followed you": the row's Follow follows him; tapped again it asks, and its Remove unfollows him;
        // the row's tap opens his profile; the WIP row opens its survey
        NotificationItemViewHolder follow = row(list, NotificationType.FOLLOW_USER);
        follow.getBinding().actionButton.performClick();
        AppSession.idle(20);
        // The following list is taken from the store again after each change rather than kept.
        List<Object> following = (List<Object>) AppSession.server().store().find("users", 101).get("following");
        assertTrue(following.toString(), following.stream().anyMatch(id -> ((Number) id).longValue() == 103));
        follow = row(list, NotificationType.FOLLOW_USER);
        follow.getBinding().actionButton.performClick();
        // The short idle lets the confirmation dialog appear before its Remove button is tapped.
        AppSession.idle(5);
        Taps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.remove));
        following = (List<Object>) AppSession.server().store().find("users", 101).get("following");
        assertTrue(following.toString(), following.stream().noneMatch(id -> ((Number) id).longValue() == 103));
        follow.itemView.performClick();
        // Tapping the row must start the profile of user 103; started() skips other intents until
        // it finds one with the user-id extra.
        assertEquals(103L, started(main, "INTENT_EXTRA_USER_ID").getLongExtra("INTENT_EXTRA_USER_ID", 0));
        row(list, NotificationType.WIP_REACTION_CREATED).itemView.performClick();
        // The work-in-progress row must open a page whose address ends in "/survey/4501".
        assertTrue(started(main, "INTENT_EXTRA_URL").getStringExtra("INTENT_EXTRA_URL").endsWith("/survey/4501"));
    }

    /**
     * Returns the first row whose item's action key is the given kind, checking positions in
     * order; the tag cast assumes every NotificationItemViewHolder carries a NotificationItem, and
     * an AssertionError is thrown when no row matches.
     */
    private static NotificationItemViewHolder row(RecyclerView list, NotificationType kind) throws InterruptedException {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(Taps.row(list, i));
            if (holder instanceof NotificationItemViewHolder && ((NotificationItem) holder.itemView.getTag()).getActionKey() == kind) return (NotificationItemViewHolder) holder;
        }
        throw new AssertionError("no " + kind + " row");
    }

    /** The started activity that carries the extra, skipping the main screen set beneath it. */
    private static Intent started(MainActivity main, String extra) {
        // Each getNextStartedActivity call removes one intent from the shadow's queue, so the
        // skipped intents are used up and later calls no longer see them.
        for (Intent i = shadowOf(main).getNextStartedActivity(); i != null; i = shadowOf(main).getNextStartedActivity()) {
            if (i.hasExtra(extra)) return i;
        }
        throw new AssertionError("nothing started with " + extra);
    }

    @Test
    public void acceptingAnInvitationMakesTheUserACoOwner() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        NotificationFragment notifications = openNotifications(main);
        RecyclerView list = notifications.binding.notificationsList;
        // Only rows that are currently attached are checked: each invitation preview card must
        // read "Accept/Decline", and its view button opens the invitation list.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (!(holder instanceof InvitationPreviewViewHolder)) continue;
            ViewInvitationPreviewCardBinding card = ((InvitationPreviewViewHolder) holder).getBinding();
            assertEquals("Accept/Decline", card.acceptButton.getText() + "/" + card.declineButton.getText());
            card.viewButton.performClick();
        }
        AppSession.idle(40);
        // The invitation list is placed in the contentFrame container of the notifications
        // fragment's children.
        InvitationFragment invitations = (InvitationFragment) notifications.getChildFragmentManager().findFragmentById(R.id.contentFrame);
        RecyclerView rows = invitations.binding.invitationsList;
        ((InvitationItemViewHolder) rows.getChildViewHolder(rows.getChildAt(0))).getBinding().acceptButton.performClick();
        AppSession.idle(40);
        List<Object> owners = (List<Object>) AppSession.server().store().find("moodboards", 3002).get("ownerIds");
        assertTrue(owners.toString(), owners.toString().contains("101"));
        // User 101 is removed from the owners again so that moodboard 3002 is left as the test
        // found it.
        owners.removeIf(id -> ((Number) id).longValue() == 101);
    }
}
