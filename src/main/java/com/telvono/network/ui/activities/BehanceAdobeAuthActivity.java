/*
 * Runs a sign-in or sign-up through the Adobe auth SDK and then loads the Behance user's details.
 * onCreate attaches a headless fragment, found or added by tag, that owns the detail-loading task.
 * For a user already logged in it starts that task at once; otherwise it starts the flow that the
 * AuthType intent extra names: Adobe login, Adobe sign-up, Apple, Google or Facebook. Google and
 * Facebook tokens are handed to Adobe as social sessions. Adobe results come back through
 * onActivityResult to the session helper, whose status callback either starts the task or takes
 * the failure path. The activity and its helper callbacks share the fragment's task and
 * taskRunning fields and the destroyed flag.
 */
package com.telvono.network.ui.activities;

import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adobe.creativesdk.foundation.AdobeDeviceInfoProvider;
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeAuthSocialSessionLauncher;
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeGoogleLoginParams;
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeUXAuthManagerRestricted;
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode;
import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.auth.AdobeAuthSessionHelper;
import com.adobe.creativesdk.foundation.auth.AdobeAuthSessionLauncher;
import com.adobe.creativesdk.foundation.auth.AdobeUXAuthManager;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIMSEnvironment;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager;
import com.telvono.behancefoundation.BehanceUserManager;
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;
import com.telvono.network.R;
import com.telvono.network.asynctasks.RetrieveBehanceUserDetailsUsingAdobeIDTask;
import com.telvono.network.dto.enums.AuthType;
import com.telvono.network.ui.fragments.headless.RetrieveUserDetailsFromBehanceHeadlessFragment;
import com.telvono.sdk.BehanceSDK;
import com.telvono.sdk.logger.Logger;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Arrays;

public class BehanceAdobeAuthActivity extends BehanceBaseActivity implements RetrieveUserDetailsFromBehanceHeadlessFragment.Callbacks, GoogleApiClient.OnConnectionFailedListener{
    /**
     * Also used as the log tag by GoogleSignOutCallback.
     */
    public static final String tag = "BehanceAdobeAuthActivity";
    public static final Logger logger = new Logger(BehanceAdobeAuthActivity.class);
    /**
     * onActivityResult dispatches on these codes. It also matches 12101 (Facebook and Google
     * social sessions) and 12102 (Google) as literals, so those values must stay in step.
     */
    private static final int REQ_CODE_ADOBE_AUTH_LOGIN = 12002;
    /**
     * On RESULT_OK this result also turns on onboarding, and it then goes to the session helper
     * like a login result.
     */
    public static final int REQ_CODE_ADOBE_AUTH_SIGN_UP = 12004;
    private static final int REQ_CODE_SOCIAL_GOOGLE_LOGIN = 12102;
    /**
     * Used when the Adobe login is relaunched so the user can act on an auth error; its result
     * only goes to the session helper.
     */
    public static final int REQ_CODE_ADOBE_AUTH_ERROR = 12006;

