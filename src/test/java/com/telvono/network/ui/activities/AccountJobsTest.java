/*
 * Robolectric tests of the data-usage consent that follows sign-in, reading consent through the
 * sign-in library's shared identity service and keychain. One test checks that consent for the
 * signed-in account's id is stored as true. The other asks for usage data, then checks that
 * pressing back on the consent notice closes it with a cancelled result.
 */
package com.telvono.network.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthKeychain;
import com.adobe.creativesdk.foundation.internal.auth.AdobeDataUsageNoticeActivity;
import com.telvono.network.AppSession;
import com.telvono.network.AppStart;
import com.telvono.network.StandInEnvironmentApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Data-usage consent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInEnvironmentApplication.class)
public class AccountJobsTest {

    /**
     * Calls AppSession.server() once, before any test in the class runs.
     */
    @BeforeClass
    public static void standIns() throws Exception {
        AppSession.server();
    }

    @Test
    public void signedInUsersConsentIsRecordedForTheirAdobeId() throws Exception {
        MainActivity main = AppSession.signIn("ana_lima");
        AdobeAuthIdentityManagementService ims = AdobeAuthIdentityManagementService.getSharedInstance();
        // The consent map is keyed by account id. The signed-in id must map to TRUE.
        assertEquals(Boolean.TRUE, ims.getDataUsageConsent().get(ims.getAdobeID()));
    }

    @Test
    public void backLeavesTheDataUsageNoticeCancelled() throws Exception {
        // a user who chose to send usage data is asked for consent after signing in
        AdobeAuthKeychain.sharedKeychain.setSendUsageData(true);
        MainActivity main = AppSession.signIn("ana_lima");
        Activity notice = AppSession.next(main);
        // The notice is a dialog fragment tagged DataUsageNotice. Its dialog receives the key
        // events.
        Dialog dialog = ((DialogFragment) ((AdobeDataUsageNoticeActivity) notice).getSupportFragmentManager()
                .findFragmentByTag("DataUsageNotice")).getDialog();
        // Both key down and key up are sent, because back handling reacts to the full press.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(notice.isFinishing());
        // Back must finish the notice with RESULT_CANCELED, not accept or refuse.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(notice).getResultCode());
    }
}
