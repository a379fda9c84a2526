/*
 * Drives the inbox tab of the main screen: each test signs a user in, opens the tab, and reaches
 * the thread list, the search results, a conversation or the message-requests folder through
 * fragment tags and view clicks. Each test then checks the shown texts and the records in the
 * store returned by AppSession.server(). Tests that change store records (messages added to thread
 * 7001, the folder of thread 7002) undo the change in a finally block, so later tests find the
 * records as they were. openInbox, threadList, tapThread and openThread are static and
 * non-private, so other test classes can call them to reach a conversation.
 */
package com.telvono.network.inbox.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.behance.R;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.Taps;
import com.telvono.network.inbox.data.InboxThreadMessage;
import com.telvono.network.inbox.ui.viewholders.InboxThreadMessagesViewHolder;
import com.telvono.network.ui.activities.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The inbox tab of the main screen, its threads and a conversation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class, qualifiers = "h1600dp")
public class InboxJobsTest {

    /**
     * Calls AppSession.server() once before any test of this class runs; the returned value is not
     * kept, so only the call's effect matters here.
     */
    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    /**
     * The inbox is the tab fragment tagged "f2" in the activity that openTab returns; if another
     * fragment holds that tag the cast throws, and if none does the result is null.
     */
    public static InboxFragment openInbox(MainActivity main) throws Exception {
        return (InboxFragment) AppSession.openTab(main, R.id.menu_inbox).getSupportFragmentManager().findFragmentByTag("f2");
    }

    /**
     * The thread list is a child of the inbox fragment, so it is looked up in the inbox's child
     * fragment manager rather than the activity's; the result is null until that child is added.
     */
    static InboxThreadsFragment threadList(InboxFragment inbox) {
        return (InboxThreadsFragment) inbox.getChildFragmentManager().findFragmentByTag("FRAGMENT_TAG_INBOX_THREADS");
    }

    /** Taps the row of the thread that the list shows at this position. */
    static void tapThread(InboxThreadsFragment list, int position) throws Exception {
        // The click alone only queues the work of opening the thread, so the idle that follows
        // lets it run before a caller looks for the conversation fragment.
        Taps.row(list.binding.threadsList, position).performClick();
        AppSession.idle(40);
    }

    /**
     * The conversation is found in the inbox's child fragment manager, so opening a thread
     * replaces content inside the inbox rather than starting a new activity.
     */
    public static InboxThreadMessagesFragment openThread(MainActivity main, int position) throws Exception {
        InboxFragment inbox = openInbox(main);
        tapThread(threadList(inbox), position);
        return (InboxThreadMessagesFragment) inbox.getChildFragmentManager().findFragmentByTag(InboxThreadMessagesFragment.TAG);
    }

