/*
 * Keeps one shared licensing session that builds profile requests, caches the returned access
 * profile and judges whether a cached copy can still be used. getInstance creates it lazily with
 * an endpoint whose host a system property can override, and the constructor starts a worker pool
 * and queues a warm-up task on it. getAccessProfile checks the app id and sign-in state, then
 * queues an AccessProfileFetcher on that pool, while buildRequestBody and addRequestDetails
 * assemble a request body. Parsed replies are stored in the common cache under the signed-in
 * AdobeID and in private shared preferences, and getCachedProfile reads them back in that order
 * and sets cacheValidity. Results and errors reach callers through deliverProfile and sendError.
 */
package com.adobe.creativesdk.foundation.internal.ngl;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import androidx.webkit.WebViewCompat;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeUXAuthManagerRestricted;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudEndpoint;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudServiceSession;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudServiceType;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeAnalyticsETSAccessPlatformEvent;
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSEvent;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthKeychain;
import com.adobe.creativesdk.foundation.internal.cache.AdobeCommonCache;
import com.adobe.creativesdk.foundation.internal.cache.AdobeCommonCacheOptions;
import com.adobe.creativesdk.foundation.internal.cache.AdobeCommonCachePolicies;
import com.adobe.creativesdk.foundation.internal.cache.AdobeInvalidCacheSettingsException;
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder;
import com.adobe.creativesdk.foundation.internal.ngl.Util.NGLProfileHelper;
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.Util;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EnumSet;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * The constructor is private, so instances come only from getInstance.
 */
public class AdobeNextGenerationLicensingSession extends AdobeCloudServiceSession {

    public static final String PROFILE_KEY = "profile";
    private static final String REQUEST_BODY_KEY = "request_body";
    private static final String REQUEST_PARAMS_KEY = "request_params";
    private static final String TAG = "AdobeNextGenerationLicensingSession";
    private static final String CACHE_DOMAIN = "com.adobe.cc.ngl";
    public static final String LICENSING_HOST_PROPERTY = "adobe.ngl.host";

    private static final String KEY_APP_DETAILS = "appDetails";
    private static final String KEY_NGL_APP_ID = "nglAppId";

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed session.
     */
    public static volatile AdobeNextGenerationLicensingSession instance;

    private static final String DEVICE_TOKEN_HASH_NULL = "deviceTokenHashNull";

    public final String sessionId;
    /**
     * False until setUpService configures the cache domain; tearDownService sets it back to false.
     */
    public boolean cacheEnabled;
    public SharedPreferences sharedPrefs;
    /**
     * A cached pool creates threads as needed and reuses idle ones, so the warm-up task and each
     * getAccessProfile request run off the caller's thread.
     */
    public final ExecutorService executor;

    /**
     * Shared result of the last getCachedProfile call; it starts INVALID and is overwritten
     * whenever that method finds a cached profile it can read the refresh interval from.
     */
    public CacheValidity cacheValidity = CacheValidity.INVALID;

    /**
     * VALID_BUT_NEEDS_REFRESH is set only for a PROFILE_AVAILABLE profile whose refresh interval
     * has passed while a positive license expiry is still ahead.
     */
    public enum CacheValidity {
        VALID_BUT_NEEDS_REFRESH,
        INVALID,
        VALID
    }

    private AdobeNextGenerationLicensingSession(AdobeCloudEndpoint ep) {
        super(ep);
        executor = Executors.newCachedThreadPool();
        executor.execute(new CacheWarmupTask(this));
        disconnectedNotificationId = AdobeInternalNotificationID.AdobeEntitlementServiceDisconnectedNotification;
        registerNotifications();
        cacheEnabled = false;
        // Profile and request data live in a private preferences file named after the cache
        // domain; tearDownService recreates this handle if it is null.
        sharedPrefs = (AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext.getSharedPreferences(CACHE_DOMAIN, Context.MODE_PRIVATE));
        sessionId = UUID.randomUUID().toString();
    }

