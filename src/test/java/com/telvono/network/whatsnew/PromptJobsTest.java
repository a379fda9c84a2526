package com.telvono.network.whatsnew;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.ui.activities.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** J70 prompts at the main screen's start: the What's-new sheet that the server's flag turns on (under the licence alert). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class)
public class PromptJobsTest {

    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void whatsNewShowsOnceTheServerTurnsItOn() throws Exception {
        List gatekeepers = (List) AppSession.server().store().all("gatekeepers");
        gatekeepers.add("sendRequestPayment");
        try {
            AppSession.signIn("ana_lima");
            MainActivity main = (MainActivity) AppStart.launch(null);
            WhatsNewDialogFragment sheet = (WhatsNewDialogFragment) main.getSupportFragmentManager().findFragmentByTag("WHATS_NEW_DIALOG");
            assertTrue(sheet.getDialog().isShowing());
            assertTrue(shows(sheet.requireView(), main.getString(com.telvono.behance.R.string.whats_new_title)));
        } finally {
            gatekeepers.remove("sendRequestPayment");
        }
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