    /**
     * Set when a sign-up starts and when a social login reports a recoverable user.
     */
    public boolean awaitingSignUp = false;
    /**
     * Holds the detail-loading task and its taskRunning flag. Each start site checks that
     * taskRunning is false and task is null first, so one fragment runs the task at most once.
     */
    public RetrieveUserDetailsFromBehanceHeadlessFragment userDetailsFragment;
    /**
     * Reset in onCreate and switched to Apple by AppleLoginCallback.
     */
    public String loginProvider = "ADOBE-ID";
    /**
     * Set in onDestroy so that onProfileLoadFailed skips its toast and finish once the activity is
     * gone.
     */
    public boolean destroyed = false;
    /**
     * Stays null until startFacebookLogin runs; onActivityResult forwards to it every request code
     * it does not handle itself.
     */
    public CallbackManagerImpl callbackManager;
    /**
     * Built in onCreate around authStatusCallback and then fed the activity's lifecycle and result
     * events.
     */
    public AdobeAuthSessionHelper sessionHelper = null;
    /**
     * Set only on the Google path; onProfileLoadFailed signs out only if it exists and is
     * connected.
     */
    public GoogleApiClient googleApiClient;
    /**
     * Receives the session helper's status. A failed attempt goes to onProfileLoadFailed, and a
     * login starts the detail task. Any other status with an exception may relaunch the login for
     * the user to act on the error.
     */
    public final AdobeAuthSessionHelper.IAdobeAuthStatusCallback authStatusCallback = new AdobeAuthSessionHelper.IAdobeAuthStatusCallback() {
        @Override
        public final void call(AdobeAuthSessionHelper.AdobeAuthStatus adobeAuthStatus, AdobeAuthException adobeAuthException) {
            if (AdobeAuthSessionHelper.AdobeAuthStatus.AdobeAuthLoginAttemptFailed == adobeAuthStatus) {
                // A null exception gives loadError -1 and no cause, while a non-null one gives 0
                // and its message. Neither is above zero, so no toast is shown and the activity
                // just finishes.
                onProfileLoadFailed(adobeAuthException == null ? -1 : 0, adobeAuthException != null ? new Exception(adobeAuthException.getMessage()) : null);
            } else if (AdobeAuthSessionHelper.AdobeAuthStatus.AdobeAuthLoggedIn == adobeAuthStatus) {
                // The status says logged in, but the manager must also report authenticated;
                // otherwise the activity closes.
                if (AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().authManager.isAuthenticated()) {
                    if (!userDetailsFragment.taskRunning && userDetailsFragment.task == null) {
                        userDetailsFragment.taskRunning = true;
                        userDetailsFragment.task = new RetrieveBehanceUserDetailsUsingAdobeIDTask(userDetailsFragment);
                        userDetailsFragment.task.execute(new Void[0]);
                    }
                } else {
                    finish();
                }
            } else if (adobeAuthException != null) {
                // These four codes relaunch the Adobe login carrying the error code, under
                // REQ_CODE_ADOBE_AUTH_ERROR, and that result comes back to the session helper.
                // Error codes not checked here are ignored.
                if (adobeAuthException.getErrorCode() == AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_UPDATED_TOU || adobeAuthException.getErrorCode() == AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_EMAIL_VERIFICATION || adobeAuthException.getErrorCode() == AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_AGE_VERIFICATION || adobeAuthException.getErrorCode() == AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_USER_INTERACTION_REQUIRED) {
                    // The user has to act on the error before the login can go on
                    AdobeAuthErrorCode errorCode = adobeAuthException.getErrorCode();
                    AdobeUXAuthManager authManager = AdobeUXAuthManager.getSharedAuthManager();
                    AdobeAuthSessionLauncher launcher = new AdobeAuthSessionLauncher.Builder()
                            .withActivity(BehanceAdobeAuthActivity.this)
                            .withRequestCode(REQ_CODE_ADOBE_AUTH_ERROR)
                            .withErrorCode(errorCode)
                            .build();
                    authManager.authManager.login(launcher);
                } else if (adobeAuthException.getErrorCode() == AdobeAuthErrorCode.ADOBE_AUTH_ERROR_CODE_SOCIAL_LOGIN_RECOVERABLE_USER) {
                    // A recoverable social user only sets the flag; nothing is launched from here.
                    awaitingSignUp = true;
                }
            }
        }
    };

    /**
     * The shared failure path for the login flows and for failed profile loads. It signs out of
     * Google if connected, logs out of Adobe and, unless destroyed, finishes. A positive loadError
     * is used as a string resource for the toast; for example, FacebookLoginCallback passes the
     * social-login-failed string, while the status callback passes -1 or 0, which shows nothing.
     */
    public final void onProfileLoadFailed(int loadError, Exception exception) {
        logger.error("Problem retrieving Behance user profile using Adobe ID", exception, new Object[0]);
        if (googleApiClient != null && googleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(this.googleApiClient).setResultCallback(new GoogleSignOutCallback(this));
        }
        AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().authManager.logout();
        if (!this.destroyed) {
            if (loadError > 0) {
                Toast.makeText(this, loadError, Toast.LENGTH_LONG).show();
            }
            finish();
        }
    }