    @Override
    public final void setUpService() {
        String currentUser = AdobeAuthKeychain.sharedKeychain.getValue("AdobeID");
        // Configures the cache only while none is enabled and an AdobeID is present; with no user
        // the cache stays off and the next call tries again.
        if (!cacheEnabled && currentUser != null && currentUser.length() > 0) {
            EnumSet cacheOptions = EnumSet.of(AdobeCommonCachePolicies.AdobeCommonCacheEvictionLRU);
            try {
                AdobeCommonCache.getSharedInstance().configureCache(CACHE_DOMAIN, cacheOptions);
                cacheEnabled = true;
            } catch (AdobeInvalidCacheSettingsException e) {
                cacheEnabled = false;
                AdobeLogger.log(Level.ERROR, TAG, null, e);
            }
        }
        // The endpoint is rebuilt on each call, so a changed adobe.ngl.host property takes effect
        // at the next setup.
        setUpServiceWithEndpoint(AdobeCloudServiceSession.buildEndpoint(null, licensingUrl(), licensingTestUrl(), licensingTestUrl(), AdobeCloudServiceType.AdobeCloudServiceTypeNGL));
    }

    /**
     * Clears the cache domain and the three stored keys, then resets cacheEnabled so a later setUpService()
     * enables the cache again.
     */
    @Override
    public final void tearDownService() {
        // The domain is cleared before it is removed; a failed removal is only logged, and the
        // preference keys are still cleared below.
        if (AdobeCommonCache.getSharedInstance().cacheExists(CACHE_DOMAIN)) {
            AdobeCommonCache.getSharedInstance().clearCache(CACHE_DOMAIN);
            if (!AdobeCommonCache.getSharedInstance().removeCache(CACHE_DOMAIN)) {
                AdobeLogger.log(Level.ERROR, TAG, "Removal of cache failed", null);
            }
        }

        // Recovers the preferences handle from the application context; without a context the
        // method returns below and cacheEnabled is left as it was.
        if (sharedPrefs == null) {
            AdobeLogger.log(Level.ERROR, TAG, "sharedPrefs null — attempting lazy recovery", null);
            Context ctx = AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext;
            if (ctx != null) {
                sharedPrefs = ctx.getSharedPreferences(CACHE_DOMAIN, Context.MODE_PRIVATE);
            } else {
                AdobeLogger.log(Level.ERROR, TAG, "getSharedPrefs: recovery failed — context is null", null);
            }
        }

        SharedPreferences p = sharedPrefs;
        if (p == null) return;
        try {
            p.edit()
                    .remove(PROFILE_KEY)
                    .remove(REQUEST_BODY_KEY)
                    .remove(REQUEST_PARAMS_KEY)
                    .apply();
        } catch (Exception e) {
            // Editing errors are logged and cacheEnabled is still reset.
            AdobeLogger.log(Level.ERROR, TAG, "tearDownService failed — edit/apply error", e);
        }

        cacheEnabled = false;
    }

    /**
     * Adds per-request data to a body made by buildRequestBody, whose appDetails and deviceDetails
     * objects must already exist or getJSONObject throws JSONException. The previous profile
     * contributes its id as currentAsnpId and, when nglETagOn is set, its controlProfile eTag;
     * each is left out when missing or unreadable.
     */
    public static void addRequestDetails(JSONObject requestBody,
                                         JSONObject profileData, boolean nglETagOn) throws JSONException {
        JSONObject appDetails = requestBody.getJSONObject("appDetails");
        String currentAsnpId = null;
        try {
            JSONObject mobileProfile = NGLProfileHelper.getProfile(profileData);
            currentAsnpId = mobileProfile != null ? mobileProfile.getString("id") : null;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (currentAsnpId != null) {
            appDetails.put("currentAsnpId", currentAsnpId);
        }
        String eTag = null;
        if (nglETagOn) {
            try {
                JSONObject mobileProfile = NGLProfileHelper.getProfile(profileData);
                eTag = mobileProfile != null ? mobileProfile.getJSONObject("controlProfile").getString("eTag") : null;
            } catch (JSONException ex) {
                AdobeLogger.log(Level.DEBUG, TAG, "getETagFromCache: " + ex.getMessage(), null);
            }
        }
        if (eTag != null) {
            appDetails.put("eTag", eTag);
        }
        // The objects were changed in place, so putting them back only stores the same object
        // under the same key.
        requestBody.put(KEY_APP_DETAILS, appDetails);

        JSONObject deviceDetails = requestBody.getJSONObject("deviceDetails");
        // Timestamp with milliseconds and a numeric zone offset such as +0000; the fixed Locale.UK
        // keeps the format independent of the device locale.
        String strDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.UK).format(new Date());
        deviceDetails.put("currentDate", strDate);
        requestBody.put("deviceDetails", deviceDetails);
    }

