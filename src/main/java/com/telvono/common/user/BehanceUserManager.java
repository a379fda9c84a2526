/*
 * Keeps the app's login state, as one shared instance, on top of the shared auth manager.
 * initialize configures that auth manager once and builds the logout observer, which
 * registerLogoutClient later attaches. refreshUserLoginStatus matches the auth manager's state
 * against the user details held in persistence, and stores the context that later logouts use.
 * Every logout path goes through handleUserLogout, which clears the login flag, social account
 * access, push registration, several preferences and the stored user. Registered listeners are
 * told of sign-out, and finishOnboarding posts the chosen categories with an authenticated
 * request.
 */
package com.telvono.common.user;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeUXAuthManagerRestricted;
import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthOptions;
import com.adobe.creativesdk.foundation.internal.auth.IAdobeAuthLogoutObserver;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.user.enums.BehanceUserAuthenticationState;
import com.telvono.common.user.interfaces.IBehanceUserStateChangeListener;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.ApplicationConstants;
import com.telvono.network.auth.BehanceSDKUserCredentialsImpl;
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType;
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType;
import com.telvono.network.exceptions.HTTPStatusCodeNotOKException;
import com.telvono.network.gcm.BehanceFCMClient;
import com.telvono.network.ui.activities.LogoutActivity;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;
import com.telvono.behancefoundation.utils.BehanceUserPersistenceManager;
import com.adobe.creativesdk.foundation.AdobeDeviceInfoProvider;
import com.telvono.network.webservices.OkHttpHelper;
import com.telvono.behancefoundation.networking.WebServiceUtility;
import com.telvono.sdk.BehanceSDK;
import com.telvono.sdk.BehanceSDKSocialAccountManager;
import com.telvono.sdk.enums.BehanceSDKSocialAccountType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * This is a Singleton class which acts as the point of reference for checking the behance login status.
 */
public class BehanceUserManager {

    private static final ILogger logger = LoggerFactory.getLogger(BehanceUserManager.class);
    private static final BehanceUserManager INSTANCE = new BehanceUserManager();
    private static final String CATEGORIES_KEY = "categories";
    private static final String ONBOARDING_PATH = "onboarding";
    /**
     * True while logoutClient is attached to the auth manager, so registering and unregistering
     * each take effect only once per change.
     */
    private boolean registered = false;
    private IAdobeAuthLogoutObserver logoutClient;

    private static final String TAG = BehanceUserManager.class.getSimpleName();

    /**
     * Set on authentication success or when persisted details are restored, and cleared first in
     * handleUserLogout. The logout observer reads it to tell a logout made elsewhere from one
     * started here.
     */
    private boolean userLoggedIn = false;

    /**
     * Denotes whether the initialize() method is called.
     */
    private boolean isInitialized = false;

    /**
     * Null until refreshUserLoginStatus restores it; while it is null, getUserDTO may fall back to
     * the persisted details.
     */
    private BehanceUserDTO userDTO;

    /**
     * List of objects which implements IBehanceUserStateChangeListener & need to be informed any time the user state changes.
     */
    private List<IBehanceUserStateChangeListener> listeners;

    /**
     * Saved by refreshUserLoginStatus and used by logoutUserAndShowLoggedOutMessage, which does
     * nothing while this is still null.
     */
    private Context context;

    private BehanceUserManager() {
    }

    public static BehanceUserManager getInstance() {
        return INSTANCE;
    }

    /**
     * Initializes the user manager. This method should be called during the application launch.
     */
    public void initialize(Context context) {
        // Later calls are ignored, so the auth parameters and the logout observer are set up once
        // per process; getAuthManagerForAuthentication applies the same parameters again for
        // sign-in.
        if (!isInitialized) {
            logger.debug("Initializing Behance User manager");
            AdobeUXAuthManagerRestricted.setAccessGroupAccountType("AdobeID access");
            AdobeUXAuthManagerRestricted authManager = AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted();

            authManager.setAuthenticationEnvironment(ApplicationConstants.ADOBE_AUTH_IMS_ENVIRONMENT);

            AdobeAuthOptions[] authOptions = { AdobeAuthOptions.AdobeAuthOptionsUnset };
            String[] scopesArray = { "openid" };
            String uniqueDeviceId = getUniqueDeviceId(context);
            authManager.setAdditionalAuthenticationParameters(null, uniqueDeviceId, "Behance Android", authOptions, scopesArray);
            // Created only here and attached by registerLogoutClient, so initialize must run
            // before that call.
            logoutClient = new IAdobeAuthLogoutObserver() {

                @Override
                public void onSuccess() {
                    // Following is for handling when the user logs out from somewhere else
                    if(userLoggedIn){
                        // handleUserLogout clears userLoggedIn before logOutCSDK asks the auth
                        // manager to log out, so a logout started in this class does not open the
                        // logged-out screen; only a logout from elsewhere while still signed in
                        // does.
                        logoutUserAndShowLoggedOutMessage();
                    }
                }

                @Override
                public void onError(AdobeAuthException authError) {
                    logger.debug("BehanceUserManager", "Error in Logout: " + authError);
                }
            };
            isInitialized = true;
        } else {
            logger.debug("Behance User manager already initialized");
        }
    }

