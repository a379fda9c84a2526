/*
 * Drives the app under Robolectric against a local server to follow a livestream replay link and
 * the streamer's Livestreams tab. AppSession.server is called once before the class's tests and is
 * also used later to read the server's store. A signed-in user opens the replay from a URL and
 * must see its title. The test then opens profile 103, compares the tab's row count with the
 * matching liveVideos records and taps the title to reach LiveStreamingActivity.
 */
package com.telvono.belive.adobe.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.Taps;
import com.telvono.network.profile.ui.fragments.ProfileTabVideosFragment;
import com.telvono.network.ui.activities.MainActivity;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Live streams and replays. Live session reminders have no test: nothing in the build shows the live schedule (README). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class)
public class LiveJobsTest {

    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    @Test
    public void replayLinkOpensTheRecordedStream() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        // The link is built from the standin.base system property, the server's base address.
        Activity link = AppStart.launch(System.getProperty("standin.base") + "/videos/st4003");
        AppSession.idle(20);
        // The activity that the link screen starts next, after the idle lets it load.
        Activity live = AppSession.next(link);
        assertTrue(String.valueOf(AppStart.screenTexts(live)), AppSession.shows(live, "Night market edit"));
        // the streamer's profile lists the replay in its Livestreams tab, and the row opens the live screen
        BehanceActivityLauncher.launchProfile(main, 103);
        Activity profile = AppSession.next(main);
        Taps.tapWhenShown(profile, "Livestreams");
        // one row a replay of the streamer's, none twice
        long replays = AppSession.server().store().all("liveVideos").stream().filter(v -> Long.valueOf(103).equals(v.get("ownerId"))
                && "livestream".equals(v.get("videoType")) && !Boolean.TRUE.equals(v.get("live"))).count();
        // The adapter must hold exactly that many rows, so a duplicated row or a live stream in
        // the list fails the check.
        assertEquals(replays, AppSession.fragment(((FragmentActivity) profile).getSupportFragmentManager(),
                ProfileTabVideosFragment.class).binding.recyclerView.getAdapter().getItemCount());
        Taps.tapWhenShown(profile, "Night market edit");
        Activity replay = Taps.opened(profile);
        // The tapped row must open the live screen class itself.
        assertTrue(replay instanceof LiveStreamingActivity);
        assertTrue(String.valueOf(AppStart.screenTexts(replay)), AppSession.shows(replay, "Night market edit"));
    }
}