    // Returns the cached profile and updates the cache validity; an invalid cached profile is removed.
    public final JSONObject getCachedProfile() throws JSONException {

        // The AdobeID keychain value is both the sign-in check and the cache key, so without it
        // there is nothing to look up.
        String accessToken = AdobeAuthKeychain.sharedKeychain.getValue("AdobeID");
        if (accessToken == null) {
            AdobeLogger.log(Level.DEBUG, TAG, "Error in fetching User Profile", null);
            return null;
        } else {
            JSONObject cachedNglResponse = null;
            String domain = AdobeAuthKeychain.sharedKeychain.getValue("AdobeID");
            if (domain != null) {
                AdobeCommonCache commonCache = AdobeCommonCache.getSharedInstance();
                Date expiry = commonCache.getLastModifiedDate(domain);
                Object nglProfile;
                // The in-memory cache is consulted only when it has a last-modified date for this
                // user; otherwise the preferences copy below is used.
                if (expiry != null) {
                    nglProfile = commonCache.getData(domain, PROFILE_KEY, EnumSet.of(AdobeCommonCacheOptions.AdobeCommonCacheKeepInMemoryCache), CACHE_DOMAIN);
                } else {
                    nglProfile = null;
                }
                if (nglProfile != null) {
                    try {
                        // Only a non-empty string is parsed; other cached types are ignored, and a
                        // parse error falls through to the preferences copy.
                        cachedNglResponse = (nglProfile instanceof String && !TextUtils.isEmpty((String) nglProfile)) ? new JSONObject((String) nglProfile) : null;
                    } catch (JSONException e) {
                        AdobeLogger.log(Level.DEBUG, TAG, "Error in parsing JSON object from commonCache", e);
                    }
                }
            }
            if (null == cachedNglResponse) {
                String nglProfile = sharedPrefs.getString(PROFILE_KEY, null);
                if (nglProfile != null) {
                    try {
                        cachedNglResponse = new JSONObject(nglProfile);
                    } catch (JSONException e) {
                        AdobeLogger.log(Level.DEBUG, TAG, "Error in parsing JSON object from shared Preferences", e);
                    }
                }
            }

            if (null == cachedNglResponse) {
                AdobeLogger.log(Level.INFO, TAG, "NGL profile not available in cache", null);
                return null;
            }

            // A readable profile without controlProfile or cacheRefreshControl throws
            // JSONException to the caller and leaves cacheValidity unchanged.
            JSONObject mobileProfile = NGLProfileHelper.getProfile(cachedNglResponse);
            JSONObject controlProfile = mobileProfile.getJSONObject("controlProfile");
            JSONObject cacheRefreshControl = controlProfile.getJSONObject("cacheRefreshControl");

            // A top-level "mobileProfile" key selects appRefreshInterval, otherwise
            // nglLibRefreshInterval; the value is added to a millisecond time below.
            boolean isCCCProfile = cachedNglResponse.has("mobileProfile");
            long cacheValidityDuration = isCCCProfile ? cacheRefreshControl.getLong("appRefreshInterval") : cacheRefreshControl.getLong(
                    "nglLibRefreshInterval");

            boolean isProfileValid;
            String accessToken1 = AdobeAuthKeychain.sharedKeychain.getValue("AdobeID");

            if (accessToken1 == null) {
                isProfileValid = false;

                cacheValidity = CacheValidity.INVALID;
            } else {
                AdobeCommonCache commonCache1 = AdobeCommonCache.getSharedInstance();
                // Validity is measured from the cache's last-modified date for this user; when the
                // cache has no such date the profile is INVALID and is removed, even if it came
                // from preferences.
                Date cacheExpiryDate = commonCache1.getLastModifiedDate(accessToken1);
                if (cacheExpiryDate == null) {
                    isProfileValid = false;

                    cacheValidity = CacheValidity.INVALID;
                } else {
                    long profileCreationTime = cacheExpiryDate.getTime();
                    long profileValidityTime = profileCreationTime + cacheValidityDuration;
                    long currentTime = (new Date()).getTime();
                    // For example, a last-modified time of 1,000,000 ms and an interval of 600,000
                    // give a limit of 1,600,000; at 1,700,000 the profile is past its refresh
                    // time.
                    isProfileValid = currentTime <= profileValidityTime;

                    cacheValidity = isProfileValid ? CacheValidity.VALID : CacheValidity.INVALID;

                    String profileStatus = mobileProfile.optString("profileStatus");
                    // A license expiry applies only to available profiles: it comes from the first
                    // relationshipProfile entry when the mobileProfile key was found, else from
                    // validUptoTimestamp in controlProfile; a value of 0 or less leaves the
                    // refresh-time result as it is.
                    if (profileStatus.equals("PROFILE_AVAILABLE")) {
                        long licenseExpiryTimestamp;
                        if (isCCCProfile) {
                            // relationshipProfile is read as text and parsed again as an array; an
                            // empty array gives an expiry of 0.
                            if (mobileProfile.has("relationshipProfile") && new JSONArray(mobileProfile.optString("relationshipProfile")).length() > 0) {
                                JSONArray relnProfile = new JSONArray(mobileProfile.optString("relationshipProfile"));
                                JSONObject relationshipList = new JSONObject(relnProfile.get(0).toString());
                                licenseExpiryTimestamp = relationshipList.getLong("licenseExpiryTimestamp");
                            } else {
                                licenseExpiryTimestamp = 0;
                            }
                        } else {
                            licenseExpiryTimestamp = controlProfile.getLong("validUptoTimestamp");
                        }
                        if (licenseExpiryTimestamp > 0) {
                            // Continuing the example at 1,700,000: an expiry of 2,000,000 gives
                            // VALID_BUT_NEEDS_REFRESH, while an expiry of 1,500,000 gives INVALID;
                            // a past expiry also turns a fresh profile INVALID.
                            boolean isLicenseValid = !(currentTime > licenseExpiryTimestamp);

                            cacheValidity = isProfileValid ? CacheValidity.VALID : CacheValidity.VALID_BUT_NEEDS_REFRESH;

                            cacheValidity = isLicenseValid ? cacheValidity : CacheValidity.INVALID;
                        }
                    }
                }
            }
            // Only INVALID discards the copy; VALID and VALID_BUT_NEEDS_REFRESH both return it, so
            // cacheValidity is the only way to tell them apart.
            switch (cacheValidity) {
                case INVALID: {
                    // Cache is found but deemed invalid so remove it
                    AdobeCommonCache.getSharedInstance().removeItem(accessToken, PROFILE_KEY, CACHE_DOMAIN);
                    sharedPrefs.edit().remove(PROFILE_KEY).apply();
                    return null;
                }
                default:
                    return cachedNglResponse;
            }
        }
    }

