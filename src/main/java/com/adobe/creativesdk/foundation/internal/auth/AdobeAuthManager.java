package com.adobe.creativesdk.foundation.internal.auth;

import android.os.Bundle;

import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeAuthSocialSessionLauncher;
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeSocialLoginParams;
import com.adobe.creativesdk.foundation.adobeinternal.auth.IAdobeSocialProviderCallback;
import com.adobe.creativesdk.foundation.adobeinternal.auth.IAdobeAuthManagerCallback;
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;
import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.auth.AdobeAuthSessionLauncher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's sign-in session: who is signed in, keeping the access token fresh, signing out, and
 * telling the registered login and logout clients about each change.
 */
public class AdobeAuthManager {
    private static final AdobeAuthManager sharedAuthManager = new AdobeAuthManager();

    public final AdobeAuthIdentityManagementService identityService = AdobeAuthIdentityManagementService.getSharedInstance();
    private final List<IAdobeAuthLoginObserver> loginClients = new CopyOnWriteArrayList<>();
    private final List<IAdobeAuthLogoutObserver> logoutClients = new CopyOnWriteArrayList<>();
    /** The social providers the sign-in page may offer; null offers all. */
    public List<String> allowedSocialProviders;
    /** The data centre and the user the sign-in page starts with, and whether it offers enterprise IDs only. */
    public int dataCenter;
    public String preferredUser;
    public boolean t2OnlyLogin;
    /** The restrictions a device manager set for the app, as AdobeAppRestrictionsUtil applied them. */
    public Set<String> appRestrictionKeys;
    public boolean disableSignUp;
    public boolean orgUsersOnly;
    public List<String> enabledSocialProviders;
    public String loginDomain;
    /** The screen a sign-in step (such as the data usage notice) returns its result to. */
    public AdobeAuthSessionLauncher authSessionLauncher;
    /**
     * Told how a sign-in that runs outside the sign-in page (such as a passkey) ended; it tells the
     * login clients.
     */
    public IAdobeAuthIMSSignInClient currentSignInClient = new IAdobeAuthIMSSignInClient() {
        @Override
        public void onSuccess(String accessToken, String refreshToken) {
            notifyLoginSuccess(getUserProfile());
        }

        @Override
        public void onError(AdobeAuthException exception) {
            notifyLoginError(exception);
        }

        @Override
        public void onInfoNeeded(AdobeAuthIMSInfoNeeded infoNeeded) {
            notifyLoginError(new AdobeAuthException(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_INTERACTION_REQUIRED));
        }
    };
    /** Told when the user accepts the data usage notice. */
    public AdobeDataUsageNoticeViewListDialogFragment.AdobeDataUsageNoticeDialogObserver dataUsageNoticeObserver;

    public static AdobeAuthManager sharedAuthManager() {
        return sharedAuthManager;
    }

    /** The client that the sign-in service knows this app by. */
    public void setAuthenticationParameters(String clientID, String clientSecret, String redirectURI, String[] scopes) {
        identityService.clientID = clientID;
        identityService.clientSecret = clientSecret;
        if (redirectURI != null) {
            identityService.redirectURI = redirectURI;
        }
        if (scopes != null && scopes.length > 0) {
            identityService.scopes = scopes;
        }
    }

    public String getClientSecret() {
        return identityService.getClientSecret();
    }

    public boolean isAuthenticated() {
        return identityService.isSignedIn();
    }

    public boolean hasValidAccessToken() {
        return identityService.hasValidAccessToken();
    }

    public AdobeAuthUserProfileImpl getUserProfile() {
        return identityService.getUserProfile();
    }

    public void registerLoginClient(IAdobeAuthLoginObserver client) {
        if (client != null && !loginClients.contains(client)) {
            loginClients.add(client);
        }
    }

    public void unregisterLoginClient(IAdobeAuthLoginObserver client) {
        loginClients.remove(client);
    }

    public void registerLogoutClient(IAdobeAuthLogoutObserver client) {
        if (client != null && !logoutClients.contains(client)) {
            logoutClients.add(client);
        }
    }

