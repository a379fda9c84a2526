package com.telvono.network.inbox.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.telvono.behance.R;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.Taps;
import com.telvono.network.inbox.data.InboxThreadMessage;
import com.telvono.network.ui.activities.MainActivity;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J30-J32: the inbox tab of the main screen, its threads and a conversation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class, qualifiers = "h1600dp")
public class InboxJobsTest {

    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    public static InboxFragment openInbox(MainActivity main) throws Exception {
        return (InboxFragment) AppSession.openTab(main, R.id.menu_inbox).getSupportFragmentManager().findFragmentByTag("f2");
    }

    static InboxThreadsFragment threadList(InboxFragment inbox) {
        return (InboxThreadsFragment) inbox.getChildFragmentManager().findFragmentByTag("FRAGMENT_TAG_INBOX_THREADS");
    }

    /** Taps the row of the thread that the list shows at this position. */
    static void tapThread(InboxThreadsFragment list, int position) throws Exception {
        Taps.row(list.binding.threadsList, position).performClick();
        AppSession.idle(40);
    }

    public static InboxThreadMessagesFragment openThread(MainActivity main, int position) throws Exception {
        InboxFragment inbox = openInbox(main);
        tapThread(threadList(inbox), position);
        return (InboxThreadMessagesFragment) inbox.getChildFragmentManager().findFragmentByTag(InboxThreadMessagesFragment.TAG);
    }

    @Test
    public void inboxListsTheInboxThreadsButNotTheRequests() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        openInbox(main);
        assertTrue(String.valueOf(AppStart.screenTexts(main)), AppSession.shows(main, "Ben Okafor"));
        assertFalse(AppStart.screenTexts(main).contains("Could I use your harbour drawings in a zine?"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void openingAThreadShowsItsMessagesAndSendingAddsOne() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        InboxThreadMessagesFragment thread = openThread(main, 0);
        thread.binding.fragmentMessageThreadRecycler.scrollToPosition(1);
        AppSession.idle(5);
        assertTrue(String.valueOf(AppStart.screenTexts(main)), AppSession.shows(main, "Hi Ben, yes I am. What size?"));
        List<Map<String, Object>> messages = (List<Map<String, Object>>) AppSession.server().store().find("threads", "7001").get("messages");
        try {
            thread.binding.fragmentMessageThreadPostMessageEditText.setText("Sending the sketch tonight.");
            thread.binding.outerSendMessageBorder.performClick();
            AppSession.idle(40);
            Map<String, Object> sent = last(AppSession.server().store().find("threads", "7001"));
            assertEquals("Sending the sketch tonight.", sent.get("message"));
            List<InboxThreadMessage> shown = thread.adapter.getDiffer().getCurrentList();
            for (int i = 0; i < shown.size(); i++) {
                if (shown.get(i).getText().equals("Sending the sketch tonight.")) thread.binding.fragmentMessageThreadRecycler.scrollToPosition(i);
            }
            assertTrue(AppSession.shows(main, "Sending the sketch tonight."));
        } finally {
            messages.removeIf(m -> "Sending the sketch tonight.".equals(m.get("message")));
        }
    }

    @Test
    public void theRequestsBannerOpensTheMessageRequestsFolder() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        threadList(openInbox(main)).binding.messageRequestContainer.performClick();
        Activity folder = AppSession.next(main);
        assertTrue(String.valueOf(AppStart.screenTexts(folder)), AppSession.shows(folder, "Could I use your harbour drawings in a zine?"));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> last(Map<String, Object> thread) {
        List<Map<String, Object>> messages = (List<Map<String, Object>>) thread.get("messages");
        return messages.get(messages.size() - 1);
    }
}
