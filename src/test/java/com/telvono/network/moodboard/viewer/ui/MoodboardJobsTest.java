package com.telvono.network.moodboard.viewer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.telvono.behance.R;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.Taps;
import com.telvono.network.moodboard.settings.MoodboardSettingsFragment;
import com.telvono.network.moodboard.settings.RenameDialogFragment;
import com.telvono.network.ui.activities.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/** J58 moodboard viewer, J59 moodboard settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class)
public class MoodboardJobsTest {

    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    private static Activity openInspiration() throws Exception {
        MainActivity main = AppSession.openTab(AppSession.signIn("ana_lima"), R.id.menu_profile);
        Taps.tapWhenShown(main, "Inspiration");
        return AppSession.next(main);
    }

    @Test
    public void moodboardFromTheProfileShowsItsProjects() throws Exception {
        Activity moodboard = openInspiration();
        assertTrue(String.valueOf(AppStart.screenTexts(moodboard)), AppSession.shows(moodboard, "Night Market"));
    }

    @Test
    public void renameInTheSettingsRenamesTheMoodboard() throws Exception {
        AppCompatActivity moodboard = (AppCompatActivity) openInspiration();
        AppSession.shows(moodboard, "Night Market");
        Fragment viewer = AppSession.fragment(moodboard.getSupportFragmentManager(), MoodboardViewerFragment.class);
        ((PopupMenu.OnMenuItemClickListener) viewer).onMenuItemClick(new RoboMenuItem(R.id.action_edit_moodboard));
        AppSession.idle(40);
        MoodboardSettingsFragment settings = AppSession.fragment(moodboard.getSupportFragmentManager(), MoodboardSettingsFragment.class);
        settings.binding.dividerView.performClick();
        AppSession.idle(20);
        RenameDialogFragment rename = AppSession.fragment(moodboard.getSupportFragmentManager(), RenameDialogFragment.class);
        // the dialog focuses its name field 100 ms after it shows (the test's clock moves only when let)
        for (int i = 0; i < 20 && !rename.binding.nameEditText.isFocused(); i++) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        rename.binding.nameEditText.setText("Ideas");
        rename.binding.subtitleView.performClick();
        AppSession.idle(40);
        Map<String, Object> board = AppSession.server().store().find("moodboards", 3001L);
        try {
            assertEquals("Ideas", board.get("label"));
        } finally {
            board.put("label", "Inspiration");
        }
    }
}