    /**
     * This is a method implemented to bring back the login status from the internal storage.
     */
    public void refreshUserLoginStatus(Context context) {
        this.context = context;

        // Three cases when authenticated: details already available change nothing, details found
        // only in persistence are restored, and no stored details clears local state and also logs
        // the auth manager out.
        if (isUserAuthenticatedWithAdobe()) {
            if (getUserDTO() == null) {
                BehanceUserDTO behanceUserDTO = BehanceUserPersistenceManager.getInstance().getBehanceUserDetails(context);
                if (behanceUserDTO != null) {
                    setUserDTO(behanceUserDTO);
                    userLoggedIn = true;
                } else {
                    AdobeLogger.log(Level.DEBUG, TAG, "refreshLoginStatus with BehanceUserDTO null");
                    handleUserLogout(context);
                    logOutCSDK();
                }
            }
        } else {
            // Not authenticated but details still persisted: local state is cleared, and the auth
            // manager is not asked to log out on this path.
            BehanceUserDTO behanceUserDTO = BehanceUserPersistenceManager.getInstance().getBehanceUserDetails(context);
            if (behanceUserDTO != null) {
                logger.debug("Adobe auth logged out, but we didn't clear local prefs");
                AdobeLogger.log(Level.DEBUG, TAG, " Adobe auth logged out, but we didn't clear local prefs");
                handleUserLogout(context);
            }
        }
    }

    /**
     * A method which is implemented as a part of authentication success method.
     */
    public void handleUserAuthenticationSuccess(Context context, BehanceUserDTO loggedInUserDTO) {
        // This persists the details but does not set userDTO: getUserDTO reads them while the
        // foundation's manager holds the user, and refreshUserLoginStatus loads them.
        BehanceUserPersistenceManager.getInstance().persistBehanceUserDetails(context, loggedInUserDTO);
        userLoggedIn = true;
    }

    public boolean logoutUserAndNotifyListeners(Context context) {
        // Returns true only when local cleanup, the auth manager logout and the listener
        // notification all finish without an exception. Listeners are told SIGNED_IN to
        // NOT_SIGNED_IN whatever the earlier state was.
        boolean logoutSuccessful = false;
        AdobeLogger.log(Level.DEBUG, TAG, "Log out pressed");
        try {
            handleUserLogout(context);
            logOutCSDK();
            notifyListeners(BehanceUserAuthenticationState.SIGNED_IN, BehanceUserAuthenticationState.NOT_SIGNED_IN);
            logoutSuccessful = true;
        } catch (Exception e) {
            logger.error(e, "Problem logging-out user");
        }
        return logoutSuccessful;
    }

    public boolean logoutUserAndShowLoggedOutMessage() {
        // Uses the context saved by refreshUserLoginStatus and returns false on every path,
        // whether or not the logged-out screen was started.
        if (context != null) {

            try {
                AdobeLogger.log(Level.DEBUG, TAG, "Inside Behance : logoutUserAndShowLoggedOutMessage");
                handleUserLogout(context);
                // Unlike logoutUserAndNotifyListeners, this path neither calls the auth manager's
                // logout nor notifies listeners; it only clears local state and starts
                // LogoutActivity.
                Intent logoutIntent = new Intent(context, LogoutActivity.class);
                context.startActivity(logoutIntent);
            } catch (Exception e) {
                logger.error(e, "Problem logging-out user");
            }

        }
        return false;
    }

    private void logOutCSDK() {
        AdobeUXAuthManagerRestricted authManager = AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted();
        authManager.logout();
    }

