/*
 * Keeps a process-wide token leak prevention policy. It fetches a JSON policy over HTTP, stores
 * the raw body and its metadata in private shared preferences, and turns the body into include,
 * exclude, ignore and wildcard sets wrapped in an AdobeFilteredDomains value. A feature LiveData
 * switches a TokenFilteringJob on or off. The job runs on a single-thread executor, is posted
 * through a main-looper Handler tagged with TAG, and reschedules itself from its own callbacks
 * while the app is resumed. Each run first tries the stored body and sends a request, made
 * conditional with If-Modified-Since, only when that cache is stale, missing or for a different
 * URL. Process lifecycle callbacks start, cancel and shut down this loop.
 */
package com.adobe.creativesdk.foundation.adobeinternal.tokenleak;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.HandlerCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.impl.WorkManagerImpl;

import com.google.gson.Gson;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudEndpoint;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudServiceSession;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudServiceType;
import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachabilityUtil;
import com.adobe.creativesdk.foundation.adobeinternal.tokenleak.analytics.AdobeAnalyticsETSTokenLeakEvent;
import com.adobe.creativesdk.foundation.adobeinternal.tokenleak.dao.AdobeFilteredDomains;
import com.adobe.creativesdk.foundation.adobeinternal.tokenleak.error.AdobeTokenLeakPreventionErrorCode;
import com.adobe.creativesdk.foundation.adobeinternal.tokenleak.error.AdobeTokenLeakPreventionException;
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSEvent;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthManager;
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpService;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkRequestPriority;
import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKFeatureManager;
import com.adobe.creativesdk.foundation.internal.utils.Util;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton session that manages the token leak prevention policy.
 *
 * It fetches the policy from the AdobeCloudServiceTypeTokenLeakPrevention service, caches it and
 * extracts the domain lists used for filtering.
 */
public class AdobeTokenLeakPreventionSession extends AdobeCloudServiceSession implements DefaultLifecycleObserver {
    /**
     * Include and exclude lists map each domain string to Boolean.TRUE, so membership is a
     * containsKey check. Both are null until a policy is applied, and they become empty maps when
     * the policy sends no array or an empty one.
     */
    public ConcurrentHashMap includeList;
    public ConcurrentHashMap excludeList;
    // whether the policy enables filtering
    public final AtomicBoolean filteringEnabled = new AtomicBoolean(false);
    /**
     * Identifiers of apps for which filtering is skipped, checked against this app's identifier in
     * shouldFilter.
     */
    public ConcurrentHashMap ignoreApps;
    /**
     * Last-Modified value of the stored policy, sent as If-Modified-Since on the next request for
     * the same URL.
     */
    public String lastModified;
    /**
     * Compiled includeWildcardList entries. This is null when the list is absent or empty, and
     * entries that fail to compile are left out.
     */
    public CopyOnWriteArraySet includeWildcardPatterns;
    /**
     * Response rebuilt from shared preferences at the start of each run. It is null when any
     * stored piece is absent or the stored URL is malformed.
     */
    public AdobeNetworkHttpResponse policyResponse;
    /**
     * Snapshot handed to completion callbacks. It is rebuilt on each successful parse and reused
     * on a 304 or a still-valid cache.
     */
    public AdobeFilteredDomains filteredDomains;
    /**
     * Assigned by the public constructor and by getInstance; the volatile field lets the
     * unsynchronized first check in getInstance see a fully published session.
     */
    public static volatile AdobeTokenLeakPreventionSession instance;
    /**
     * Refresh interval in seconds. It starts at 600 and is clamped to 600..86400 whenever a policy
     * is parsed.
     */
    public final AtomicLong refreshInterval = new AtomicLong(600L);
    public final AdobeCloudEndpoint endpoint;
    public final ProcessLifecycleOwner lifecycleOwner;
    private final Gson gson = new Gson();
    public final SharedPreferences preferences;

    /**
     * Resolves to the simple name of the inner job class. It is the token on every filtering post,
     * so removeCallbacksAndMessages(TAG) and hasMessages(0, TAG) find those posts.
     */
    public static final String TAG = TokenFilteringJob.class.getSimpleName();
    /**
     * Default error sink that only logs; resetPolicy uses it when no application context is
     * available.
     */
    public final IAdobeGenericErrorCallback<AdobeTokenLeakPreventionException> errorCallback =
            error -> AdobeLogger.log(Level.ERROR, "AdobeTokenLeakPreventionSession", error.getDescription(), null);

    /**
     * Executor, handler and job are created lazily on the first enable in onEnabledChanged and are
     * reused afterward.
     */
    public ExecutorService executor = null;
    public Handler handler = null;
    public TokenFilteringJob filteringJob = null;

