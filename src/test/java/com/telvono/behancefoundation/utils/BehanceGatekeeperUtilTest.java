/*
 * Checks that the gatekeeper utility turns features on from a JSON array of flag names stored in
 * shared preferences. A flag is first read as off with nothing stored. The array is then written,
 * and only the flags it names read as on.
 */
package com.telvono.behancefoundation.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Gatekeeper flags, as the viewer's gatekeeper query stores them, switch features on by name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BehanceGatekeeperUtilTest {

    @Test
    public void storedFlagsTurnOnlyTheirFeaturesOn() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(BehanceGatekeeperUtil.Companion.isFeatureEnabled(context, BehanceGatekeeperFlags.mobile_android_jobsTabDev));

        // commit writes synchronously, so the reads below see the stored array.
        context.getSharedPreferences("VIEWER_GATEKEEPER_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("VIEWER_GATEKEEPER_PREF_KEY", "[\"mobile_android_jobsTabDev\",\"mobile_heartbeatsEnabled_v2\"]")
                .commit();

        assertTrue(BehanceGatekeeperUtil.Companion.isFeatureEnabled(context, BehanceGatekeeperFlags.mobile_android_jobsTabDev));
        // The stored name carries a _v2 suffix that the constant lacks, yet the flag is expected
        // on, so a flag's stored name need not equal its constant's name.
        assertTrue(BehanceGatekeeperUtil.Companion.isFeatureEnabled(context, BehanceGatekeeperFlags.mobile_heartbeatsEnabled));
        // A flag missing from the array stays off.
        assertFalse(BehanceGatekeeperUtil.Companion.isFeatureEnabled(context, BehanceGatekeeperFlags.internalsettings));
    }
}
