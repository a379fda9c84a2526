/*
 * Tests the sign-in service and the auth manager against an HttpServer that each test starts on a
 * free local port, with handlers for the token, profile and logout paths. setUp points the service
 * at that server through a system property, sets the client id and clears the keychain, so every
 * test starts signed out even though the service and manager are shared singletons. The token
 * handler records each request body in tokenRequests and answers according to refuseTokens. The
 * profile handler accepts only "Bearer " plus issuedToken, so a test steers the service mid-run by
 * changing those two fields. exchange blocks on the asynchronous code exchange and returns its
 * error, if any.
 */
package com.adobe.creativesdk.foundation.internal.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;
import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The sign-in engine against a small sign-in service on this machine: the code exchange, the
 * profile, token refresh and sign-out, and the service's refusals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdobeAuthSignInTest {
    private HttpServer server;
    /**
     * Bodies in the order they arrived: index 0 is the code exchange, and index 1 the first
     * refresh that follows it.
     */
    private final List<String> tokenRequests = new ArrayList<>();
    /** The token the service accepts for the profile request; others get 401. */
    private volatile String issuedToken = "access-1";
    /**
     * When true, the token path refuses code and refresh grants alike with 400 invalid_grant and
     * the description "code expired".
     */
    private volatile boolean refuseTokens;

    /**
     * Singletons outlive each test instance, which is why setUp clears the keychain instead of
     * relying on a fresh object.
     */
    private final AdobeAuthIdentityManagementService service = AdobeAuthIdentityManagementService.getSharedInstance();
    private final AdobeAuthManager authManager = AdobeAuthManager.sharedAuthManager();

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick any free port; the real port is read back when the host
        // property is set.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext(AdobeAuthIdentityManagementService.TOKEN_PATH, exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            tokenRequests.add(body);
            if (refuseTokens) {
                answer(exchange, 400, "{\"error\":\"invalid_grant\",\"error_description\":\"code expired\"}");
            } else {
                // The large expires_in lets the token count as valid right after the exchange,
                // until a test writes "0" as the expiration in the keychain.
                answer(exchange, 200, "{\"access_token\":\"" + issuedToken + "\",\"refresh_token\":\"refresh-1\","
                        + "\"expires_in\":86400000,\"token_type\":\"bearer\"}");
            }
        });
        server.createContext(AdobeAuthIdentityManagementService.PROFILE_PATH, exchange -> {
            // Only the current issuedToken passes; once a test switches issuedToken to access-2, a
            // request with access-1 gets 401.
            if (("Bearer " + issuedToken).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                answer(exchange, 200, "{\"userId\":\"ABC123@AdobeID\",\"email\":\"ada@example.com\","
                        + "\"displayName\":\"Ada\",\"account_type\":\"type1\",\"emailVerified\":true}");
            } else {
                answer(exchange, 401, "{\"error\":\"invalid_token\"}");
            }
        });
        server.createContext(AdobeAuthIdentityManagementService.LOGOUT_PATH, exchange -> answer(exchange, 200, "{}"));
        server.start();
        // The service takes its host from this property, so every request goes to the local
        // server.
        System.setProperty(AdobeAuthIdentityManagementService.IMS_HOST_PROPERTY, "http://localhost:" + server.getAddress().getPort());
        AdobeCommonApplicationContextHolder.getSharedInstance().setApplicationContext(RuntimeEnvironment.getApplication());
        // The client id must reach the token request body, which the first test checks as
        // client_id=test-client.
        service.clientID = "test-client";
        service.keychain.clearUserData();
    }

    @After
    public void tearDown() {
        // The property is cleared so the local host does not leak into other test classes.
        System.clearProperty(AdobeAuthIdentityManagementService.IMS_HOST_PROPERTY);
        server.stop(0);
    }

    /**
     * The length goes in sendResponseHeaders before the body is written, and closing the body
     * stream ends the exchange.
     */
    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Exchanges the code and waits for the result: null on success, else the error. */
    private AdobeAuthException exchange(String code) throws InterruptedException {
        // The first of the three callbacks to fire releases the wait; onSuccess and onInfoNeeded
        // leave the error null, so null means no error, not necessarily a success.
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<AdobeAuthException> error = new AtomicReference<>();
        service.exchangeAuthorizationCode(code, new IAdobeAuthIMSSignInClient() {
            @Override
            public void onSuccess(String accessToken, String refreshToken) {
                done.countDown();
            }

            @Override
            public void onError(AdobeAuthException exception) {
                error.set(exception);
                done.countDown();
            }

            @Override
            public void onInfoNeeded(AdobeAuthIMSInfoNeeded infoNeeded) {
                done.countDown();
            }
        });
        // The 20-second limit makes a callback that never fires fail the test instead of hanging
        // it.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        return error.get();
    }

    @Test
    public void signInWithCodeKeepsTokenAndProfileUntilSignOut() throws InterruptedException {
        assertNull(exchange("code-1"));

        // The code travels as form fields in the body, with the grant type first.
        assertTrue(tokenRequests.get(0).contains("grant_type=authorization_code&code=code-1"));
        assertTrue(tokenRequests.get(0).contains("client_id=test-client"));
        assertTrue(authManager.isAuthenticated());
        assertTrue(authManager.hasValidAccessToken());
        assertEquals("access-1", service.getAccessToken());
        assertEquals("ABC123@AdobeID", service.getAdobeID());
        assertEquals("ada@example.com", authManager.getUserProfile().getEmail());
        // A profile whose account_type is "type1" must not mark the user as enterprise.
        assertFalse(authManager.getUserProfile().isEnterpriseUser());

        final List<String> loggedOut = new ArrayList<>();
        IAdobeAuthLogoutObserver observer = new IAdobeAuthLogoutObserver() {
            @Override
            public void onSuccess() {
                loggedOut.add("out");
            }

            @Override
            public void onError(AdobeAuthException exception) {
            }
        };
        // The observer is registered only around this logout, so it counts only this call.
        authManager.registerLogoutClient(observer);
        authManager.logout();
        authManager.unregisterLogoutClient(observer);

        // The check runs right after logout returns, so it expects the success callback to have
        // fired exactly once by then.
        assertEquals(1, loggedOut.size());
        assertFalse(authManager.isAuthenticated());
        assertNull(service.getAccessToken());
        assertNull(authManager.getUserProfile());
    }

    @Test
    public void refusedCodeLeavesUserSignedOut() throws InterruptedException {
        // Set before the exchange, so the very first token request is refused.
        refuseTokens = true;

        AdobeAuthException error = exchange("code-1");

        assertNotNull(error);
        // A 400 invalid_grant is expected to map to credentials-required, keeping the service's
        // error_description as the description.
        assertEquals(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_CREDENTIALS_REQUIRED, error.getErrorCode());
        assertEquals("code expired", error.getDescription());
        assertFalse(authManager.isAuthenticated());
    }

    @Test
    public void profileRefusedForUnknownTokenFailsSignIn() throws InterruptedException {
        // The service hands out a token that its profile request then refuses.
        server.removeContext(AdobeAuthIdentityManagementService.PROFILE_PATH);
        // The replacement handler refuses every token, so the code exchange itself succeeds but
        // the profile fetch fails; the sign-in must fail and leave no Adobe ID.
        server.createContext(AdobeAuthIdentityManagementService.PROFILE_PATH, exchange -> answer(exchange, 401, "{\"error\":\"invalid_token\"}"));

        AdobeAuthException error = exchange("code-1");

        assertNotNull(error);
        assertEquals(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_CREDENTIALS_REQUIRED, error.getErrorCode());
        assertNull(service.getAdobeID());
    }

    @Test
    public void expiredTokenIsRefreshedAndRefusedRefreshSignsOut() throws InterruptedException {
        assertNull(exchange("code-1"));
        // Writing "0" as the expiration makes the kept token count as expired, which forces
        // reAuthenticate to refresh.
        service.keychain.saveValue("0", AdobeAuthKeychain.ACCESS_TOKEN_EXPIRATION);
        // The refresh now yields access-2, and from this point the profile path accepts only that
        // token.
        issuedToken = "access-2";

        assertTrue(authManager.reAuthenticate(null));
        // The refresh sends the refresh_token grant with refresh-1, the value from the first token
        // answer.
        assertTrue(tokenRequests.get(1).contains("grant_type=refresh_token&refresh_token=refresh-1"));
        assertEquals("access-2", service.getAccessToken());
        assertTrue(authManager.hasValidAccessToken());

        service.keychain.saveValue("0", AdobeAuthKeychain.ACCESS_TOKEN_EXPIRATION);
        refuseTokens = true;

        // A refused refresh must make reAuthenticate return false and sign the user out.
        assertFalse(authManager.reAuthenticate(null));
        assertFalse(authManager.isAuthenticated());
    }

    @Test
    public void unreachableServiceKeepsExpiredSignInForLaterRefresh() throws InterruptedException {
        assertNull(exchange("code-1"));
        service.keychain.saveValue("0", AdobeAuthKeychain.ACCESS_TOKEN_EXPIRATION);
        // With the server stopped, the refresh fails to connect instead of being refused. The
        // sign-in and refresh token must then survive for a later refresh. tearDown stops the
        // server again.
        server.stop(0);

        assertFalse(authManager.reAuthenticate(null));
        assertTrue(authManager.isAuthenticated());
        assertEquals("refresh-1", service.getRefreshToken());
    }
}