    /**
     * Takes an explicit network service and registers itself as the singleton directly rather than
     * through getInstance. Unlike the private constructor, it does not add the lifecycle observer.
     */
    public AdobeTokenLeakPreventionSession(AdobeNetworkHttpService service) {
        super(service, AdobeCloudServiceType.AdobeCloudServiceTypeTokenLeakPrevention.name());

        lifecycleOwner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();

        AdobeTokenLeakPreventionSession.instance = this;

        endpoint = AdobeTokenLeakPreventionSession.createEndpoint();

        preferences = AdobeCommonApplicationContextHolder.getSharedInstance()
                .applicationContext
                .getSharedPreferences("com.adobe.cc.csdkapi.policy", Context.MODE_PRIVATE);
        resetPolicy();
    }

    /**
     * Only getInstance builds sessions through this constructor.
     */
    private AdobeTokenLeakPreventionSession(@Nullable AdobeCloudEndpoint endpoint) {
        super(endpoint);

        lifecycleOwner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();

        this.initEndpoint();

        this.disconnectedNotificationId =
                AdobeInternalNotificationID.AdobeTokenLeakPreventionServiceDisconnectedNotification;
        this.registerNotifications();
        this.endpoint = endpoint;
        preferences = AdobeCommonApplicationContextHolder.getSharedInstance()
                .applicationContext
                .getSharedPreferences("com.adobe.cc.csdkapi.policy", Context.MODE_PRIVATE);

        // Lifecycle observers must be added on the main thread, so callers on other threads post
        // the registration to the main looper with no delay. Lifecycle callbacks start arriving
        // only after that post runs.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            lifecycleOwner.getLifecycle().addObserver(this);
        } else {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            HandlerCompat.postDelayed(mainHandler, () -> lifecycleOwner.getLifecycle().addObserver(this), null, 0);
        }

