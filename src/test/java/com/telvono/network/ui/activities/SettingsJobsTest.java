/*
 * Checks the settings screens under Robolectric, starting from a signed-in MainActivity that opens
 * settings through BehanceActivityLauncher. Each test then clicks a row and takes the next
 * activity with AppSession.next. It asserts on what is visible, on saved preferences, or on the
 * record the server's store holds for the user. The app library test holds AsyncTask work on a
 * paused executor, so a download can finish while the activity is paused. The account deletion
 * test sets the current WebView package before any activity starts.
 */
package com.telvono.network.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;
import com.telvono.network.settings.SettingsAppPreferenceActivity;
import com.telvono.network.settings.SettingsAppThemeActivity;
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType;
import com.telvono.network.Taps;
import com.telvono.network.settings.SettingsGetHelpActivity;

import java.util.List;
import java.util.Map;
import android.view.View;

import com.adobe.creativesdk.foundation.applibrary.internal.AppLibraryActivity;
import com.adobe.creativesdk.foundation.internal.auth.AccountDeletionActivity;
import com.adobe.creativesdk.foundation.internal.auth.AccountDeletionFragment;
import com.adobe.creativesdk.foundation.internal.auth.AccountDeletionViewModel;
import com.telvono.behance.R;
import com.telvono.behancefoundation.BehanceUserManager;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.annotation.Config;