    private void handleUserLogout(Context context) {
        userLoggedIn = false;
        // Re-initialises the SDK with a new credentials object, using the application context
        // rather than the caller's context.
        BehanceSDK.INSTANCE.init(new BehanceSDKUserCredentialsImpl(), context.getApplicationContext());

        // Revoke social account access
        BehanceSDKSocialAccountManager socialAccountManager = BehanceSDKSocialAccountManager.getInstance();
        socialAccountManager.revokeAccountAccess(BehanceSDKSocialAccountType.FACEBOOK, context);
        socialAccountManager.revokeAccountAccess(BehanceSDKSocialAccountType.TWITTER, context);

        // Un-register Device for GCM
        BehanceFCMClient behanceFCMClient = BehanceFCMClient.getInstance(context);
        behanceFCMClient.unregisterDevice();

        BehanceAppPreferencesManager appPreferencesManager = BehanceAppPreferencesManager.getInstance(context);

        // Removing Tumblr details and notification settings from preferences
        appPreferencesManager.removePreference(BehanceAppStringPreferenceType.TUMBLR_CONSUMER_TOKEN);
        appPreferencesManager.removePreference(BehanceAppStringPreferenceType.TUMBLR_CONSUMER_TOKENSECRET);
        appPreferencesManager.removePreference(BehanceAppStringPreferenceType.TUMBLR_BLOG_NAME);
        appPreferencesManager.removePreference(BehanceAppStringPreferenceType.TUMBLR_PUBLISH_OPTION);
        appPreferencesManager.removePreference(BehanceAppStringPreferenceType.TUMBLR_USER_NAME);

        appPreferencesManager.removePreference(BehanceAppBooleanPreferenceType.ENABLE_NOTIFICATION_SOUND);
        appPreferencesManager.removePreference(BehanceAppBooleanPreferenceType.ENABLE_PUSH_NOTIFICATIONS);
        // Must run before setUserDTO(null), because getUserDTO still returns the in-memory details
        // (or the persisted fallback) that tell the persistence manager which user to remove.
        BehanceUserPersistenceManager.getInstance().removeBehanceUserDetails(context, getUserDTO());
        setUserDTO(null);
    }

    /**
     * This method notifies all the listeners about the change in the user state.
     */
    private void notifyListeners(BehanceUserAuthenticationState oldState, BehanceUserAuthenticationState newState) {
        // The list is created lazily, so nothing is sent until some listener has registered.
        if (listeners != null) {
            // Holding this lock makes the synchronized register and unregister methods wait until
            // delivery ends. The copy-on-write list also gives the loop a fixed snapshot.
            synchronized (this) {
                for (IBehanceUserStateChangeListener listener : listeners) {
                    listener.onUserAuthenticationStateChange(oldState, newState);
                }
            }
        }
    }

