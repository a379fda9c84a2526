/*
 * Changes the server's store for one launch of the main screen and checks which prompt shows. Each
 * change is undone in a finally block, because the store is shared across tests. The update test
 * also refetches remote config before and after the launch, so the client sees the changed value
 * and then the restored one.
 */
package com.telvono.network.whatsnew;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.Taps;
import com.telvono.network.ui.activities.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * Prompts at the main screen's start: the What's-new sheet that the server's flag turns on (under the licence alert),
 * and the update nudge when the server's remote config names a newer version than the app's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class)
public class PromptJobsTest {

    /**
     * Runs once before the class's tests; the store changed below belongs to what this sets up.
     */
    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void whatsNewShowsOnceTheServerTurnsItOn() throws Exception {
        // The raw list is changed in place, so the next responses read from the store include the
        // added flag.
        List gatekeepers = (List) AppSession.server().store().all("gatekeepers");
        gatekeepers.add("sendRequestPayment");
        try {
            AppSession.signIn("ana_lima");
            // A second launch after signing in; the sheet is looked for on this one, and a missing
            // tag gives null and throws on the next line.
            MainActivity main = (MainActivity) AppStart.launch(null);
            WhatsNewDialogFragment sheet = (WhatsNewDialogFragment) main.getSupportFragmentManager().findFragmentByTag("WHATS_NEW_DIALOG");
            assertTrue(sheet.getDialog().isShowing());
            assertTrue(shows(sheet.requireView(), main.getString(com.telvono.behance.R.string.whats_new_title)));
        } finally {
            // remove drops only the first copy, so a flag already present before the add stays.
            gatekeepers.remove("sendRequestPayment");
        }
    }

    @Test
    public void updateNudgeShowsOnceTheServerNamesANewerVersion() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        // Reads a string resource by its numeric id; dialogs are then searched for exactly that
        // text.
        String nudge = main.getString(2132084109);
        assertFalse(dialogShows(nudge));
        Map<String, Object> config = AppSession.server().store().remoteConfig();
        // One above the installed version code, stored as a long. For example, code 57 stores 58L.
        config.put("latest_prod_version_code", main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionCode + 1L);
        try {
            fetchAndActivate(); // what the app's next start fetches
            AppStart.launch(null);
            assertTrue(dialogShows(nudge));
        } finally {
            config.remove("latest_prod_version_code");
            fetchAndActivate();
        }
    }

    private static void fetchAndActivate() throws InterruptedException {
        Task<Boolean> fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate();
        // Waits up to 200 idle steps and returns even if the fetch is still running; only the
        // caller's assertion notices.
        for (int i = 0; i < 200 && !fetch.isComplete(); i++) AppSession.idle(1);
    }

    private static boolean dialogShows(String text) {
        // getShownDialogs also lists dialogs already dismissed, so isShowing is checked first.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && Taps.shownTexts(dialog.getWindow().getDecorView()).contains(text)) return true;
        }
        return false;
    }

    private static boolean shows(View view, String text) {
        // A hidden parent ends the search for its whole subtree. Only a TextView whose whole text
        // equals the given text matches, and contentEquals also accepts styled text.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