/** Sign out, the settings hub, notification preferences, app preferences, help, developer settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class)
public class SettingsJobsTest {

    /**
     * Runs once before the class's tests; all of them share what AppSession.server() sets up.
     */
    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    /** The settings screen as the profile menu opens it for the signed-in user. */
    private static SettingsActivity settings() throws Exception {
        // The activity after the launch is cast to SettingsActivity; the cast throws if something
        // else opened.
        MainActivity main = AppSession.signIn("ana_lima");
        BehanceActivityLauncher.launchSettingsActivity(main);
        return (SettingsActivity) AppSession.next(main);
    }

    @Test
    public void signOutFromSettingsReturnsToTheFirstMileScreen() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        BehanceActivityLauncher.launchSettingsActivity(main);
        // The activity after main here is the one launchSettingsActivity started; its logout row
        // is clicked directly by view id.
        AppSession.next(main).findViewById(R.id.logoutText).performClick();
        AppSession.idle(20);
        assertFalse(BehanceUserManager.getInstance().isUserLoggedIn());
        // the main screen reloads itself; signed out, it hands over to the first-mile screen
        assertTrue(AppSession.next(AppSession.next(main)) instanceof FirstMileActivity);
    }

    @Test
    public void settingsHubShowsTheSignedInRowsAndOpensAppPreferences() throws Exception {
        SettingsActivity settings = settings();
        // The notifications row is checked as VISIBLE, not merely present; INVISIBLE or GONE fail.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.notificationsLayout).getVisibility());
        // each row shows its label, and the version (from the manifest) is no "null"
        String texts = String.valueOf(AppStart.screenTexts(settings));
        assertTrue(texts, texts.contains("Notifications") && texts.contains("Get help") && !texts.contains("null"));
        Taps.tap(settings, "App preferences");
        Activity preferences = AppSession.next(settings);
        // Compared by exact class name, so a subclass of the preferences screen would fail this
        // check.
        assertEquals("com.telvono.network.settings.SettingsAppPreferenceActivity", preferences.getClass().getName());
        // the Password row opens the app library, which lists the stand-in's apps
        Taps.tap(settings, "Password");
        Activity library = AppSession.next(settings);
        boolean listed = AppSession.shows(library, "Sketch Pad");
        // screenTexts gives the shown texts in order, which lets indexOf compare positions below.
        List<String> shown = AppStart.screenTexts(library);
        assertTrue(String.valueOf(shown), listed);
        // each card shows the app's name above its description
        assertTrue(String.valueOf(shown), shown.indexOf("Sketch Pad") < shown.indexOf("Pencils, inks and layers for drawing on the go."));
        // the category toolbar (the screen's action bar) sits at the top, above the list
        assertTrue(library.findViewById(R.id.cs_toolbar).getTop() < library.findViewById(R.id.cs_app_list_container).getTop());
    }

    @Test
    public void appLibraryLeftWhileItLoadsListsTheAppsOnReturn() throws Exception {
        SettingsActivity settings = settings();
        // the list's download waits until the user has left the app library
        PausedExecutorService downloads = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(downloads);
        Taps.tap(settings, "Password");
        ActivityController<AppLibraryActivity> library =
                Robolectric.buildActivity(AppLibraryActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
        // Pausing before runAll() means the download finishes while the activity is paused. The
        // list must still show after resume().
        library.pause();
        downloads.runAll();
        AppSession.idle(5);
        library.resume();
        assertTrue(String.valueOf(AppStart.screenTexts(library.get())), AppSession.shows(library.get(), "Sketch Pad"));
    }

    @Test
    public void notificationRowTurnsThatNotificationOff() throws Exception {
        SettingsActivity settings = settings();
        settings.findViewById(R.id.notificationsLayout).performClick();
        SettingsNotificationsActivity notifications = (SettingsNotificationsActivity) AppSession.next(settings);
        notifications.findViewById(R.id.commentsRow).performClick();
        // Reads the raw preference by the enum's name with default true, so only a stored false
        // passes; a missing key counts as on.
        assertFalse(BehanceAppPreferencesManager.getInstance(notifications).preferences
                .getBoolean(BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_PROJECT_COMMENT.name(), true));
    }

    @Test
    public void safeBrowsingSwitchIsSavedOnTheServer() throws Exception {
        SettingsActivity settings = settings();
        settings.findViewById(R.id.titleText).performClick();
        SettingsAppPreferenceActivity preferences = (SettingsAppPreferenceActivity) AppSession.next(settings);
        boolean was = preferences.binding.preferenceSwitch.isChecked();
        preferences.binding.preferenceSwitch.performClick();
        AppSession.idle(20);
        // Reads back the "settings" map of user record 101 from the server's store; the unchecked
        // cast throws if it is not a map.
        Map<String, Object> saved = (Map<String, Object>) AppSession.server().store().find("users", 101).get("settings");
        // If the switch was checked, the click must store "0", otherwise "1". String.valueOf lets
        // a number or a string match, while a missing key gives "null" and fails.
        assertEquals(was ? "0" : "1", String.valueOf(saved.get("safe_browsing")));
        // the theme row: its buttons are one choice, and the choice is saved
        Taps.tap(preferences, "Theme");
        SettingsAppThemeActivity theme = (SettingsAppThemeActivity) AppSession.next(preferences);
        Taps.tap(theme, "Light");
        assertFalse(theme.binding.thirdThemeButton.isChecked());
        assertEquals("LIGHT_THEME", BehanceAppPreferencesManager.getInstance(theme).getString(BehanceAppStringPreferenceType.APP_THEME, ""));
    }

    @Test
    public void bugReportFromHelpOpensAnEmailWithTheUsersDetails() throws Exception {
        SettingsActivity settings = settings();
        // Granted on the application's shadow before help opens, so a check for this permission
        // passes.
        shadowOf(settings.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        settings.findViewById(R.id.helpText).performClick();
        SettingsGetHelpActivity help = (SettingsGetHelpActivity) AppSession.next(settings);
        help.binding.forgetPasswordText.performClick();
        AppSession.idle(10);
        Intent chooser = shadowOf(help).getNextStartedActivity();
        // The started intent is a chooser; the mail intent it wraps sits in EXTRA_INTENT. A null
        // chooser throws here.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT), mail.getStringExtra(Intent.EXTRA_TEXT).contains("ana_lima"));
    }

    @Test
    public void deleteAccountFromHelpOpensTheAccountsDeletionPage() throws Exception {
        android.content.pm.PackageInfo webView = new android.content.pm.PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0.0.0";
        // Sets what the current WebView package reports, before any activity of this test starts.
        org.robolectric.shadows.ShadowWebView.setCurrentWebViewPackage(webView);
        SettingsActivity settings = settings();
        settings.findViewById(R.id.helpText).performClick();
        SettingsGetHelpActivity help = (SettingsGetHelpActivity) AppSession.next(settings);
        help.binding.removeSubtitle.performClick();
        AppSession.idle(20);
        AccountDeletionActivity deletion = (AccountDeletionActivity) AppSession.next(help);
        AccountDeletionFragment page = (AccountDeletionFragment) deletion.getSupportFragmentManager().findFragmentByTag(AccountDeletionFragment.TAG);
        String loaded = null;
        for (int i = 0; i < 600 && loaded == null; i++) { // the jump address comes from the sign-in stand-in: up to about 30 s on a busy machine
            AppSession.idle(1);
            loaded = shadowOf(page.accountDeletionWebView).getLastLoadedUrl();
        }
        // The view model's error is read only for the failure message.
        Object error = new ViewModelProvider(deletion).get(AccountDeletionViewModel.class).getErrorData().getValue();
        // If the standin.base property is unset, startsWith(null) throws NullPointerException
        // rather than failing the assertion.
        assertTrue(loaded + ", error: " + error, loaded != null && loaded.startsWith(System.getProperty("standin.base")));
    }

    @Test
    public void versionRowOpensTheDeveloperSettings() throws Exception {
        SettingsActivity settings = settings();
        settings.findViewById(R.id.versionText).performClick();
        Activity developer = AppSession.next(settings);
        assertEquals("com.telvono.network.settings.BeDeveloperSettingsActivity", developer.getClass().getName());
        Fragment host = ((androidx.fragment.app.FragmentActivity) developer).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The developer fragment is looked for among the children of the hosting fragment, and
        // get(0) throws if that list is empty.
        assertTrue(host.getChildFragmentManager().getFragments().get(0) instanceof com.telvono.network.settings.BeDeveloperFragment);
    }
}