    public void unregisterLogoutClient(IAdobeAuthLogoutObserver client) {
        logoutClients.remove(client);
    }

    /** Tells the login clients that a sign-in ended with this profile. */
    public void notifyLoginSuccess(AdobeAuthUserProfileImpl profile) {
        for (IAdobeAuthLoginObserver client : loginClients) {
            client.onSuccess(profile);
        }
    }

    public void notifyLoginError(AdobeAuthException exception) {
        for (IAdobeAuthLoginObserver client : loginClients) {
            client.onError(exception);
        }
    }

    /**
     * Gets a new access token when the kept one has expired. Blocks; true when a valid token is
     * kept afterwards. A refused refresh signs the user out, since the kept tokens are then dead;
     * when the service cannot be reached the tokens are kept for a later try.
     */
    public boolean reAuthenticate(IAdobeAuthManagerCallback<String, AdobeAuthException> callback) {
        AdobeAuthException error = null;
        if (!identityService.hasValidAccessToken()) {
            if (!isAuthenticated()) {
                error = new AdobeAuthException(AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_CREDENTIALS_REQUIRED);
            } else {
                try {
                    identityService.refreshAccessToken();
                } catch (AdobeAuthException e) {
                    error = e;
                    if (e.getErrorCode() == AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_CREDENTIALS_REQUIRED) {
                        logout();
                    }
                }
            }
        }
        if (callback != null) {
            if (error == null) {
                callback.onSuccess(identityService.getAccessToken());
            } else {
                callback.onError(error);
            }
        }
        return error == null;
    }

    private static void startSignIn(AdobeAuthSessionLauncher launcher, int signInMode) {
        Bundle arguments = new Bundle();
        arguments.putInt(AdobeAuthSignInActivity.SIGN_IN_MODE, signInMode);
        launcher.launch(AdobeAuthSignInActivity.class, arguments);
    }

    /** Shows the sign-in page; the launcher's screen gets the result. */
    public void login(AdobeAuthSessionLauncher launcher) {
        startSignIn(launcher, 1);
    }

    /** Shows the sign-up page. */
    public void signUp(AdobeAuthSessionLauncher launcher) {
        startSignIn(launcher, 2);
    }

    /**
     * Signs in with a social provider: with the token the provider's own sign-in gave (posted to the
     * sign-in page), or on the provider's page when there is none.
     */
    public void loginWithSocialProvider(AdobeAuthSocialSessionLauncher launcher) {
        AdobeSocialLoginParams params = launcher.socialLoginParams;
        identityService.federatedLoginType = params.getSocialProvider().name().toLowerCase(Locale.ROOT);
        identityService.federatedToken = params.getIdToken();
        if (params.getIdToken() != null) {
            startSignIn(launcher, 3);
            return;
        }
        switch (params.getSocialProvider()) {
            case APPLE:
                startSignIn(launcher, 4);
                break;
            case MICROSOFT:
                startSignIn(launcher, 5);
                break;
            case LINE:
                startSignIn(launcher, 7);
                break;
            case KAKAO:
                startSignIn(launcher, 8);
                break;
            default:
                startSignIn(launcher, 1);
                break;
        }
    }

    /** The social providers the sign-in page offers this app, as lowercase names. */
    public void getAllowedSocialProviders(IAdobeSocialProviderCallback callback) {
        List<String> providers = allowedSocialProviders;
        if (providers == null) {
            providers = new ArrayList<>();
            for (AdobeSocialLoginParams.SocialProvider provider : AdobeSocialLoginParams.SocialProvider.values()) {
                providers.add(provider.name().toLowerCase(Locale.ROOT));
            }
        }
        callback.onSocialProvidersFetched(providers);
    }

    /** Signs the user out and tells the logout clients. */
    public void logout() {
        identityService.signOut();
        for (IAdobeAuthLogoutObserver client : logoutClients) {
            client.onSuccess();
        }
    }
}