    /**
     * Creates a new callback manager on every call, including the retry from
     * FacebookLoginCallback.onError, and registers it before logging in so the result can reach
     * it. The login asks for the public_profile and email permissions.
     */
    public final void startFacebookLogin() {
        this.callbackManager = new CallbackManagerImpl();
        LoginManager.Companion.getInstance().registerCallback(this.callbackManager, new FacebookLoginCallback(this));
        LoginManager.Companion.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    /**
     * Login (12002) and sign-up (12004) both fall through to the session helper at the end, then
     * start the detail task or finish. Sign-up first records onboarding on RESULT_OK. Codes 12101
     * and 12006 go only to the helper, 12102 carries the Google result, and anything else goes to
     * Facebook's callback manager.
     */
    @Override
    public final void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        if (requestCode != REQ_CODE_ADOBE_AUTH_LOGIN) {
            if (requestCode == REQ_CODE_ADOBE_AUTH_SIGN_UP) {
                // Only a completed sign-up turns on onboarding.
                if (responseCode == RESULT_OK) {
                    BehanceAppPreferencesManager.getInstance(getApplicationContext()).setBooleanPreference(BehanceAppBooleanPreferenceType.SHOW_FRE_ONBOARDING, true);
                }
            } else {
                // Social session results and the error relaunch only feed the session helper,
                // whose status callback decides what happens next.
                if (requestCode != 12101 && requestCode != REQ_CODE_ADOBE_AUTH_ERROR) {
                    if (requestCode != REQ_CODE_SOCIAL_GOOGLE_LOGIN) {
                        // Any request code not matched above is treated as Facebook's.
                        callbackManager.onActivityResult(requestCode, responseCode, data);
                        return;
                    } else {
                        GoogleSignInResult signInResultFromIntent = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                        // A failed or unsuccessful Google sign-in returns quietly and leaves the
                        // activity open.
                        if (signInResultFromIntent == null || !signInResultFromIntent.isSuccess()) {
                            return;
                        }
                        String idToken = signInResultFromIntent.getSignInAccount().getIdToken();
                        // The Google id token is handed to Adobe as a social session, whose result
                        // returns under 12101.
                        AdobeAuthSocialSessionLauncher.Builder builder = new AdobeAuthSocialSessionLauncher.Builder(new AdobeGoogleLoginParams(idToken));
                        builder.withActivity(this).withRequestCode(12101);
                        AdobeAuthSocialSessionLauncher launcher = builder.build();
                        AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().loginWithSocialProvider(launcher);
                        return;
                    }
                }
                sessionHelper.onActivityResult(requestCode, data);
                return;
            }
        }
        sessionHelper.onActivityResult(requestCode, data);
        if (AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().authManager.isAuthenticated()) {
            // A task that is already running or already created is left alone, so a repeated
            // result does not start a second load.
            if (userDetailsFragment.taskRunning || userDetailsFragment.task != null) {
                return;
            }
            userDetailsFragment.taskRunning = true;
            userDetailsFragment.task = new RetrieveBehanceUserDetailsUsingAdobeIDTask(userDetailsFragment);
            userDetailsFragment.task.execute(new Void[0]);
            return;
        }
        // Adobe is not authenticated after a login or sign-up result, so the activity closes.
        finish();
    }

