package com.telvono.network.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.telvono.behance.R;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.Taps;
import com.telvono.network.discover.ui.GalleriesFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Link routing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class)
public class LinkJobsTest {

    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    @Test
    public void projectLinkOpensThatProjectOnTheMainScreen() throws Exception {
        AppSession.signIn("ana_lima");
        BehanceLinkHandlerActivity link = (BehanceLinkHandlerActivity) AppStart.launch(
                System.getProperty("standin.base") + "/gallery/2002/night-market");
        MainActivity main = (MainActivity) AppSession.next(link);
        AppSession.idle(40);
        Fragment project = main.getSupportFragmentManager().findFragmentById(R.id.main_action_container);
        assertEquals("2002", project.requireArguments().getString("SINGLE_PROJECT_KEY"));
        // a name on the site that is no user and no team: both lookups fail and the main screen opens (with the link in a
        // browser tab when the link SDK's session answer has not cleared it first)
        String nowhere = BehanceLinkHandlerActivityExtensionKt.getBehanceDomains(link).iterator().next() + "/no_such_name";
        BehanceLinkHandlerActivity unknown = (BehanceLinkHandlerActivity) AppStart.launch(nowhere);
        for (int i = 0; i < 200 && !unknown.isFinishing(); i++) AppSession.idle(1);
        Intent started;
        String screen = null;
        while ((started = shadowOf(unknown).getNextStartedActivity()) != null) {
            if (started.getComponent() != null) screen = started.getComponent().getClassName();
        }
        assertEquals(MainActivity.class.getName(), screen);
        // a team's name with a space is found by that name
        BehanceLinkHandlerActivity team = (BehanceLinkHandlerActivity) AppStart.launch(nowhere.replace("no_such_name", "Harbour%20Fest"));
        AppSession.idle(40);
        assertEquals(8003, shadowOf(team).getNextStartedActivity().getIntExtra("INTENT_EXTRA_TEAM_ID", 0));
    }

    /** A gallery link opened with no main screen running shows that gallery's page of the explore tab. */
    @Test
    public void galleryLinkOpensThatGalleryOnAColdStart() throws Exception {
        AppSession.signIn("ana_lima");
        MainActivity main = (MainActivity) AppSession.next(AppStart.launch(System.getProperty("standin.base") + "/galleries/photography"));
        AppSession.idle(40);
        GalleriesFragment galleries = AppSession.fragment(main.getSupportFragmentManager(), GalleriesFragment.class);
        assertNotNull("no galleries page", galleries);
        assertEquals("Photography", galleries.getPagerAdapter().getGalleries().get(galleries.binding.viewPager.getCurrentItem()).getName());
        assertTrue(AppSession.shows(galleries::getView, "Night Market"));
        assertFalse(Taps.shownTexts(galleries.getView()).contains("Harbour Birds"));
    }
}
