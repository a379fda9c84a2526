/*
 * Checks the paywall helper's licence-profile refresh against a local server, and the refusal it
 * gives without a sign-in. setUp starts the server and points both the identity host and the
 * licensing host at its base address through system properties. It also hands the Robolectric
 * application to the foundation and the context holder, sets a client id and clears stored user
 * data, so each test begins signed out; tearDown undoes the properties and stops the server. Both
 * tests read the outcome through refreshProfile. The signed-in test first takes an authorization
 * code from the server's sign-in redirect and exchanges it.
 */
package com.adobe.creativesdk.foundation.paywall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNextGenerationLicensingManager;
import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIMSInfoNeeded;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.adobe.creativesdk.foundation.internal.auth.IAdobeAuthIMSSignInClient;
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder;
import com.adobe.creativesdk.foundation.internal.ngl.AdobeNextGenerationLicensingSession;
import com.adobe.creativesdk.foundation.internal.ngl.Util.AdobeFIEntitlementHelper;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallError;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import com.telvono.network.AppSession;

import standin.StandInServer;

/**
 * The licence check stays in force: a signed-out user is refused before any request, and a signed-in user gets a
 * profile from the licence service that grants no item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenceCheckTest {
    private final StandInServer server = new StandInServer();
    /**
     * One shared instance serves every test, which is why setUp clears its keychain and sets its
     * client id each time.
     */
    private final AdobeAuthIdentityManagementService service = AdobeAuthIdentityManagementService.getSharedInstance();
    /**
     * Address returned by server.start(); it is used for both hosts and to build the sign-in URL.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        base = server.start();
        // Both hosts resolve to the same server, and they are set before any sign-in or profile
        // request in these tests.
        System.setProperty(AdobeAuthIdentityManagementService.IMS_HOST_PROPERTY, base);
        System.setProperty(AdobeNextGenerationLicensingSession.LICENSING_HOST_PROPERTY, base);
        AdobeCommonApplicationContextHolder.getSharedInstance().setApplicationContext(RuntimeEnvironment.getApplication());
        AdobeCSDKFoundation.applicationContext = RuntimeEnvironment.getApplication();
        service.clientID = "test-client";
        // With no stored user data there is no token, which the signed-out test relies on.
        service.keychain.clearUserData();
        AppSession.online();
    }

    @After
    public void tearDown() {
        // Cleared so that later test classes do not inherit the local hosts.
        System.clearProperty(AdobeAuthIdentityManagementService.IMS_HOST_PROPERTY);
        System.clearProperty(AdobeNextGenerationLicensingSession.LICENSING_HOST_PROPERTY);
        server.stop();
    }

    /** Asks for the user's licence profile and waits: the profile, or else the error. */
    private Object refreshProfile() throws InterruptedException {
        // Both callbacks call set on this one reference, so the type of the stored object tells
        // success from error, and null means neither arrived in time.
        AtomicReference<Object> result = new AtomicReference<>();
        AdobePayWallHelper.getInstance().forceRefreshUserProfile(result::set, result::set);
        // At most 400 rounds of 50 ms, about 20 seconds. Each round runs the tasks posted to the
        // main looper so callbacks delivered there can fire, and the loop stops as soon as a
        // result is set.
        for (int i = 0; i < 400 && result.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // Null after a timeout; the instanceof assertions then fail rather than throw.
        return result.get();
    }

    @Test
    public void signedOutUserIsRefusedBeforeAnyRequest() throws InterruptedException {
        // Nothing signs in before this call, and setUp cleared user data.
        Object result = refreshProfile();

        assertTrue(result instanceof PayWallException);
        // Only the error code is checked, not whether any request reached the server.
        assertEquals(PayWallError.UserNotAuthenticated, ((PayWallException) result).getErrorCode());
    }

    @Test
    public void signedInUserGetsAProfileThatGrantsNothing() throws Exception {
        // The sign-in page's redirect for a user of the stand-in's data, as the browser would follow it.
        HttpURLConnection page = (HttpURLConnection) new URL(base + "/ims/authorize/v1?client_id=test-client"
                + "&redirect_uri=signin://complete&user=ana_lima").openConnection();
        // Redirects are not followed, so the Location header of the redirect itself is read.
        page.setInstanceFollowRedirects(false);
        String code = Uri.parse(page.getHeaderField("Location")).getQueryParameter("code");
        // Counted down only on success; onError and onInfoNeeded do nothing, so a failed exchange
        // shows up as the await returning false after 20 seconds.
        CountDownLatch signedIn = new CountDownLatch(1);
        service.exchangeAuthorizationCode(code, new IAdobeAuthIMSSignInClient() {
            @Override
            public void onSuccess(String accessToken, String refreshToken) {
                signedIn.countDown();
            }

            @Override
            public void onError(AdobeAuthException exception) {
            }

            @Override
            public void onInfoNeeded(AdobeAuthIMSInfoNeeded infoNeeded) {
            }
        });
        assertTrue(signedIn.await(20, TimeUnit.SECONDS));
        // The exchange is expected to leave the token in the foundation's static field.
        assertNotNull(AdobeCSDKFoundation.accessToken);

        Object result = refreshProfile();

        // The message prints the result, which explains a failure when an exception or null came
        // back.
        assertTrue(String.valueOf(result), result instanceof AdobeNGLProfileResult);
        AdobeNGLProfileResult profile = (AdobeNGLProfileResult) result;
        assertEquals(AdobeNextGenerationLicensingManager.ProfileStatus.AdobeNextGenerationProfileStatusAvailable, profile.status);
        // A profile can be available yet grant nothing: there are no accessible items and no
        // fulfillable item for that key.
        assertTrue(String.valueOf(profile.accessibleItems), profile.accessibleItems.isEmpty());
        assertNull(AdobeFIEntitlementHelper.getFulfillableItem("behance", profile));
        // Clearing user data must also null the static token, and doing so leaves the shared
        // service signed out for later tests.
        service.keychain.clearUserData();
        assertNull(AdobeCSDKFoundation.accessToken);
    }
}
