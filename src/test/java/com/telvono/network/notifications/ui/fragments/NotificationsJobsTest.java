package com.telvono.network.notifications.ui.fragments;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.telvono.behance.R;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.notifications.ui.viewholders.InvitationItemViewHolder;
import com.telvono.network.notifications.ui.viewholders.InvitationPreviewViewHolder;
import com.telvono.network.ui.activities.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** J26 notifications list, J27 co-owner invitations: the notifications tab of the main screen. */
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

    private static boolean showsPart(MainActivity main, String part) throws Exception {
        for (int i = 0; i < 100; i++) {
            for (String text : AppStart.screenTexts(main)) if (text.contains(part)) return true;
            AppSession.idle(1);
        }
        return false;
    }

    @Test
    public void notificationsTabListsTheUsersNotificationsAndMarksThemRead() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        RecyclerView list = openNotifications(main).binding.notificationsList;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(String.valueOf(AppStart.screenTexts(main)), showsPart(main, "Chen Wei"));
        for (Map<String, Object> n : AppSession.server().store().all("notifications")) {
            if (((Number) n.get("userId")).longValue() == 101) assertTrue(n.toString(), (Boolean) n.get("read"));
        }
    }

    @Test
    public void acceptingAnInvitationMakesTheUserACoOwner() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        NotificationFragment notifications = openNotifications(main);
        RecyclerView list = notifications.binding.notificationsList;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof InvitationPreviewViewHolder) ((InvitationPreviewViewHolder) holder).getBinding().viewButton.performClick();
        }
        AppSession.idle(40);
        InvitationFragment invitations = (InvitationFragment) notifications.getChildFragmentManager().findFragmentById(R.id.contentFrame);
        RecyclerView rows = invitations.binding.invitationsList;
        ((InvitationItemViewHolder) rows.getChildViewHolder(rows.getChildAt(0))).getBinding().acceptButton.performClick();
        AppSession.idle(40);
        List<Object> owners = (List<Object>) AppSession.server().store().find("moodboards", 3002).get("ownerIds");
        assertTrue(owners.toString(), owners.toString().contains("101"));
    }
}
