/*
 * Checks that the usage-data switch on the data-management screen decides whether an app start
 * sends analytics. The test counts theme events in the server store's "analytics" rows, signs in,
 * and walks from Settings through the privacy row to the data-management screen. It turns the
 * switch off, relaunches, and expects an unchanged count with SEND_USAGE_INFO stored false. It
 * then turns the switch on, relaunches, and expects new rows. Counts are read just before each
 * launch because rows pile up in the one store across steps and tests.
 */
package com.telvono.network.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telvono.behance.R;
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.settings.SettingsDataManagementActivity;
import com.telvono.network.ui.activities.MainActivity;
import com.telvono.network.ui.activities.SettingsActivity;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Analytics: the usage-data switch of Settings, data management. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class)
public class AnalyticsJobsTest {

    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    /** The events of the app's start (the main screen's theme event) that the stand-in's store holds. */
    private static long startEvents() throws Exception {
        // String.valueOf turns a missing body into "null", which never contains the key, so such
        // rows are not counted.
        return AppSession.server().store().all("analytics").stream()
                .filter(row -> String.valueOf(row.get("body")).contains("IS_SYSTEM_DARK_THEME_ENABLED")).count();
    }

    @Test
    public void usageDataSwitchTurnsTheServersEventsOffAndOn() throws Exception {
        // The baseline is taken before sign-in because earlier tests may already have left theme
        // events in the store.
        long beforeStart = startEvents();
        MainActivity main = AppSession.signIn("ana_lima");
        // the saved choice, on when never set, has the engines send from the app's start
        assertTrue(startEvents() > beforeStart);
        BehanceActivityLauncher.launchSettingsActivity(main);
        SettingsActivity settings = (SettingsActivity) AppSession.next(main);
        settings.findViewById(R.id.privacyText).performClick();
        SettingsDataManagementActivity data = (SettingsDataManagementActivity) AppSession.next(settings);
        BehanceAppPreferencesManager preferences = BehanceAppPreferencesManager.getInstance(data);

        // The switch is turned off before the baseline is read, so only the relaunch below can
        // change the count.
        data.binding.dataSwitch.setChecked(false);
        long before = startEvents();
        AppStart.launch(null);
        AppSession.idle(20);
        assertFalse(preferences.getBoolean(BehanceAppBooleanPreferenceType.SEND_USAGE_INFO, true));
        // An equal count means the relaunch added no theme event while the switch was off.
        assertEquals(before, startEvents());

        data.binding.dataSwitch.setChecked(true);
        AppStart.launch(null);
        AppSession.idle(20);
        assertTrue(preferences.getBoolean(BehanceAppBooleanPreferenceType.SEND_USAGE_INFO, false));
        assertTrue(startEvents() > before);
    }
}
