/*
 * Feeds Firebase messages to BehanceFCMListenerService and checks the notification it posts and
 * where a tap on it leads. receive builds a RemoteMessage from key and value pairs, passes it to a
 * newly created service, and returns the first notification the shadow NotificationManager holds.
 * The tap tests take the intent saved in the notification's PendingIntent, start the handler
 * activity, and follow the MainActivity intent it starts. That intent goes either into a
 * MainActivity already running, through a hand-driven lifecycle, or into a new one, as on a cold
 * start.
 */
package com.telvono.network.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.messaging.RemoteMessage;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.inbox.ui.fragments.InboxThreadMessagesFragment;
import com.telvono.network.ui.activities.MainActivity;

import java.lang.reflect.Method;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A push arrives and shows in the tray, and a tap on it opens what it is about. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class, qualifiers = "h1600dp")
public class PushJobsTest {

    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    private static Notification receive(String... data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("standin@fcm");
        // Arguments are read as key, value pairs; an odd count makes data[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < data.length; i += 2) message.addData(data[i], data[i + 1]);
        // The service is built and created, and onMessageReceived is then called directly with the
        // built message.
        Robolectric.buildService(BehanceFCMListenerService.class).create().get().onMessageReceived(message.build());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // get(0) throws IndexOutOfBoundsException if the service posted nothing.
        return shadowOf(manager).getAllNotifications().get(0);
    }

    @Test
    public void aFollowPushIsShownInTheTray() throws Exception {
        Notification shown = receive("subType", "USER_FOLLOWED", "notification-id", "n-1", "title", "Chen Wei",
                "message", "Chen Wei started following you");
        // The notification's EXTRA_TEXT carries the push's "message" value.
        assertEquals("Chen Wei started following you", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    @Test
    public void tappingAMessagePushOpensTheThread() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        Notification shown = receive("subType", "INBOX_SUBSEQUENT_MESSAGE_RECEIVED", "notification-id", "n-2", "title", "Ben Okafor",
                "message", "A2, two colours.", "threadId", "7001");
        // The shadow PendingIntent hands back the intent it wraps, so the handler starts as a tap
        // would start it.
        Activity handler = AppSession.start(shadowOf(shown.contentIntent).getSavedIntent());
        Intent toMain = shadowOf(handler).getNextStartedActivity();
        // The handler only forwards to MainActivity; the test checks the forwarded intent's
        // target.
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // The user is in the tray, out of the app; MainActivity is singleTask, so the running one takes the intent.
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        // The calls follow the order Android uses when a stopped activity gets a new intent and
        // comes back: pause, stop, new intent, restart, start, resume.
        system.callActivityOnPause(main);
        system.callActivityOnStop(main);
        system.callActivityOnNewIntent(main, toMain);
        system.callActivityOnRestart(main);
        system.callActivityOnStart(main);
        system.callActivityOnResume(main);
        // Activity.onPostResume is protected, so reflection is used to finish the same resume
        // sequence.
        Method postResume = Activity.class.getDeclaredMethod("onPostResume");
        postResume.setAccessible(true);
        postResume.invoke(main);
        AppSession.idle(40);
        // The fragment tagged "f2" is the inbox, and the thread fragment sits in its child
        // fragment manager.
        Fragment inbox = main.getSupportFragmentManager().findFragmentByTag("f2");
        ((InboxThreadMessagesFragment) inbox.getChildFragmentManager().findFragmentByTag(InboxThreadMessagesFragment.TAG))
                .binding.fragmentMessageThreadRecycler.scrollToPosition(1); // the thread's later rows fill the screen
        AppSession.idle(5);
        // The reply must be on screen once the thread has scrolled.
        assertTrue(String.valueOf(AppStart.screenTexts(main)), AppSession.shows(main, "Hi Ben, yes I am. What size?"));
    }

    @Test
    public void aMessagePushOpensTheThreadOnAColdStart() throws Exception {
        AppSession.signIn("ana_lima");
        Notification shown = receive("subType", "INBOX_SUBSEQUENT_MESSAGE_RECEIVED", "notification-id", "n-3", "title", "Ben Okafor",
                "message", "A2, two colours.", "threadId", "7001");
        // A new main screen takes the handler's intent: its onCreate path, as on a cold start.
        MainActivity main = (MainActivity) AppSession.next(AppSession.start(shadowOf(shown.contentIntent).getSavedIntent()));
        Fragment inbox = main.getSupportFragmentManager().findFragmentByTag("f2");
        // The thread fragment must be visible straight away on this cold path.
        assertTrue(inbox.getChildFragmentManager().findFragmentByTag(InboxThreadMessagesFragment.TAG).isVisible());
    }
}