    /**
     * Passed to enableAutoManage as its failure listener; connection failures are ignored.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {}

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.destroyed = false;
        this.loginProvider = "ADOBE-ID";
        // Looking the fragment up by tag lets a recreated activity reuse the existing fragment and
        // its task state.
        userDetailsFragment = (RetrieveUserDetailsFromBehanceHeadlessFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_RETRIEVE_BEHANCE_USER_DETAILS_USING_ADOBE_ID");
        if (userDetailsFragment == null) {
            userDetailsFragment = new RetrieveUserDetailsFromBehanceHeadlessFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(userDetailsFragment, "FRAGMENT_TAG_RETRIEVE_BEHANCE_USER_DETAILS_USING_ADOBE_ID");
            // commitAllowingStateLoss lets the add go through even if state has already been
            // saved.
            transaction.commitAllowingStateLoss();
        }
        // Points the fragment back at this instance, since onDestroy cleared the link for the old
        // one.
        userDetailsFragment.activity = this;
        this.sessionHelper = new AdobeAuthSessionHelper(this.authStatusCallback);
        // If a task is already running, no new flow starts and only the back callback is added.
        if (!userDetailsFragment.taskRunning) {
            // A user who is already logged in skips sign-in and goes straight to loading details.
            boolean loggedIn = BehanceUserManager.INSTANCE.isLoggedIn();
            if (loggedIn) {
                if (!userDetailsFragment.taskRunning && userDetailsFragment.task == null) {
                    userDetailsFragment.taskRunning = true;
                    userDetailsFragment.task = new RetrieveBehanceUserDetailsUsingAdobeIDTask(userDetailsFragment);
                    userDetailsFragment.task.execute(new Void[0]);
                }
            } else {
                // The caller must supply this extra, because switching on a null enum throws.
                AuthType authType = (AuthType) getIntent().getSerializableExtra("INTENT_EXTRA_AUTH_TYPE");
                AdobeAuthIMSEnvironment imsEnvironment = BehanceSDK.INSTANCE.getImsEnvironment();
                AdobeUXAuthManagerRestricted.setAccessGroupAccountType("AdobeID access");
                AdobeUXAuthManagerRestricted restrictedAdobeAuthManager = AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted();
                AdobeAuthManager adobeAuthManager = restrictedAdobeAuthManager.authManager;
                // The IMS environment is set here only when Adobe already reports authenticated.
                if (adobeAuthManager.isAuthenticated()) {
                    AdobeAuthIdentityManagementService.getSharedInstance().setEnvironment(imsEnvironment);
                }
                String[] ADOBE_LOGIN_SCOPE = {"openid", "account_cluster.read"};
                // The OpenID and account-cluster scopes and the device id are set before any login
                // or sign-up starts.
                restrictedAdobeAuthManager.setAdditionalAuthenticationParameters(null, AdobeDeviceInfoProvider.getUniqueDeviceID(new ContextWrapper(this)), null, null, ADOBE_LOGIN_SCOPE);
                switch (authType){
                    case LOG_IN: {
                        adobeAuthManager.login(new AdobeAuthSessionLauncher.Builder()
                                .withActivity(this)
                                .withRequestCode(REQ_CODE_ADOBE_AUTH_LOGIN)
                                .build());
                        break;
                    }
                    case SIGN_UP: {
                        AdobeAuthSessionLauncher adobeAuthSessionLauncher = new AdobeAuthSessionLauncher.Builder()
                                .withActivity(this)
                                .withRequestCode(REQ_CODE_ADOBE_AUTH_SIGN_UP)
                                .build();
                        // Set before signUp is called.
                        this.awaitingSignUp = true;
                        adobeAuthManager.signUp(adobeAuthSessionLauncher);
                        break;
                    }
                    case SOCIAL_APPLE:
                        AdobeUXAuthManagerRestricted authManagerRestricted = AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted();
                        // The provider list arrives asynchronously, and AppleLoginCallback decides
                        // whether an Apple session starts.
                        authManagerRestricted.authManager.getAllowedSocialProviders(new AppleLoginCallback(this, authManagerRestricted));
                        break;
                    case SOCIAL_GOOG:
                        // The client is auto-managed by this activity and asks for an id token for
                        // the configured web client id, plus the email.
                        this.googleApiClient = new GoogleApiClient.Builder(this).enableAutoManage(this, this).addApi(Auth.GOOGLE_SIGN_IN_API, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build()).build();
                        // The sign-in result comes back under 12102, where its id token is handed
                        // to Adobe.
                        startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), REQ_CODE_SOCIAL_GOOGLE_LOGIN);
                        break;
                    case SOCIAL_FB:
                        startFacebookLogin();
                        break;
                }
            }
        }
        // Enabled from the start, so back always asks for confirmation before leaving.
        getOnBackPressedDispatcher().addCallback(this, new ExitConfirmBackCallback(this, true));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Set right away so a late failure callback does not toast or finish a dead activity.
        this.destroyed = true;
        try {
            if (userDetailsFragment != null) {
                userDetailsFragment.activity = null;
            }
            try {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                Fragment fragment = supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_RETRIEVE_BEHANCE_USER_DETAILS_USING_ADOBE_ID");
                if (fragment != null) {
                    transaction.remove(fragment);
                    transaction.commit();
                }
            } catch (Exception e) {
                logger.logFormatted("Problem removing RetrieveUserDetailsHeadlessFragment", e);
            }
        } catch (Exception exception) {
            logger.logException(exception);
        }
        this.sessionHelper.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Forwards the pause to the session helper.
        this.sessionHelper.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Forwards the resume to the session helper.
        this.sessionHelper.onResume();
    }

    /**
     * Checks on every start that a network is connected; without one the activity shows a toast
     * and finishes.
     */
    @Override
    public final void onStart() {
        super.onStart();
        this.sessionHelper.getClass();
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            return;
        }
        Toast.makeText(this, getString(R.string.audio_research_error_network_connection_required), Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.sessionHelper.getClass();
    }
}