    /**
     * Reports the error on the handler, or on the calling thread when there is none. The commerce
     * profile session reports the same way.
     */
    public static void sendError(final AdobeCSDKException error,
                                final IAdobeGenericErrorCallback errorCallback, Handler handler) {
        if (errorCallback == null) {
            return;
        }
        Runnable report = new Runnable() {
            @Override
            public void run() {
                errorCallback.onError(error);
            }
        };
        if (handler != null) {
            handler.post(report);
        } else {
            report.run();
        }
    }

    /** Hands the profile to the caller on the handler, or on the calling thread when there is none. */
    public static void deliverProfile(final JSONObject profile, final IAdobeGenericCompletionCallback completion, Handler handler) {
        if (completion == null) {
            return;
        }
        Runnable deliver = new Runnable() {
            @Override
            public void run() {
                completion.onCompletion(profile);
            }
        };
        if (handler != null) {
            handler.post(deliver);
        } else {
            deliver.run();
        }
    }

    /** The licensing service's address: the system property "adobe.ngl.host" when set, else the production one. */
    private static String licensingUrl() {
        return System.getProperty(LICENSING_HOST_PROPERTY, "https://licensing.example");
    }

    /**
     * The same property overrides this address too, so when it is set every address passed to
     * buildEndpoint points at one host.
     */
    private static String licensingTestUrl() {
        return System.getProperty(LICENSING_HOST_PROPERTY, "https://licensing-test.example");
    }