    /**
     * The list must show the inbox thread's person but not the text of a pending request, which
     * belongs to the message-requests folder; a surname typed into search must then bring that
     * person into InboxSearchResultsFragment.
     */
    @Test
    public void inboxListsTheInboxThreadsButNotTheRequestsAndFindsAThreadByAPersonsName() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        InboxFragment inbox = openInbox(main);
        assertTrue(String.valueOf(AppStart.screenTexts(main)), AppSession.shows(main, "Ben Okafor"));
        assertFalse(AppStart.screenTexts(main).contains("Could I use your harbour drawings in a zine?"));
        inbox.binding.searchField.requestFocus();
        inbox.binding.searchField.setText("Okafor");
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS); // the field waits for the typing to pause
        // Passing results::getView lets shows read the fragment's view at the time it checks, not
        // at the time this line runs.
        InboxSearchResultsFragment results = AppSession.fragment(inbox.getChildFragmentManager(), InboxSearchResultsFragment.class);
        assertTrue(AppSession.shows(results::getView, "Ben Okafor"));
    }

    @Test
    public void theFullContactListOfASearchOpensAndCloses() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        InboxFragment inbox = openInbox(main);
        inbox.binding.searchField.requestFocus();
        inbox.binding.searchField.setText("Okafor");
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        // The results' subtitle is the control that opens the full contact list, which is then
        // looked up by class among the inbox's children.
        AppSession.fragment(inbox.getChildFragmentManager(), InboxSearchResultsFragment.class).binding.subtitleText.performClick();
        AppSession.idle(20);
        InboxSearchFullContactsResultsFragment contacts = AppSession.fragment(inbox.getChildFragmentManager(), InboxSearchFullContactsResultsFragment.class);
        contacts.binding.container.performClick();
        AppSession.idle(20);
        // Clicking the list's container must close it; isAdded() turns false once the fragment has
        // been removed from its manager.
        assertFalse(contacts.isAdded());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void openingAThreadShowsItsMessagesAndSendingAddsOne() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        // The thread's messages list is taken from the store and changed in place, so the
        // conversation opened below loads the added messages and the finally block can remove them
        // again.
        List<Map<String, Object>> messages = (List<Map<String, Object>>) AppSession.server().store().find("threads", "7001").get("messages");
        List<Map<String, Object>> older = new ArrayList<>(); // 96 earlier messages make the thread 100 long
        // Ids 8101 to 8196 and createdOn values 1702000001 to 1702000096 rise with i, so the added
        // notes stay in order; each is read by users 101 and 102, and each is wrapped in a HashMap
        // because Map.of returns an immutable map.
        for (int i = 1; i <= 96; i++) older.add(new HashMap<>(Map.of("id", "" + (8100 + i), "senderId", 102, "message", "Note " + i, "createdOn", 1702000000 + i, "readBy", List.of(101, 102))));
        // Inserting at index 0 makes the 96 notes the oldest messages, ahead of the thread's own
        // four.
        messages.addAll(0, older);
        try {
            InboxThreadMessagesFragment thread = openThread(main, 0);
            // Only 80 of the 100 messages are in the adapter at first; the other 20 must arrive
            // when the list reaches its top.
            assertEquals(80, thread.adapter.getItemCount());
            ((LinearLayoutManager) thread.binding.fragmentMessageThreadRecycler.getLayoutManager()).scrollToPositionWithOffset(0, 0); // the top: the older page loads
            AppSession.idle(40);
            List<String> read = new ArrayList<>();
            for (InboxThreadMessage m : thread.adapter.getDiffer().getCurrentList()) read.add(m.getText());
            List<String> all = new ArrayList<>();
            for (Map<String, Object> m : messages) all.add((String) m.get("message"));
            // After the older page arrives, the adapter must hold every stored message exactly
            // once and in the store list's order, with none missing or repeated where the two
            // pages meet.
            assertEquals(all, read);
            rowsShowTheirOwnText(thread.binding.fragmentMessageThreadRecycler, read); // rows of both sides' messages were recycled
            // Position 97 is the second of the thread's four own messages, since the 96 added
            // notes take positions 0 to 95.
            thread.binding.fragmentMessageThreadRecycler.scrollToPosition(97);
            AppSession.idle(5);
            assertTrue(String.valueOf(AppStart.screenTexts(main)), AppSession.shows(main, "Hi Ben, yes I am. What size?"));
            thread.binding.fragmentMessageThreadPostMessageEditText.setText("Sending the sketch tonight.");
            thread.binding.outerSendMessageBorder.performClick();
            AppSession.idle(40);
            // last() reads the final element of the stored list, so the send must have appended
            // the new message to the store.
            Map<String, Object> sent = last(AppSession.server().store().find("threads", "7001"));
            assertEquals("Sending the sketch tonight.", sent.get("message"));
            List<InboxThreadMessage> shown = thread.adapter.getDiffer().getCurrentList();
            // Scrolling to the sent message's position makes its row laid out before shows looks
            // at the screen; if the text appeared twice, the last match would win.
            for (int i = 0; i < shown.size(); i++) {
                if (shown.get(i).getText().equals("Sending the sketch tonight.")) thread.binding.fragmentMessageThreadRecycler.scrollToPosition(i);
            }
            assertTrue(AppSession.shows(main, "Sending the sketch tonight."));
        } finally {
            // removeAll matches by map equality, so the notes added above come out even if other
            // messages were added in between; the sent message is removed by its text.
            messages.removeAll(older);
            messages.removeIf(m -> "Sending the sketch tonight.".equals(m.get("message")));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theRequestsBannerOpensTheMessageRequestsFolderWhereARequestIsAccepted() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        InboxThreadsFragment threads = threadList(openInbox(main));
        // the banner counts the unread requests (earlier jobs may have read some)
        for (int i = 0; i < 40 && threads.binding.messageRequestCountText.getText().length() == 0; i++) AppSession.idle(1);
        assertTrue(threads.binding.messageRequestCountText.getText().length() > 0);
        threads.binding.messageRequestContainer.performClick();
        // Tapping the banner starts a new activity, the requests folder, which AppSession.next
        // returns from the main screen.
        FragmentActivity folder = (FragmentActivity) AppSession.next(main);
        assertTrue(String.valueOf(AppStart.screenTexts(folder)), AppSession.shows(folder, "Could I use your harbour drawings in a zine?"));
        String noRequests = folder.getString(R.string.inbox_no_message_requests_title);
        assertFalse(AppStart.screenTexts(folder).contains(noRequests));
        // The thread's folder map holds one folder name per participant id; key "101" is the
        // signed-in user's entry.
        Map<String, Object> boxes = (Map<String, Object>) AppSession.server().store().find("threads", "7002").get("folder");
        try {
            tapThread(AppSession.fragment(folder.getSupportFragmentManager(), MessageRequestsThreadFragment.class), 0);
            Taps.tap(folder, folder.getString(R.string.dashboard_invitation_accept));
            AppSession.idle(40);
            // Accepting must move thread 7002 into user 101's INBOX folder, and with that request
            // gone the folder must show its empty-state title.
            assertEquals("INBOX", boxes.get("101"));
            assertTrue(String.valueOf(AppStart.screenTexts(folder)), AppSession.shows(folder, noRequests));
        } finally {
            // Putting "MESSAGE_REQUESTS" back returns the thread to the requests folder even when
            // an assertion above failed.
            boxes.put("101", "MESSAGE_REQUESTS");
        }
    }

    /** Each plain message row that the list shows shows one message text, its own. */
    static void rowsShowTheirOwnText(RecyclerView recycler, List<String> texts) {
        // Only rows whose holder class is exactly InboxThreadMessagesViewHolder are checked,
        // because getClass() is compared, not instanceof. retainAll drops texts such as times or
        // names that are not message texts, leaving just what must equal the one message at the
        // row's binding adapter position. texts must therefore be in adapter order; a recycled row
        // that kept an earlier message's text fails here.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            RecyclerView.ViewHolder row = recycler.getChildViewHolder(recycler.getChildAt(i));
            if (row.getClass() != InboxThreadMessagesViewHolder.class) continue;
            List<String> shown = new ArrayList<>(Taps.shownTexts(row.itemView));
            shown.retainAll(texts);
            assertEquals(List.of(texts.get(row.getBindingAdapterPosition())), shown);
        }
    }

    /**
     * Assumes the thread has a non-empty "messages" list; an empty list makes get(-1) throw
     * IndexOutOfBoundsException.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> last(Map<String, Object> thread) {
        List<Map<String, Object>> messages = (List<Map<String, Object>>) thread.get("messages");
        return messages.get(messages.size() - 1);
    }
}
