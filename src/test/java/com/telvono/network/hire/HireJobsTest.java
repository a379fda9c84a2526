package com.telvono.network.hire;

import static org.junit.Assert.assertTrue;

import com.telvono.behance.R;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;
import com.telvono.network.ui.activities.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J42 hire tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class, qualifiers = "w411dp-h2400dp")
public class HireJobsTest {

    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    @Test
    public void hireTabListsCreativesToHire() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        main.binding.bottomNavigation.navigationView.setSelectedItemId(R.id.menu_hire);
        assertTrue(String.valueOf(AppStart.screenTexts(main)), AppSession.shows(main, "Ben Okafor"));
    }
}