    /**
     * With forceCache true the error is dropped and no callback runs.
     */
    public final void reportError(boolean forceCache, final AdobeNextGenerationLicensingException error,
                                  final IAdobeGenericErrorCallback errorCallback, final Handler phandler) {
        if (!forceCache) {
            sendError(error, errorCallback, phandler);
        }
    }

    /**
     * Builds a fresh body with appDetails and deviceDetails, plus workflowResult and
     * appStoreParams when they are given; addRequestDetails later adds request-time fields into
     * the same two objects.
     */
    public static JSONObject buildRequestBody(String appId, JSONObject workflowResult,
                                              JSONObject appStoreParams) throws JSONException {
        JSONObject requestBody = new JSONObject();

        AdobeAuthIdentityManagementService am = AdobeAuthIdentityManagementService.getSharedInstance();
        String deviceToken = am.getDeviceToken();

        // The device token is sent only as a SHA-512 hash; when the token is absent or hashing
        // fails, the key is omitted and an analytics event records why.
        if (null != deviceToken) {
            try {
                requestBody.put("deviceTokenHash", Util.hash(deviceToken, "SHA-512"));
            } catch (NoSuchAlgorithmException e) {
                logErrorEvent(DEVICE_TOKEN_HASH_NULL, "Hashing threw Exception: " + e.getMessage());
            }
        } else {
            String isAccessTokenNull = String.valueOf(am.getAccessToken() == null);
            logErrorEvent(DEVICE_TOKEN_HASH_NULL, "Device token is null! Access token is null? " + isAccessTokenNull);
        }

        JSONObject appDetails = new JSONObject();
        appDetails.put(KEY_NGL_APP_ID, appId);
        // The version falls back from Util.getAppVersion() to AdobeCSDKFoundation.appVersion, then to "0.0", so the key
        // is never null.
        String versionNumber = Util.getAppVersion();
        if (versionNumber == null)
            versionNumber = AdobeCSDKFoundation.appVersion;

        if (null == versionNumber)
            versionNumber = "0.0";

        appDetails.put("nglAppVersion", versionNumber);
        appDetails.put("nglLibRuntimeMode", "NAMED_USER_ONLINE");
        // E.g. a version "1.2-3-beta" becomes "1.2.3-beta" once the first dash is replaced, then
        // is cut at the next dash to "1.2.3"; with no second dash the whole string is kept.
        String nglLibVersion = AdobeCSDKFoundation.version.replaceFirst("-", ".");
        int index = nglLibVersion.indexOf('-');
        String nglLibVersionTag = nglLibVersion.substring(0, index == -1 ? nglLibVersion.length() : index);
        appDetails.put("nglLibVersion", nglLibVersionTag);
        Context appContext = AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext;
        String locale = "";
        // Without an application context the locale is sent as an empty string.
        if (null != appContext) {
            locale = appContext.getResources().getConfiguration().locale.toString();
        }
        appDetails.put("locale", locale);
        String appNameForLocale = AdobeCSDKFoundation.appName;
        if (null == appNameForLocale)
            appNameForLocale = "NA";

        appDetails.put("appNameForLocale", appNameForLocale);

        appDetails.put("appVersionForLocale", versionNumber);

        requestBody.put(KEY_APP_DETAILS, appDetails);

        JSONObject deviceDetails = new JSONObject();
        Context appContext1 = AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext;
        deviceDetails.put("deviceId", AdobeAuthIdentityManagementService.getSharedInstance().getDeviceID());
        String deviceName = Util.getDeviceName();
        deviceDetails.put("deviceName", deviceName);
        deviceDetails.put("osName", "ANDROID");
        deviceDetails.put("osVersion", Build.VERSION.RELEASE.toLowerCase());
        // embeddedBrowserVersion is added only when a WebView package is found.
        PackageInfo info = WebViewCompat.getCurrentWebViewPackage(appContext1);
        if (null != info) {
            deviceDetails.put("embeddedBrowserVersion", info.versionName);
        }

        requestBody.put("deviceDetails", deviceDetails);

        if (workflowResult != null) {
            requestBody.put("workflowResult", workflowResult);
        }

        if (appStoreParams != null) {
            requestBody.put("appStoreParams", appStoreParams);
        }

        return requestBody;
    }

