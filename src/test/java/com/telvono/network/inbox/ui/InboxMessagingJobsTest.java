/*
 * These Robolectric tests cover writing from the inbox, reporting and blocking through a thread's
 * settings, and sending and opening file attachments. Each test signs in and drives the real
 * screens. It then reads the server's store for the messages, reports, assets and user fields the
 * actions should have written. Before acting, each test copies or counts the records it will
 * touch. A finally block removes the entries it added and restores the values it changed, because
 * the store stays shared by the later tests. The download test also puts file bytes on the server
 * over HTTP and seeds an asset and a message itself before opening the thread.
 */
package com.telvono.network.inbox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.telvono.behance.R;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.blockuser.BlockUserConfirmation;
import com.telvono.network.Taps;
import com.telvono.network.inbox.ui.activities.NewMessageActivity;
import com.telvono.network.inbox.ui.fragments.InboxJobsTest;
import com.telvono.network.inbox.ui.fragments.InboxThreadMessagesFragment;
import com.telvono.network.inbox.ui.fragments.ThreadSettingsFragment;
import com.telvono.network.ui.activities.MainActivity;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Writing to people from the inbox, attachments in a thread, a thread's settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class, qualifiers = "h1600dp")
public class InboxMessagingJobsTest {

    @BeforeClass
    public static void standIns() throws Exception {
        // Makes sure AppSession.server() has run before the first test signs in; the return value
        // is discarded.
        AppSession.server();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void composingToAContactSendsTheMessageToTheirThread() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        // Switches the bottom navigation to the inbox tab, which holds the compose button.
        main.binding.bottomNavigation.navigationView.setSelectedItemId(R.id.menu_inbox);
        AppSession.idle(40);
        main.findViewById(R.id.composeButton).performClick();
        NewMessageActivity compose = (NewMessageActivity) AppSession.next(main);
        assertTrue(String.valueOf(AppStart.screenTexts(compose)), AppSession.shows(compose, "Ben Okafor"));
        Taps.tap(compose, "Ben Okafor");
        AppSession.idle(40);
        // The thread 7001 messages list is taken before sending, so its last element afterwards is
        // the sent message and the finally block can remove it by text.
        List<Map<String, Object>> messages = messages("7001");
        try {
            compose.binding.messageInput.setText("Is matte paper fine?");
            compose.binding.sendButton.performClick();
            AppSession.idle(40);
            // Only the server record is checked here; the screen does not show the message until
            // the poll below has run.
            assertEquals("Is matte paper fine?", messages.get(messages.size() - 1).get("message"));
            ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS); // the thread's poll, which loads the sent message
            assertTrue(String.valueOf(AppStart.screenTexts(compose)), AppSession.shows(compose, "Is matte paper fine?"));
            // to Chen, then Ben too, with whom no thread is shared yet: Chen's thread is let go, the message starts a new one
            main.findViewById(R.id.composeButton).performClick();
            // A second compose screen is opened for a message to two people.
            NewMessageActivity both = (NewMessageActivity) AppSession.next(main);
            // After the first recipient is picked, the screen shows that person's existing thread.
            Taps.tapWhenShown(both, "Chen Wei");
            assertTrue(AppSession.shows(both, "Could I use your harbour drawings in a zine?"));
            both.binding.recipientInput.setText("Ben");
            Taps.tapWhenShown(both, "@ben_okafor");
            // Once a second recipient with no shared thread is added, the earlier thread's history
            // is no longer shown.
            assertFalse(AppStart.screenTexts(both).contains("Could I use your harbour drawings in a zine?"));
            both.binding.messageInput.setText("Zine and poster together?");
            both.binding.sendButton.performClick();
            AppSession.idle(40);
            // The new group thread is found as the only thread with three participant ids.
            Map<String, Object> group = AppSession.server().store().all("threads").stream()
                    .filter(t -> ((List<?>) t.get("participantIds")).size() == 3).findFirst().get();
            // The group thread's first message must be the one just sent, so the message started
            // that thread.
            assertEquals("Zine and poster together?", ((List<Map<String, Object>>) group.get("messages")).get(0).get("message"));
        } finally {
            // Cleanup goes by content: it removes the first message by its text and every thread
            // with exactly three participants.
            messages.removeIf(m -> "Is matte paper fine?".equals(m.get("message")));
            AppSession.server().store().all("threads").removeIf(t -> ((List<?>) t.get("participantIds")).size() == 3);
        }
    }

    @Test
    public void threadSettingsListTheReportReasonsAndBlockTheOtherPersonOnTheServer() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        InboxThreadMessagesFragment thread = InboxJobsTest.openThread(main, 0);
        Map<String, Object> ana = AppSession.server().store().find("users", 101);
        // Blocking can change the user's following list, so a copy is kept and written back in
        // finally.
        List<Object> following = new ArrayList<>((List<?>) ana.get("following"));
        try {
            thread.binding.threadMenuButton.performClick();
            // The sixth option of the thread menu opens the thread settings fragment.
            thread.menuPopupBinding.option6Label.performClick();
            AppSession.idle(20);
            ThreadSettingsFragment settings = AppSession.fragment(main.getSupportFragmentManager(), ThreadSettingsFragment.class);
            // This field of the settings screen opens the list of report reasons.
            settings.binding.dateText.performClick();
            assertTrue(String.valueOf(AppStart.screenTexts(main)), AppSession.shows(main, "Spam"));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // Spam
            // The click on list index 1 opens a second dialog for the report's details, which is
            // now the latest dialog.
            AppSession.idle(5);
            View report = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            List<String> buttons = Taps.shownTexts(report);
            assertTrue(String.valueOf(buttons), buttons.contains("Send") && buttons.contains("Cancel"));
            ((EditText) report.findViewById(R.id.id_0953)).setText("Sends the same link every hour.");
            Taps.tap(report, "Send");
            // The report dialog must close at once on Send, before the looper runs the server
            // call.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            AppSession.idle(40);
            // Exactly one report must be stored, with reason code "12" for the item at index 1 and
            // the typed text as its message.
            assertEquals(List.of(Map.of("type", "inboxThread", "id", "7001", "reason", "12", "message", "Sends the same link every hour.")),
                    AppSession.server().store().all("reports"));
            assertEquals("Sending report", ShadowToast.getTextOfLatestToast());
            // This settings field opens the block confirmation fragment, whose button sends the
            // block.
            settings.binding.timeText.performClick();
            AppSession.idle(20);
            AppSession.fragment(main.getSupportFragmentManager(), BlockUserConfirmation.class).binding.blockButton.performClick();
            AppSession.idle(40);
            // getOrDefault avoids a NullPointerException when no block has been stored; the block
            // must add id 102 to the user's blocked ids.
            assertTrue(String.valueOf(ana), ((List<?>) ana.getOrDefault("blockedIds", List.of())).contains(102L));
        } finally {
            // Clears all reports, since the test asserted that the table held only this one.
            AppSession.server().store().all("reports").clear();
            ana.remove("blockedIds");
            ana.put("following", following);
        }
    }

    @Test
    public void aFilePickedInTheThreadIsUploadedAndSentWithTheMessage() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        InboxThreadMessagesFragment thread = InboxJobsTest.openThread(main, 0);
        // The picked file has to exist on disk so that FileProvider can give a content URI for it
        // and the app can read its bytes.
        File file = new File(main.getExternalCacheDir(), "poster-sizes.pdf");
        Files.write(file.toPath(), "%PDF-1.4 poster sizes".getBytes(StandardCharsets.UTF_8));
        List<Map<String, Object>> messages = messages("7001");
        int sent = messages.size();
        // The asset count is recorded so the finally block can trim the asset the upload adds.
        int assets = AppSession.server().store().all("assets").size();
        try {
            // Opens the attachment menu, whose file option starts a picker for a result.
            thread.binding.outerAddFileBorder.performClick();
            AppSession.idle(20);
            thread.attachmentMenuBinding.attachFile.performClick();
            // Robolectric records the picker intent instead of starting it; the result is
            // delivered back to the activity by hand.
            ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
            // FileProvider only builds a URI when the authority matches a provider the app
            // declares and the file lies under one of its configured paths.
            shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(FileProvider.getUriForFile(main, "com.telvono.behance", file)));
            // Idles long enough for the picked file to upload before the message is sent.
            AppSession.idle(60);
            thread.binding.fragmentMessageThreadPostMessageEditText.setText("The sizes, attached.");
            thread.binding.outerSendMessageBorder.performClick();
            AppSession.idle(60);
            Map<String, Object> message = messages.get(messages.size() - 1);
            assertEquals("The sizes, attached.", message.get("message"));
            // The message's first attachment id must match the assetId of a stored asset whose
            // title is the picked file's name.
            Object assetId = ((Map<?, ?>) ((List<?>) message.get("attachments")).get(0)).get("id");
            assertEquals("poster-sizes.pdf", AppSession.server().store().all("assets").stream()
                    .filter(a -> assetId.equals(a.get("assetId"))).findFirst().get().get("title"));
        } finally {
            while (messages.size() > sent) messages.remove(messages.size() - 1);
            List<Map<String, Object>> all = AppSession.server().store().all("assets");
            while (all.size() > assets) all.remove(all.size() - 1);
        }
    }

    @Test
    public void aFileAttachedToAMessageIsDownloadedAndOpened() throws Exception {
        // These bytes are stored on the server and must come back unchanged in the file that is
        // opened.
        byte[] rates = "Day rate: 120 EUR".getBytes(StandardCharsets.UTF_8);
        // The server's base URL comes from the standin.base system property, which must be set; a
        // missing property would give a URL starting with "null".
        HttpURLConnection upload = (HttpURLConnection) new URL(System.getProperty("standin.base") + "/upload/rates-9901").openConnection();
        upload.setRequestMethod("PUT");
        upload.setDoOutput(true);
        upload.getOutputStream().write(rates);
        // The asset bytes must be accepted (HTTP 200) before the records pointing to them are
        // added.
        assertEquals(200, upload.getResponseCode());
        // Mutable HashMap copies are used so that the same instances can be removed by equality in
        // finally.
        Map<String, Object> asset = new HashMap<>(Map.of("assetId", "rates-9901", "title", "rates.txt", "contentType", "text/plain",
                "contentLength", (long) rates.length, "userId", 102L, "threadId", "7001"));
        Map<String, Object> message = new HashMap<>(Map.of("id", "8099", "senderId", 102L, "message", "My rates.", "createdOn", 1702110001L,
                "readBy", List.of(101L, 102L), "attachments", List.of(Map.of("kind", "file", "id", "rates-9901"))));
        // The asset and message are seeded before signing in, so the thread loads with the
        // attachment already present.
        AppSession.server().store().all("assets").add(asset);
        messages("7001").add(message);
        try {
            MainActivity main = AppSession.signIn("ana_lima");
            InboxJobsTest.openThread(main, 0);
            assertTrue(String.valueOf(AppStart.screenTexts(main)), AppSession.shows(main, "rates.txt"));
            Taps.tap(main, "rates.txt");
            // The download runs asynchronously, so the looper is idled a step at a time for at
            // most 200 steps until an activity is started.
            for (int i = 0; i < 200 && shadowOf(main).peekNextStartedActivity() == null; i++) AppSession.idle(1);
            // This call consumes the started intent that peekNextStartedActivity only inspected.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("rates.txt", opened.getData().getLastPathSegment());
            // The download must write the bytes to the external cache dir under the asset's title.
            assertEquals("Day rate: 120 EUR", Files.readString(new File(main.getExternalCacheDir(), "rates.txt").toPath()));
        } finally {
            // Removes the seeded entries by equality, whether or not the assertions passed.
            messages("7001").remove(message);
            AppSession.server().store().all("assets").remove(asset);
        }
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> messages(String threadId) throws Exception {
        return (List<Map<String, Object>>) AppSession.server().store().find("threads", threadId).get("messages");
    }
}