        // resetPolicy clears the in-memory policy and subscribes to the feature flag, and that
        // subscription is what starts the filtering job.
        resetPolicy();
    }

    public static AdobeTokenLeakPreventionSession getInstance() {
        // Double-checked locking: the first check skips the lock once a session exists, and the
        // second check inside the lock stops two threads from each building a session.
        if (AdobeTokenLeakPreventionSession.instance == null) {
            synchronized (AdobeTokenLeakPreventionSession.class) {
                if (AdobeTokenLeakPreventionSession.instance == null) {
                    // If the first build returns null, a second build is tried and its result is
                    // passed on, null or not.
                    AdobeCloudEndpoint endpoint = AdobeTokenLeakPreventionSession.createEndpoint();
                    AdobeTokenLeakPreventionSession.instance = new AdobeTokenLeakPreventionSession(
                            endpoint != null ? endpoint : AdobeTokenLeakPreventionSession.createEndpoint());
                }
            }
        }

        return AdobeTokenLeakPreventionSession.instance;
    }

    /**
     * Builds one token-leak analytics event of the given type and sends it immediately.
     * reportError and the policy code use it for both info and error events.
     */
    public static void sendAnalyticsEvent(
            AdobeAnalyticsEventParams.Type eventType, @Nullable String errorType, String errorDescription) {
        AdobeAnalyticsETSEvent analyticsETSEvent = new AdobeAnalyticsETSTokenLeakEvent(eventType);

        // Only the error type with a non-null errorType records the error properties; otherwise
        // only the description property is recorded.
        if (eventType == AdobeAnalyticsEventParams.Type.ADOBE_EVENT_TYPE_TOKEN_LEAK_ERROR && errorType != null) {
            analyticsETSEvent.properties.put(
                    AdobeAnalyticsEventParams.Core.AdobeEventPropertyErrorType.getValue(),
                    "com.adobe.csdk.tokenLeak-manager");
            analyticsETSEvent.properties.put(AdobeAnalyticsEventParams.Core.AdobeEventPropertyError.getValue(), errorType);
            analyticsETSEvent.properties.put(
                    AdobeAnalyticsEventParams.Core.AdobeEventPropertyErrorDescription.getValue(), errorDescription);

        } else {
            analyticsETSEvent.properties.put(
                    AdobeAnalyticsEventParams.Core.ADOBE_EVENT_PROPERTY_DESCRIPTION.getValue(), errorDescription);
        }
        analyticsETSEvent.sendEvent();
    }

    @Override
    public final void initEndpoint() {
        // Rebuilds the endpoint with createEndpoint and applies it to the base session. The
        // private constructor calls this before it assigns the endpoint field.
        applyEndpoint(AdobeTokenLeakPreventionSession.createEndpoint());
    }

    /**
     * Method to define the endpoints
     */
    public static AdobeCloudEndpoint createEndpoint() {
        // Passes one production URL and the same stage URL for the two remaining slots;
        // buildEndpoint decides which one is used.
        return AdobeCloudServiceSession.buildEndpoint(
                AdobeCloudServiceType.AdobeCloudServiceTypeTokenLeakPrevention.name(),
                "https://policy.example/v3/policy.json",
                "https://stage.policy.example/v3/policy.json",
                "https://stage.policy.example/v3/policy.json",
                AdobeCloudServiceType.AdobeCloudServiceTypeTokenLeakPrevention);
    }

    /**
     * Job that fetches the token leak prevention policy
     */
    public class TokenFilteringJob implements Runnable {

        /**
         * The executor and handler captured when the job was created. run uses these rather than
         * the session's current fields.
         */
        public final ExecutorService executor;
        public final Handler handler;

        public TokenFilteringJob(@NonNull ExecutorService executor, @NonNull Handler handler) {
            super();
            this.executor = executor;
            this.handler = handler;
        }

        /**
         * Method to compute the delay time for the next scheduled job
         *
         * @return delay time in milliseconds
         */
        public final long computeDelay() {
            // The interval is counted from the last record time. E.g. a policy recorded at
            // 1,000,000 ms with a 3600 s interval is valid until 4,600,000 ms, so at 2,000,000 ms
            // the delay is 2,600,000 ms.
            long refreshIntervalMillis =
                    TimeUnit.SECONDS.toMillis(600L);
            long recordTimeMillis =
                    preferences.getLong("csdkapi_policy_record_time", 0);
            // A record time of 0 means nothing was ever stored, so the default 600 s (600,000 ms)
            // applies.
            if (recordTimeMillis > 0) {
                long currentTimeMillis = System.currentTimeMillis();
                long cacheValidInterval =
                        recordTimeMillis + TimeUnit.SECONDS.toMillis(refreshInterval.get());
                long diff = cacheValidInterval - currentTimeMillis;

                // An expired cache returns 600,000 ms rather than a zero or negative delay, so a
                // stale cache waits a full default interval.
                if (diff < 0) {
                    return TimeUnit.SECONDS.toMillis(600L);
                }

                return diff;
            }

            return refreshIntervalMillis;
        }

        /**
         * Method to schedule the next filtering Thread on the handler if the application is in the foreground
         *
         * @param executor - {@link ExecutorService}
         * @param handler - main thread {@link Handler}
         * @param delay - time in milliseconds for which the next filtering should be delayed
         */
        public final void scheduleNext(ExecutorService executor, Handler handler, long delay) {
            // Requires the app to be resumed, the executor to be alive and a job to still be
            // registered. The post carries TAG so onPause and a disabled flag can cancel it. When
            // it fires, the session's current filteringJob runs on the executor, not on the
            // handler's thread.
            if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
                    && !executor.isShutdown()
                    && AdobeTokenLeakPreventionSession.this.filteringJob != null) {
                // Schedule the next run after the given delay
                HandlerCompat.postDelayed(
                        handler,
                        () -> executor.execute(AdobeTokenLeakPreventionSession.this.filteringJob),
                        AdobeTokenLeakPreventionSession.TAG,
                        delay);

            } else {
                AdobeLogger.log(
                        Level.DEBUG,
                        "AdobeTokenLeakPreventionSession",
                        "Not scheduling the next filtering job as the application is "
                                + "closed or in background",
                        null);
            }
        }

        @Override
        public final void run() {
            // Checked again at run time because the app may have gone to the background between
            // posting and execution. Returning without rescheduling ends the loop until onResume
            // posts it again.
            if (!lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
                    || executor.isShutdown()) {
                AdobeLogger.log(
                        Level.DEBUG,
                        "AdobeTokenLeakPreventionSession",
                        "Stopping the filtering job as the application is closed or in background",
                        null);
                return;
            }

            // When offline, no request is sent; the job waits computeDelay and tries again.
            if (!AdobeNetworkReachabilityUtil.getSharedInstance().isOnline()) {
                long delay = computeDelay();
                AdobeLogger.log(
                        Level.INFO,
                        "AdobeTokenLeakPreventionSession",
                        "Fetching token leak policy failed because of no network: "
                                + System.currentTimeMillis()
                                + ". Rescheduling it in "
                                + delay,
                        null);

                scheduleNext(executor, handler, delay);
                return;
            }

            AdobeLogger.log(
                    Level.INFO,
                    "AdobeTokenLeakPreventionSession",
                    "Starting filtering job: " + System.currentTimeMillis(),
                    null);

            // Both callbacks only reschedule, so a cache hit, a fetched policy, a 304 and a
            // reported error all lead to the next run.
            IAdobeGenericCompletionCallback<AdobeFilteredDomains> completionCallback =
                    data -> scheduleNext(executor, handler, computeDelay());
            IAdobeGenericErrorCallback<AdobeTokenLeakPreventionException> errorCallback =
                    error -> scheduleNext(executor, handler, computeDelay());
            SharedPreferences pref = preferences;

            AdobeCloudEndpoint endpoint = AdobeTokenLeakPreventionSession.this.endpoint;
            // A null endpoint turns filtering off and is reported through errorCallback, which
            // still schedules the next run.
            if (endpoint == null) {
                AdobeTokenLeakPreventionSession.this.filteringEnabled.getAndSet(false);

                AdobeTokenLeakPreventionSession.reportError(
                        errorCallback,
                        AdobeTokenLeakPreventionErrorCode.INVALID_ENDPOINT,
                        "CSDK TLP policy endpoint is invalid, disable filtering.",
                        AdobeAnalyticsEventParams.Type.ADOBE_EVENT_TYPE_TOKEN_LEAK_ERROR,
                        "Endpoint is set to null for policy.example service, "
                                + "disable filtering.",
                        null);
                return;
            }

            // Rebuilds the last stored response. -1 and null mark missing entries, and all four
            // entries must be present.
            String responseBody = pref.getString("csdkapi_policy_response_body", null);
            int statusCode = pref.getInt("csdkapi_policy_status_code", -1);
            long recordTime = pref.getLong("csdkapi_policy_record_time", -1);
            String url = pref.getString("csdkapi_policy_url", null);
            int urlChanged = 0;

            if (responseBody != null && statusCode != -1 && recordTime != -1 && url != null) {
                AdobeTokenLeakPreventionSession.this.policyResponse = new AdobeNetworkHttpResponse();
                try {
                    // Parsing through URL rejects a malformed stored URL, which drops the cached
                    // response.
                    AdobeTokenLeakPreventionSession.this.policyResponse.url = new URL(url).toString();

                    // getBytes uses the platform default charset, which is UTF-8 on Android.
                    AdobeTokenLeakPreventionSession.this.policyResponse.setBody(ByteBuffer.wrap(responseBody.getBytes()));
                    AdobeTokenLeakPreventionSession.this.policyResponse.setStatusCode(statusCode);
                } catch (MalformedURLException e) {
                    AdobeTokenLeakPreventionSession.this.policyResponse = null;
                }
            } else {
                AdobeTokenLeakPreventionSession.this.policyResponse = null;
            }

            URL endpointUrl =
                    (URL) endpoint.getServiceURLs().get(AdobeCloudServiceType.AdobeCloudServiceTypeTokenLeakPrevention.name());

            if (AdobeTokenLeakPreventionSession.this.policyResponse != null) {
                // A stored URL that differs from the current endpoint, ignoring case, marks the
                // cache as belonging to another server. That forces a fetch and suppresses
                // If-Modified-Since.
                if (endpointUrl != null
                        && !endpointUrl
                                .toString()
                                .equalsIgnoreCase(
                                        AdobeTokenLeakPreventionSession.this
                                                .policyResponse
                                                .url
                                                .toString())) {
                    urlChanged = 1;
                }

                // On the first run after launch, the stored body is parsed into filteredDomains
                // without persisting or sending analytics, so a cache hit below has domains to
                // hand out.
                if (AdobeTokenLeakPreventionSession.this.filteredDomains == null) {
                    AdobeTokenLeakPreventionSession.this.processPolicyResponse(
                            AdobeTokenLeakPreventionSession.this.policyResponse, errorCallback, false);
                }

                String responseString = AdobeTokenLeakPreventionSession.this.policyResponse.getDataString();

                if (responseString != null) {
                    JSONObject policyObj;

                    try {
                        policyObj = Util.parseJsonObject(responseString);

                    } catch (JSONException e) {
                        policyObj = null;
                        AdobeLogger.log(
                                Level.ERROR,
                                "AdobeTokenLeakPreventionSession",
                                responseString + " INVALID JSON",
                                null);
                    }

                    if (policyObj != null) {
                        // check the validity of cached policy
                        long cachedRecordTime =
                                pref.getLong("csdkapi_policy_record_time", 0);
                        // Validity uses the cached policy's own refreshInterval, unclamped and
                        // defaulting to 0 s, so a policy without that field is stale as soon as
                        // any time has passed. E.g. a policy stored at 1,000,000 ms with 600 s is
                        // valid through 1,600,000 ms.
                        long cacheValidTillTime = cachedRecordTime
                                + TimeUnit.SECONDS.toMillis(policyObj.optInt(
                                        "refreshInterval", 0));
                        long currentTime = System.currentTimeMillis();

                        AdobeLogger.log(
                                Level.DEBUG,
                                "AdobeTokenLeakPreventionSession",
                                "Cache valid till: " + cacheValidTillTime + " Current time: " + currentTime,
                                null);

                        // A fresh cache for the same URL skips the network and goes straight to
                        // the completion callback, which schedules the next run.
                        if (currentTime <= cacheValidTillTime && urlChanged == 0) {
                            completionCallback.onCompletion(AdobeTokenLeakPreventionSession.this.filteredDomains);
                            return;
                        }
                    }
                }
            }

            // A stale, changed, unparsable or missing cache leads to an unauthenticated GET to the
            // endpoint URL.
            AdobeNetworkHttpRequest httpRequest = new AdobeNetworkHttpRequest();
            httpRequest.url = endpointUrl;
            httpRequest.setRequestProperty("Content-Type", "application/json");
            httpRequest.authenticationRequired = false;
            httpRequest.method = AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodGET;
            AdobeTokenLeakPreventionSession.this.lastModified =
                    pref.getString("csdkapi_policy_last_modified", null);

            // The request is made conditional only when the stored URL matches, which lets the
            // server answer 304 so the in-memory domains are reused.
            if (AdobeTokenLeakPreventionSession.this.lastModified != null && urlChanged == 0) {
                httpRequest.setRequestProperty("If-Modified-Since", AdobeTokenLeakPreventionSession.this.lastModified);
            }

            AdobeNetworkHttpService httpService = AdobeTokenLeakPreventionSession.this.getNetworkService(null);

            // Without a network service no request can go out; the error callback still
            // reschedules.
            if (httpService == null) {
                errorCallback.onError(new AdobeTokenLeakPreventionException(
                        AdobeTokenLeakPreventionErrorCode.NO_CLOUD_SPECIFIED, "Adobe cloud not specified."));
            } else {
                AdobeNetworkRequestPriority priority = AdobeNetworkRequestPriority.LOW;
                // The completion handler sends the response back into handlePolicyResponse or
                // reportError with this run's callbacks.
                httpService.sendRequest(
                        httpRequest,
                        new AdobeTokenLeakPreventionNetworkCompletionHandler(
                                AdobeTokenLeakPreventionSession.this, completionCallback, errorCallback),
                        null);
            }
        }
    }

    /**
     * Method to process and extract fields from policy response
     */
    public final void processPolicyResponse(
            AdobeNetworkHttpResponse networkHttpResponse,
            IAdobeGenericErrorCallback<AdobeTokenLeakPreventionException> errorFromIms,
            boolean persist) {
        AtomicLong _refreshInterval = refreshInterval;

        try {
            String responseString = networkHttpResponse.getDataString();

            // A missing body is turned into a JSONException so it shares the INVALID_JSON path
            // below.
            if (responseString == null) {
                throw new JSONException("Response body absent");
            }

            JSONObject policyObject = Util.parseJsonObject(responseString);

            // applyPolicy fills the lists first. If list conversion throws, the interval and the
            // snapshot below are not updated.
            applyPolicy(networkHttpResponse, policyObject, errorFromIms, persist);

            // Defaults to 86400 s when the field is absent. Examples of the clamp below: 300
            // becomes 600 and 100000 becomes 86400.
            int timeInterval = policyObject.optInt("refreshInterval", 86400);

            /*
             * Min Refresh interval is 10 minutes, Max refresh interval is 1 Day (86400 seconds).
             */
            if (timeInterval < 600) {
                timeInterval = 600;
            } else if (timeInterval > 86400) {
                timeInterval = 86400;
            }

            // Store the interval if it changed
            if (timeInterval != _refreshInterval.get()) {
                _refreshInterval.set(timeInterval);
            }

            // Set the final object
            filteredDomains = new AdobeFilteredDomains(
                    includeList,
                    excludeList,
                    ignoreApps,
                    lastModified,
                    filteringEnabled.get(),
                    refreshInterval.get(),
                    includeWildcardPatterns);

            // Only a freshly fetched policy is announced; re-parsing the stored body at startup
            // stays silent.
            if (persist) {
                AdobeTokenLeakPreventionSession.sendAnalyticsEvent(
                        AdobeAnalyticsEventParams.Type.ADOBE_EVENT_TYPE_TOKEN_LEAK_INFO,
                        null,
                        "Successfully received CSDK TLP policy from "
                                + networkHttpResponse.url.toString()
                                + ". Filtering is "
                                + (shouldFilter() ? "enabled" : "disabled"));
            }
        } catch (JSONException e) {
            // Unparsable text or a missing body is reported as INVALID_JSON through the caller's
            // error callback.
            AdobeLogger.log(Level.ERROR, "AdobeTokenLeakPreventionSession", e.getMessage(), null);
            AdobeTokenLeakPreventionSession.reportError(
                    errorFromIms,
                    AdobeTokenLeakPreventionErrorCode.INVALID_JSON,
                    "Failed to parse CSDK TLP policy.",
                    AdobeAnalyticsEventParams.Type.ADOBE_EVENT_TYPE_TOKEN_LEAK_ERROR,
                    "Failed to parse JSON",
                    networkHttpResponse);
        } catch (AdobeTokenLeakPreventionException e) {
            // Failures in list conversion are reported as ERROR_PARSING_JSON with the exception's
            // own description.
            AdobeLogger.log(Level.ERROR, "AdobeTokenLeakPreventionSession", e.getMessage(), null);
            AdobeTokenLeakPreventionSession.reportError(
                    errorFromIms,
                    AdobeTokenLeakPreventionErrorCode.ERROR_PARSING_JSON,
                    e.getDescription(),
                    AdobeAnalyticsEventParams.Type.ADOBE_EVENT_TYPE_TOKEN_LEAK_ERROR,
                    "Failed to parse JSON",
                    networkHttpResponse);
        }
    }

    /**
     * Method to apply policy configuration
     */
    public final void applyPolicy(
            AdobeNetworkHttpResponse networkHttpResponse,
            JSONObject jsonObject,
            IAdobeGenericErrorCallback<AdobeTokenLeakPreventionException> callback,
            boolean persist)
            throws AdobeTokenLeakPreventionException {
        // Only includeList receives the callback, so only an absent or empty includeList is
        // reported; the other lists quietly become empty maps.
        includeList =
                parseDomainList(networkHttpResponse, jsonObject, "includeList", callback);
        excludeList = parseDomainList(
                networkHttpResponse, jsonObject, "excludeList", null);
        ignoreApps =
                parseDomainList(networkHttpResponse, jsonObject, "ignoreApps", null);
        CopyOnWriteArraySet patterns = null;
        // Wildcard entries are compiled as regular expressions. An entry that fails to compile is
        // sent as an analytics error and skipped, and the remaining entries are still compiled.
        JSONArray includeWildcardList = jsonObject.optJSONArray("includeWildcardList");
        if (includeWildcardList != null && includeWildcardList.length() != 0) {
            patterns = new CopyOnWriteArraySet<Pattern>();
            String wildcard;
            for (int i = 0; i < includeWildcardList.length(); i++) {
                try {
                    wildcard = includeWildcardList.optString(i);
                    patterns.add(Pattern.compile(wildcard));
                } catch (PatternSyntaxException p) {
                    AdobeTokenLeakPreventionSession.sendAnalyticsEvent(
                            AdobeAnalyticsEventParams.Type.ADOBE_EVENT_TYPE_TOKEN_LEAK_ERROR,
                            AdobeTokenLeakPreventionErrorCode.ERROR_COMPILING_PATTERN.name(),
                            "Invalid pattern in includeWildcardList: " + p.getPattern() + " Error: "
                                    + p.getDescription());
                }
            }
        }
        // Assigned even when null, so a policy without wildcards clears earlier patterns.
        includeWildcardPatterns = patterns;
        /*
         * This is to address cases where we get overlapping domains in the include and exclude lists.
         * In such cases, exclude list overrides include list.
         */
        if (includeList != null && excludeList != null) {
            // E.g. include {a.com, b.com} with exclude {b.com} leaves include {a.com}.
            Iterator it = excludeList.keySet().iterator();
            String domain;

            while (it.hasNext()) {
                domain = (String) it.next();
                includeList.remove(domain);
            }
        }

        if (persist) {
            // A fresh response takes the header value if there is one and otherwise keeps the
            // previous value. A cached parse takes the stored preference and falls back to the
            // current field.
            String newLastModified = networkHttpResponse.getHeader("last-modified");
            lastModified = newLastModified != null ? newLastModified : lastModified;
        } else {
            lastModified = preferences.getString("csdkapi_policy_last_modified", lastModified);
        }

        // enableFiltering defaults to false, so a policy without the flag disables filtering.
        boolean enableFiltering = jsonObject.optBoolean("enableFiltering", false);
        filteringEnabled.set(enableFiltering);
    }

    /**
     * Method to parse the domains from the include and exclude list
     */
    public final ConcurrentHashMap parseDomainList(
            AdobeNetworkHttpResponse networkHttpResponse,
            JSONObject jsonObject,
            String key,
            @Nullable IAdobeGenericErrorCallback<AdobeTokenLeakPreventionException> callback)
            throws AdobeTokenLeakPreventionException {
        ConcurrentHashMap domainsList;
        JSONArray jsonArray = jsonObject.optJSONArray(key);
        // second check is required for handling a use case, where blank array is sent in API response
        // we need to wipe out all the domains in that case
        if (jsonArray == null || jsonArray.length() == 0) {
            if (callback != null && key.equals("includeList")) {
                AdobeTokenLeakPreventionSession.reportError(
                        callback,
                        AdobeTokenLeakPreventionErrorCode.EMPTY_DOMAIN_LIST,
                        "CSDK TLP policy's \"includeList\" is invalid",
                        AdobeAnalyticsEventParams.Type.ADOBE_EVENT_TYPE_TOKEN_LEAK_ERROR,
                        "Server did not send includeList or sent empty includeList",
                        networkHttpResponse);
            }
            // Returns an empty map rather than null, which wipes out previously parsed domains for
            // this key.
            return new ConcurrentHashMap(0);
        }
        Type tp = new TypeToken<ArrayList<String>>() {}.getType();
        try {
            // optString on an array value yields its JSON text, which Gson reads back as a list of
            // strings.
            ArrayList<String> arrList = gson.fromJson(jsonObject.optString(key), tp);
            domainsList = new ConcurrentHashMap(arrList.size());

            for (String item : arrList) {
                domainsList.put(item, Boolean.TRUE);
            }
        } catch (NullPointerException ex) {
            // A null from Gson surfaces as a NullPointerException on size() and is rethrown as a
            // parsing exception for processPolicyResponse to report.
            throw new AdobeTokenLeakPreventionException(
                    AdobeTokenLeakPreventionErrorCode.ERROR_PARSING_JSON,
                    "Failed in json conversion. Error: " + ex.getMessage());
        }
        return domainsList;
    }

    /**
     * Policy Response callback handler
     */
    public final void handlePolicyResponse(
            AdobeNetworkHttpResponse networkHttpResponse,
            IAdobeGenericCompletionCallback<AdobeFilteredDomains> completionCallback,
            IAdobeGenericErrorCallback<AdobeTokenLeakPreventionException> errorCallback) {
        // A response without a body is reported as EMPTY_RESPONSE, and nothing is stored or
        // parsed.
        if (!(networkHttpResponse.getDataString() != null)) {
            AdobeTokenLeakPreventionSession.reportError(
                    errorCallback,
                    AdobeTokenLeakPreventionErrorCode.EMPTY_RESPONSE,
                    "Response body is null",
                    AdobeAnalyticsEventParams.Type.ADOBE_EVENT_TYPE_TOKEN_LEAK_ERROR,
                    "Server did not send includeList or sent empty includeList in request-id : "
                            + networkHttpResponse.getRequestId(),
                    networkHttpResponse);
            return;
        }
        // Save the body for the next app launch
        String body = networkHttpResponse.getDataString();

        if (body != null) {
            // Body, status, URL, current time and Last-Modified are stored before parsing, even if
            // parsing then fails. The next run or launch can rebuild the response from them, and
            // cache age is measured from now.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("csdkapi_policy_status_code", networkHttpResponse.statusCode);
            editor.putString("csdkapi_policy_response_body", body);
            editor.putString(
                    "csdkapi_policy_url",
                    networkHttpResponse.url.toString());
            editor.putLong("csdkapi_policy_record_time", System.currentTimeMillis());
            editor.putString(
                    "csdkapi_policy_last_modified",
                    networkHttpResponse.getHeader("last-modified"));
            editor.apply();
        }

        // processPolicyResponse returns nothing, so this wrapper records whether it reported an
        // error. On error only errorCallback fires; otherwise completionCallback gets the new
        // snapshot. An empty includeList also counts as an error here.
        final AtomicBoolean failed = new AtomicBoolean(false);
        processPolicyResponse(networkHttpResponse, error -> {
            failed.set(true);
            errorCallback.onError(error);
        }, true);
        if (!failed.get()) {
            completionCallback.onCompletion(filteredDomains);
        }
    }

    /**
     * Reset the filter values
     */
    public final void resetPolicy() {
        // Clears each parsed field, but leaves filteredDomains, policyResponse and the stored
        // preferences in place.
        includeList = null;
        excludeList = null;
        filteringEnabled.set(false);
        ignoreApps = null;
        lastModified = null;
        includeWildcardPatterns = null;

        Context appContext = AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext;
        // Without an application context the method stops after reporting, so no work is cancelled
        // and the feature flag is never observed.
        if (appContext == null) {
            AdobeTokenLeakPreventionException noAppContext = new AdobeTokenLeakPreventionException(
                    AdobeTokenLeakPreventionErrorCode.APPLICATION_CONTEXT_MISSING,
                    "Please pass application context in CSDK initialization");
            errorCallback.onError(noAppContext);
            return;
        }

        // Cancels any WorkManager work enqueued under the unique name
        // "AdobeTokenLeakPreventionSession".
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(appContext);
        workManager.cancelUniqueWork("AdobeTokenLeakPreventionSession");

        LiveData<Boolean> liveData = AdobeCSDKFeatureManager.getFeatureLiveData(AdobeCSDKFeatureManager.Feature.TLP);
        // LiveData.observe must be called on the main thread, hence the post when called from
        // elsewhere. Observing with the process lifecycle owner delivers changes while the process
        // is at least started.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            liveData.observe(lifecycleOwner, isTLPEnabled -> onEnabledChanged(this, isTLPEnabled));
        } else {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            HandlerCompat.postDelayed(
                    mainHandler, () -> liveData.observe(lifecycleOwner, isTLPEnabled -> onEnabledChanged(this, isTLPEnabled)), null, 0);
        }
    }

    public static void onEnabledChanged(AdobeTokenLeakPreventionSession session, Boolean isTLPEnabled) {
        // Only Boolean.TRUE enables the job; null and false both take the disable branch.
        if (Boolean.TRUE.equals(isTLPEnabled)) {
            // The handler, a single-thread executor and the job are each created once, so toggling
            // reuses them. The job keeps the executor and handler it was built with.
            if (session.handler == null) {
                session.handler = HandlerCompat.createAsync(Looper.getMainLooper());
            }

            if (session.executor == null) {
                session.executor = Executors.newSingleThreadExecutor();
            }

            if (session.filteringJob == null) {
                session.filteringJob = session.new TokenFilteringJob(session.executor, session.handler);
            }

            // The job starts at once only when the app is resumed; otherwise onResume posts it
            // later.
            if (session.lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                session.scheduleFilteringJob();
            }

        } else {
            AdobeLogger.log(
                    Level.DEBUG, "AdobeTokenLeakPreventionSession", "TLP Disabled by client app", null);

            // Disabling removes posts tagged with TAG that have not run yet. The executor is kept
            // for a later enable.
            if (session.handler != null) {
                AdobeLogger.log(
                        Level.DEBUG, "AdobeTokenLeakPreventionSession", "Cancelling scheduled TLP task", null);
                session.handler.removeCallbacksAndMessages(TAG);
            }
        }
    }

    /**
     * This method takes the filtering decision based on the policy
     * policy validity
     * app bundle id
     * filtering enabled or not from the backend
     */
    public final boolean shouldFilter() {
        // Filtering needs all three conditions: the policy flag, a non-empty includeList, and this
        // app's identifier missing from ignoreApps. E.g. enableFiltering true with includeList
        // {a.com} but the app listed in ignoreApps gives false.
        boolean shouldFilterObj = false;
        boolean isPolicyAllowed = filteringEnabled.get();
        boolean hasIncludeList = includeList != null && !includeList.isEmpty();
        boolean doNotIgnore = true;
        ConcurrentHashMap ignoreAppsHolder = ignoreApps;
        if (ignoreAppsHolder != null) { // check whether app is not in ignore apps
            AdobeAuthManager.sharedAuthManager();
            String appIdentifier = AdobeAuthIdentityManagementService.getSharedInstance().getAppIdentifier();
            doNotIgnore = !ignoreAppsHolder.containsKey(appIdentifier);
        }
        if (isPolicyAllowed && hasIncludeList && doNotIgnore) {
            shouldFilterObj = true;
        }
        return shouldFilterObj;
    }

    /**
     * Shared by each failure path. It logs the message, wraps the description and response in a
     * typed exception, delivers that exception to the callback, and then sends analytics with the
     * code's name as the error type. The callback runs first, so a callback that throws prevents
     * the analytics event.
     */
    public static void reportError(
            IAdobeGenericErrorCallback errorCallback,
            AdobeTokenLeakPreventionErrorCode errorCode,
            String logMessage,
            AdobeAnalyticsEventParams.Type errorType,
            String errorDescription,
            AdobeNetworkHttpResponse response) {
        AdobeLogger.log(Level.ERROR, "AdobeTokenLeakPreventionSession", logMessage, null);

        AdobeCSDKException exception = new AdobeTokenLeakPreventionException(errorCode, errorDescription);

        if (response != null) {
            exception.setResponse(response);
        }

        errorCallback.onError(exception);
        AdobeTokenLeakPreventionSession.sendAnalyticsEvent(errorType, errorCode.name(), logMessage);
    }

    public final void scheduleFilteringJob() {
        ExecutorService exec = executor;
        if (exec != null && !exec.isShutdown()) {
            Handler handler = this.handler;
            TokenFilteringJob job = filteringJob;
            // hasMessages(0, TAG) sees a post still waiting from here or from scheduleNext,
            // because those posts carry TAG and message code 0. This keeps onResume and a flag
            // change from queuing a second run.
            if (handler != null && job != null && !handler.hasMessages(0, TAG)) {
                HandlerCompat.postDelayed(handler, () -> exec.execute(job), TAG, 0);
            }
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // The flag is checked again because a pause cancels pending runs, and resuming restarts
        // the loop only while the feature stays enabled.
        if (AdobeCSDKFeatureManager.isFeatureEnabled(AdobeCSDKFeatureManager.Feature.TLP)) {
            scheduleFilteringJob();
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        // Removes pending TAG posts so no fetch starts while paused. A run already on the executor
        // finishes, and its scheduleNext sees the non-resumed state and stops.
        if (handler != null) {
            AdobeLogger.log(Level.DEBUG, "AdobeTokenLeakPreventionSession", "Cancelling scheduled TLP task", null);
            handler.removeCallbacksAndMessages(TAG);
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // After shutdown, run and scheduleNext stop on their isShutdown checks. onEnabledChanged
        // creates an executor only when the field is null, so a shut-down executor is not
        // replaced.
        if (executor != null) {
            executor.shutdown();
        }
    }
}