    /**
     * Rejects a null app id or a signed-out user through sendError on the handler, then queues an
     * AccessProfileFetcher on the pool, so the call returns without waiting for the network.
     */
    public final void getAccessProfile(String nglAppId,
                                       final JSONObject workflowResult,
                                       final JSONObject appStoreParams,
                                       final boolean forceLibRefresh,
                                       final IAdobeGenericCompletionCallback completion,
                                       final IAdobeGenericErrorCallback errorCallback,
                                       Handler pHandler) {
        final Handler handler = pHandler;
        if (nglAppId == null) {
            sendError(new AdobeNextGenerationLicensingException(
                    AdobeNextGenerationLicensingErrorCode.AdobeNGLErrorRequiredDataMissing,
                    "AppID shouldn't be nil"), errorCallback, handler);
            return;
        }
        if (!AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().isAuthenticated()) {
            sendError(new AdobeNextGenerationLicensingException(
                    AdobeNextGenerationLicensingErrorCode.UserNotAuthenticated,
                    "User is not authenticated"), errorCallback, handler);
            return;
        }

        AccessProfileFetcher reqParams = new AccessProfileFetcher(
                this,
                errorCallback,
                handler,
                forceLibRefresh,
                completion,
                workflowResult,
                nglAppId,
                appStoreParams);

        executor.execute(reqParams);
    }

    /**
     * Each event carries the subtype "access_profile" with the given error name and description.
     */
    public static void logErrorEvent(String error, String errorDesc) {
        AdobeAnalyticsETSEvent etsEvent = new AdobeAnalyticsETSAccessPlatformEvent();
        etsEvent.properties.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertySubType.getValue(), "access_profile");
        etsEvent.properties.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyError.getValue(), error);
        etsEvent.properties.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyErrorDescription.getValue(), errorDesc);
        etsEvent.sendEvent();
    }

    /**
     * Expects a JSON object whose asnp.payload is base64 text; the payload is decoded and replaced
     * in place by the parsed JSON object, and the request id is added as x-request-id. A null body
     * or bad base64 raises ResponseJSONParsingFailed, while a missing asnp or payload key or an
     * unparsable decoded payload propagates as JSONException.
     */
    public static JSONObject parseProfileResponse(AdobeNextGenerationLicensingSession session, String responseBody,
                                                  String requestId) throws AdobeNextGenerationLicensingException,
            JSONException {
        if (null == responseBody) {
            AdobeNextGenerationLicensingException error =
                    new AdobeNextGenerationLicensingException(AdobeNextGenerationLicensingErrorCode.ResponseJSONParsingFailed, "getNGLUserProfile : response body is null");
            throw error;
        }
        JSONObject response = Util.parseJsonObject(responseBody);
        JSONObject asnp = (JSONObject) response.getJSONObject("asnp");
        String encodedProfile = asnp.getString("payload");
        byte[] decodedProfile;
        try {
            // URL_SAFE | NO_PADDING
            decodedProfile = Base64.decode(encodedProfile, 9);
        } catch (IllegalArgumentException e) {
            throw new AdobeNextGenerationLicensingException(AdobeNextGenerationLicensingErrorCode.ResponseJSONParsingFailed,
                    e.getMessage() + " Payload: " + encodedProfile);
        }
        JSONObject profileObj = new JSONObject(new String(decodedProfile, StandardCharsets.UTF_8));
        asnp.putOpt("payload", profileObj);
        response.put("x-request-id", requestId);
        return response;
    }

    public static AdobeNextGenerationLicensingSession getInstance() {
        // The unsynchronized check skips the lock once the session exists; the second check inside
        // the lock stops two threads from both constructing one.
        if (instance == null) {
            synchronized (AdobeNextGenerationLicensingSession.class) {
                if (instance == null) {
                    AdobeCloudEndpoint ep = AdobeCloudServiceSession.buildEndpoint(null, licensingUrl(), licensingTestUrl(), licensingTestUrl(), AdobeCloudServiceType.AdobeCloudServiceTypeNGL);
                    if (null == ep) {
                        ep = AdobeCloudServiceSession.buildEndpoint(null, licensingUrl(), licensingTestUrl(), licensingTestUrl(), AdobeCloudServiceType.AdobeCloudServiceTypeNGL);
                    }
                    instance = new AdobeNextGenerationLicensingSession(ep);
                }
            }
        }
        return instance;
    }

}