    public synchronized void registerStateChangeListener(IBehanceUserStateChangeListener listener) {
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<IBehanceUserStateChangeListener>();
        }
        // Duplicate registrations are ignored, so each listener is called once per state change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void unregisterStateChangeListener(IBehanceUserStateChangeListener listener) {
        // Unregistering an unknown listener, or doing so before any registration, does nothing.
        if (listeners != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public BehanceUserDTO getUserDTO() {
        // Sign-in completes in the foundation's manager: while it holds the user, the details are those stored then.
        if (userDTO == null && com.telvono.behancefoundation.BehanceUserManager.getInstance().isLoggedIn()) {
            return BehanceUserPersistenceManager.getInstance().getBehanceUserDetails(com.telvono.behancefoundation.BehanceFoundation.context);
        }
        return userDTO;
    }

    private void setUserDTO(BehanceUserDTO userDTO) {
        this.userDTO = userDTO;
    }

    /**
     * Wraps the context before asking the device info provider for its identifier, which both auth
     * setups pass as the device id.
     */
    public String getUniqueDeviceId(Context context) {
        ContextWrapper contextWrapper = new ContextWrapper(context);
        String uniqueDeviceID = AdobeDeviceInfoProvider.getUniqueDeviceID(contextWrapper);
        return uniqueDeviceID;
    }

    public boolean isUserLoggedIn() {
        // Needs both an authenticated session and user details, either in memory or through the
        // persisted fallback in getUserDTO; userLoggedIn is not consulted.
        if (isUserAuthenticatedWithAdobe()) {
            if (getUserDTO() != null) {
                return true;
            }
        }
        return false;
    }

    public AdobeUXAuthManagerRestricted getAuthManagerForAuthentication(Activity activity) {
        AdobeUXAuthManagerRestricted.setAccessGroupAccountType("AdobeID access");
        AdobeUXAuthManagerRestricted authManager = AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted();

        authManager.setAuthenticationEnvironment(ApplicationConstants.ADOBE_AUTH_IMS_ENVIRONMENT);

        AdobeAuthOptions[] authOptions = { AdobeAuthOptions.AdobeAuthOptionsUnset };
        String[] scopesArray = { "openid" };
        String uniqueDeviceId = getUniqueDeviceId(activity);
        authManager.setAdditionalAuthenticationParameters(null, uniqueDeviceId, "Behance Android", authOptions, scopesArray);
        return authManager;
    }

    public String getAdobeUserId() {
        AdobeUXAuthManagerRestricted authManager = AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted();
        return authManager.getAdobeID();
    }

    /**
     * Returns the current token without checking expiry; checkExpiryAndGetAccessToken is the
     * variant that re-authenticates first when needed.
     */
    public String getAccessToken() {
        AdobeAuthIdentityManagementService identityManagementService = AdobeAuthIdentityManagementService.getSharedInstance();
        return identityManagementService.getAccessToken();
    }

    private boolean isUserAuthenticatedWithAdobe() {
        AdobeUXAuthManagerRestricted authManager = AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted();
        return authManager.isAuthenticated();
    }

    public boolean isCurrentUserEnterpriseUser() {
        AdobeUXAuthManagerRestricted authManager = AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted();
        AdobeAuthUserProfile userProfile = authManager.getUserProfile();
        // A missing profile counts as not an enterprise user.
        return userProfile != null ? userProfile.isEnterpriseUser() : false;
    }

    public String checkExpiryAndGetAccessToken() throws HTTPStatusCodeNotOKException {
        AdobeUXAuthManagerRestricted authManager = AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted();
        boolean reAuthenticateStatus  = true;
        AdobeAuthIdentityManagementService identityManagementService = AdobeAuthIdentityManagementService.getSharedInstance();
        // A valid token is returned as it is. Otherwise reAuthenticate runs, and if it fails the
        // method returns null instead of a token: an expired token plus a failed reAuthenticate
        // gives null.
        if(!authManager.hasValidAccessToken()){
            logger.debug("Access token expired. Trying to get new access token.");
            reAuthenticateStatus = authManager.reAuthenticate();
            
        } else {
            logger.debug("Access token is valid. Using the existing one.");
        }
        return reAuthenticateStatus ? identityManagementService.getAccessToken() : null;
    }

    public void registerLogoutClient() {
        if(!registered) {
            AdobeAuthManager.sharedAuthManager().registerLogoutClient(logoutClient);
            registered = true;
        }
    }

    public void unregisterLogoutClient() {
        // Only detaches when a registration is recorded, so repeated calls are harmless and the
        // flag stays in step.
        if(registered) {
            AdobeAuthManager.sharedAuthManager().unregisterLogoutClient(logoutClient);
            registered = false;
        }
    }

    public static void finishOnboarding(ArrayList<String> categories, Callback callback ) {
        // A null or empty list sends no request, and the callback is then never invoked.
        if(categories != null && categories.size() != 0) {
            StringBuilder queryString = new StringBuilder();
            // Joins the categories with '|' and no trailing separator, so ["a", "b", "c"] becomes
            // "a|b|c".
            for (int i = 0; i < categories.size(); i++) {
                if (i > 0) {
                    queryString.append("|");
                }
                queryString.append(categories.get(i));
            }

            String url = WebServiceUtility.baseApiUrl() + WebServiceUtility.pathConcat(ONBOARDING_PATH);
            HttpUrl httpUrl = HttpUrl.parse(url).newBuilder().build();

            FormBody.Builder formBuilder = new FormBody.Builder().add(CATEGORIES_KEY, queryString.toString());

            Request request = new Request.Builder().url(httpUrl).post(formBuilder.build()).build();

            // Posts the joined string as the form field "categories" to the onboarding path under
            // the base API URL, and the response goes to the callback.
            OkHttpHelper.callWithAuth(request, callback);
        }
    }

}
