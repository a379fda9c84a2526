/*
 * Drives the real sign-in activity under Robolectric against a StandInServer, whose base URL setUp
 * puts in the host property. setUp also clears the keychain and gives the active network the
 * internet capability. startSignIn calls login, builds the activity from the intent that login
 * started, and hands back the web view fragment through a one-element array. deliver passes a
 * redirect URL to the fragment's WebViewClient as the web view would, then idles the main looper
 * until the activity finishes. The tests then check the activity's result, the kept token and
 * profile, and what the starting screen is told.
 */
package com.adobe.creativesdk.foundation.internal.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;
import com.adobe.creativesdk.foundation.auth.AdobeAuthSessionHelper;
import com.adobe.creativesdk.foundation.auth.AdobeAuthSessionLauncher;
import com.adobe.creativesdk.foundation.auth.AdobeUXAuthManager;

import com.telvono.sdk.managers.BehanceSDKUserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

/**
 * The sign-in screen that the auth manager starts shows the sign-in service's page; the web view
 * is handed the page's redirect, as it would be, and the screen's own code exchanges the code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInScreenTest {
    private final StandInServer server = new StandInServer();
    private final AdobeAuthManager authManager = AdobeAuthManager.sharedAuthManager();

    @Before
    public void setUp() throws Exception {
        // start() returns the server's base URL, which becomes the sign-in service's host.
        System.setProperty(AdobeAuthIdentityManagementService.IMS_HOST_PROPERTY, server.start());
        AdobeAuthIdentityManagementService.getSharedInstance().keychain.clearUserData();
        // the device is online
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are set on the active network itself, so any lookup through
        // getActiveNetwork sees internet access.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @After
    public void tearDown() {
        System.clearProperty(AdobeAuthIdentityManagementService.IMS_HOST_PROPERTY);
        server.stop();
    }

    /** Starts the screen the way login() does and returns its web view fragment. */
    private Activity startSignIn(WebViewSignInFragment[] fragment) {
        authManager.login(new AdobeAuthSessionLauncher.Builder().withContext(RuntimeEnvironment.getApplication()).build());
        // Under Robolectric, login records the intent instead of opening a screen;
        // getNextStartedActivity takes that intent so the same activity can be built from it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(AdobeAuthSignInActivity.class, started).setup().get();
        // The fragment comes back through the array because the method's return value is already
        // the activity; the first fragment is expected to be the web view one.
        fragment[0] = (WebViewSignInFragment) ((AdobeAuthSignInActivity) activity).getSupportFragmentManager().getFragments().get(0);
        return activity;
    }

    /** Delivers a redirect to the page's client, then waits for the screen to end. */
    private void deliver(Activity activity, WebViewSignInFragment fragment, String redirect) throws InterruptedException {
        // A true return means the client handles the redirect itself instead of letting the web
        // view load it.
        assertTrue(fragment.webViewClient.shouldOverrideUrlLoading(fragment.webView, redirect));
        // The loop polls at most 200 times, 50 ms each, so the screen has about ten seconds to
        // finish.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            // Idling the main looper runs the work that the exchange posts back to it, which is
            // what finishes the activity.
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signsInAUserOfTheServiceAndKeepsTokenAndProfile() throws Exception {
        WebViewSignInFragment[] fragment = new WebViewSignInFragment[1];
        Activity activity = startSignIn(fragment);
        String page = shadowOf(fragment[0].webView).getLastLoadedUrl();
        assertTrue(page, page.startsWith(server.baseUrl()));

        // the user picks ana_lima on the page; the service redirects to the app's redirect address
        HttpURLConnection pick = (HttpURLConnection) new URL(page + "&user=ana_lima").openConnection();
        // Redirects are not followed, so the 302 and its Location header can be read directly.
        pick.setInstanceFollowRedirects(false);
        assertEquals(302, pick.getResponseCode());
        String redirect = pick.getHeaderField("Location");
        assertTrue(redirect, redirect.startsWith("signin://complete?code="));

        deliver(activity, fragment[0], redirect);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AdobeUXAuthManager ux = AdobeUXAuthManager.getSharedAuthManager();
        assertTrue(ux.isAuthenticated());
        assertTrue(authManager.hasValidAccessToken());
        assertEquals("101@standin", AdobeAuthIdentityManagementService.getSharedInstance().getAdobeID());
        assertEquals("ana@example.org", ux.getUserProfile().getEmail());
        // the SDK's requests go out signed in, with the kept token
        assertTrue(BehanceSDKUserManager.getInstance().isUserLoggedIn());
        // The SDK's user manager must hand out the same token that the service keeps, so SDK
        // requests go out signed in.
        assertEquals(AdobeAuthIdentityManagementService.getSharedInstance().getAccessToken(), BehanceSDKUserManager.getAuthToken());
    }

    @Test
    public void refusedCodeEndsTheScreenWithTheErrorAndSignedOut() throws Exception {
        WebViewSignInFragment[] fragment = new WebViewSignInFragment[1];
        Activity activity = startSignIn(fragment);

        // The page never issued "used-code", so the server is expected to refuse it.
        deliver(activity, fragment[0], "signin://complete?code=used-code");

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // The error code travels as its enum name in the result intent's ERROR_CODE extra.
        assertEquals(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_CREDENTIALS_REQUIRED.name(),
                shadowOf(activity).getResultIntent().getStringExtra(AdobeAuthSignInActivity.ERROR_CODE));
        assertFalse(authManager.isAuthenticated());
        // the screen that started the sign-in learns why it failed
        List<Object> told = new ArrayList<>();
        // The callback records the status and then the error code, so the list order matches the
        // expected list below.
        new AdobeAuthSessionHelper((status, error) -> { told.add(status); told.add(error.getErrorCode()); })
                .onActivityResult(0, shadowOf(activity).getResultIntent());
        assertEquals(Arrays.asList(AdobeAuthSessionHelper.AdobeAuthStatus.AdobeAuthLoginAttemptFailed,
                AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_CREDENTIALS_REQUIRED), told);
    }
}
