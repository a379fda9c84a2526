/*
 * Drives the first-mile screen under Robolectric. Each test gets the screen from firstMile(), or,
 * in the sign-in test, follows started intents with AppSession.next and the shadows' queues until
 * MainActivity shows the picked account. The feed test writes the gallery preference before
 * launching, because the screen reads it at start. The gallery test checks the same preference key
 * after a pick.
 */
package com.telvono.network.ui.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthSignInActivity;
import com.telvono.behance.R;
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;
import com.telvono.beprojects.viewer.ui.fragments.ProjectFragment;
import com.telvono.network.activity.ui.fragments.JoinBehanceDialogFragment;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.Taps;
import com.telvono.network.galleries.ui.FreGalleriesDialogFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Onboarding gallery pick, the signed-out feed, social sign-in (Apple, through the sign-in page; Facebook's screen up to the library's login, whose service can't be reached here; Google needs Play services). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class)
public class OnboardingJobsTest {

    /**
     * Runs once before any test of the class, so what AppSession.server() sets up is shared by all
     * three tests and is not rebuilt between them.
     */
    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    /**
     * AppSession.online() has to come before the launch. The cast throws ClassCastException if the
     * activity after the launch is not FirstMileActivity.
     */
    private static FirstMileActivity firstMile() throws Exception {
        AppSession.online();
        return (FirstMileActivity) AppSession.next(AppStart.launch(null));
    }

    @Test
    public void pickingAGalleryStoresItAndOffersSignIn() throws Exception {
        FirstMileActivity firstMile = firstMile();
        // The message is the screen's texts, so a failure prints what was shown instead of a bare
        // false. Later assertions use the same pattern.
        assertTrue(String.valueOf(AppStart.screenTexts(firstMile)), AppSession.shows(firstMile, "Graphic Design"));
        FreGalleriesDialogFragment picker = (FreGalleriesDialogFragment) firstMile.getSupportFragmentManager().findFragmentById(R.id.container);
        // Clicks the image inside the picker row at position 1, not the row itself. The idle that
        // follows lets posted work run before the button's enabled state is read.
        Taps.row(picker.binding.recyclerView, 1).findViewById(R.id.galleryImage).performClick();
        AppSession.idle(5);
        assertTrue(picker.binding.button.isEnabled());
        picker.binding.button.performClick();
        AppSession.idle(10);
        // With the empty default, a missing value fails the check with an empty message. A stored
        // value passes if it holds the label anywhere, for example inside a JSON array like the
        // one the next test writes.
        String saved = BehanceAppPreferencesManager.getInstance(firstMile)
                .getString(BehanceAppStringPreferenceType.GALLERIES_SELECTED_AT_ONBOARDING, "");
        assertTrue(saved, saved.contains("Graphic Design"));
        assertTrue(firstMile.getSupportFragmentManager().findFragmentByTag("FRAGMENT_SIGN_IN_BOTTOM_SHEET_TAG") != null);
    }

    @Test
    public void signedOutFeedShowsProjectsOfThePickedGalleries() throws Exception {
        // Set on the application before firstMile(), so the launched screen finds one gallery: id
        // 1, labelled Illustration.
        BehanceAppPreferencesManager.getInstance(RuntimeEnvironment.getApplication()).setStringPreference(
                BehanceAppStringPreferenceType.GALLERIES_SELECTED_AT_ONBOARDING,
                "[{\"id\":1,\"label\":\"Illustration\",\"uniqueSlug\":\"illustration\"}]");
        FirstMileActivity firstMile = firstMile();
        assertTrue(String.valueOf(AppStart.screenTexts(firstMile)), AppSession.shows(firstMile, "Harbour Birds"));
        // a card opens the signed-out project viewer; its action leads to the join prompt
        Taps.tap(firstMile, "Harbour Birds");
        ProjectFragment viewer = (ProjectFragment) firstMile.getSupportFragmentManager().findFragmentById(R.id.secondary_list_container);
        viewer.binding.detailsView.findViewById(R.id.actionCard).performClick();
        AppSession.idle(10);
        // Searches only the fragments added directly to the activity's manager, not children of
        // other fragments.
        assertTrue(firstMile.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof JoinBehanceDialogFragment));
    }

    @Test
    public void appleSignInThroughTheSignInPageOpensTheMainScreen() throws Exception {
        FirstMileActivity firstMile = firstMile();
        // Facebook's screen hands on to the library's own login, whose service can't be reached here
        firstMile.onFacebookLoginClick();
        Activity facebook = AppSession.next(firstMile);
        // getNextStartedActivity removes the intent it returns. The && keeps a null intent from
        // throwing, and the message then prints null.
        Intent login = shadowOf(facebook).getNextStartedActivity();
        assertTrue(String.valueOf(login), login != null && login.getComponent().getClassName().startsWith("com.facebook."));
        firstMile.onAppleLoginClick();
        Activity auth = AppSession.next(firstMile);
        Intent signInIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AppSession.pickAccount((AdobeAuthSignInActivity) AppSession.start(signInIntent), "ben_okafor");
        AppSession.idle(40);
        // Two hops past the auth screen. The second must be MainActivity, or the cast throws.
        MainActivity main = (MainActivity) AppSession.next(AppSession.next(auth));
        assertTrue(String.valueOf(AppStart.screenTexts(main)), AppSession.shows(main, "Ben Okafor"));
    }
}
