/*
 * Fetches the user's licensing access profile. It first reads the profile cached in the session
 * and may deliver it at once. Unless that delivery is enough, it POSTs a JSON request to the
 * service's access-profile endpoint. The request carries an ingest-context header and a body built
 * by the session. That body is compared with the one saved in shared preferences by the previous
 * signed-in request, which decides whether the cached profile may be reused. Results and failures
 * go through the session's error, delivery and report methods, or through a session response
 * handler, all with the given Handler.
 */
package com.adobe.creativesdk.foundation.internal.ngl;

import android.os.Build;
import android.os.Handler;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachabilityUtil;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthKeychain;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpService;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkRequestPriority;
import com.adobe.creativesdk.foundation.internal.utils.Util;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds every input of one fetch in final fields, so a single fetch can be queued as a Runnable
 * and started with no arguments.
 */
public final class AccessProfileFetcher implements Runnable {

    public final AdobeNextGenerationLicensingSession session;
    public final IAdobeGenericErrorCallback errorCallback;
    public final Handler handler;
    /**
     * Read inverted in run(): when false and a cached profile exists, that profile is delivered
     * before any network step.
     */
    public final boolean useCache;
    public final IAdobeGenericCompletionCallback completionCallback;
    /**
     * May be null. Its "type" string decides whether this is a banner workflow, which never reuses
     * the cached profile.
     */
    public final JSONObject workflowJson;
    /**
     * Passed with workflowJson and extraParams to buildRequestBody to form the POST body.
     */
    public final String requestId;
    public final JSONObject extraParams;

    public AccessProfileFetcher(final AdobeNextGenerationLicensingSession session,
                         final IAdobeGenericErrorCallback errorCallback,
                         final Handler handler,
                         final boolean useCache,
                         final IAdobeGenericCompletionCallback completionCallback,
                         final JSONObject workflowJson,
                         String requestId,
                         JSONObject extraParams) {
        this.session = session;
        this.errorCallback = errorCallback;
        this.handler = handler;
        this.useCache = useCache;
        this.completionCallback = completionCallback;
        this.workflowJson = workflowJson;
        this.requestId = requestId;
        this.extraParams = extraParams;
    }

    @Override
    public void run() {
        JSONObject accessProfile;
        try {
            // A parse failure here is reported but does not stop the fetch. The flow goes on as if
            // nothing were cached.
            accessProfile = session.getCachedProfile();
        } catch (JSONException e) {
            final String message = "getNGLUserProfile : " + e.getMessage();
            final AdobeNextGenerationLicensingException exception = new AdobeNextGenerationLicensingException(AdobeNextGenerationLicensingErrorCode.ResponseJSONParsingFailed, message);
            session.sendError(exception, errorCallback, handler);
            accessProfile = null;
        }

        // Set once the cached profile has been handed to the caller. Every later failure passes
        // this flag to reportError.
        boolean cacheFulfilledRequest = false;
        if (!useCache && accessProfile != null) { // Deliver the cached profile right away
            AdobeLogger.log(Level.DEBUG, "AdobeNextGenerationLicensingSession", "PayWall NGL [from cache] END Time : " + System.currentTimeMillis(), null);
            session.deliverProfile(accessProfile, completionCallback, handler);
            cacheFulfilledRequest = true;
        }

        // The network step runs when nothing was delivered yet. It also runs after a cache
        // delivery whenever the session's cache validity is anything but VALID.
        if (!cacheFulfilledRequest || session.cacheValidity != AdobeNextGenerationLicensingSession.CacheValidity.VALID) {
            URL requestURL = null;

            // Creates the network service on demand. It can still be null afterwards, which the
            // next check handles.
            if (session.getNetworkService(null) == null) {
                session.setUpService();
            }

            if (AdobeNetworkReachabilityUtil.getSharedInstance().isOnline() && session.getNetworkService(null) != null) {
                // optString gives "" for a missing type, so a workflow without one counts as
                // non-banner.
                final boolean isBannerWorkflow = workflowJson != null && workflowJson.optString("type").equals(NGLWorkflowType.BANNER_WORKFLOW.name());
                try {
                    String baseUrl = session.getNetworkService(null).baseURL.toString();
                    // Drops one trailing slash so the joined path has no double slash. For
                    // example, "host/api/" becomes "host/api", then
                    // "host/api/mobiles/access_profile/v3".
                    if (baseUrl.endsWith("/")) {
                        baseUrl = baseUrl.substring(0, baseUrl.lastIndexOf('/'));
                    }

                    final String accessProfileRequestUrl = baseUrl + "/mobiles/access_profile/v3";
                    requestURL = new URL(accessProfileRequestUrl);
                } catch (MalformedURLException e) {
                    // A malformed URL is only logged. requestURL stays null and the request object
                    // is still built.
                    AdobeLogger.log(Level.DEBUG, "AdobeNextGenerationLicensingSession", null, e);
                }

                final AdobeNetworkHttpRequest accessProfileHttpRequest = new AdobeNetworkHttpRequest();
                accessProfileHttpRequest.url = requestURL;
                accessProfileHttpRequest.setRequestProperty("Content-Type", "application/json");

                // Build the Dunamis ingest context sent along with the request
                String dunamisIngestContext;
                // Keys are literal dotted strings, not nested objects.
                final JSONObject ingestContext = new JSONObject();
                try {
                    // A fresh random GUID for each request, while session_guid stays the same for
                    // the whole session.
                    ingestContext.put("context.guid", UUID.randomUUID().toString());
                    final String sourceName = AdobeCSDKFoundation.appName;
                    // A missing app name is sent as "NA".
                    ingestContext.put("context.params.source.name", sourceName == null ? "NA" : sourceName);
                    // The version comes from Util.getAppVersion, then appVersion, then "0.0".
                    String sourceVersion = Util.getAppVersion();
                    if (sourceVersion == null) {
                        sourceVersion = AdobeCSDKFoundation.appVersion;
                    }
                    ingestContext.put("context.params.source.version", sourceVersion == null ? "0.0" : sourceVersion);
                    ingestContext.put("context.params.source.platform", "ANDROID");
                    ingestContext.put("context.params.source.os_version", Build.VERSION.RELEASE.toLowerCase());
                    ingestContext.put("context.params.event.session_guid", session.sessionId);
                    dunamisIngestContext = ingestContext.toString();
                } catch (JSONException e) {
                    AdobeLogger.log(Level.DEBUG, "AdobeNextGenerationLicensingSession", "createDunamisIngestContext(): " + e.getMessage(), null);
                    // On a JSON failure the header is still set, carrying an empty object.
                    dunamisIngestContext = "{}";
                }
                accessProfileHttpRequest.setRequestProperty("x-dunamis-ic", dunamisIngestContext);

                boolean canUseCachedProfile = false;
                JSONObject requestBody;
                // POST with no URL params, so all request data travels in the JSON body.
                accessProfileHttpRequest.method = AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPOST;
                accessProfileHttpRequest.params = null;

                try {
                    requestBody = AdobeNextGenerationLicensingSession.buildRequestBody(requestId, workflowJson, extraParams);
                    if (!isBannerWorkflow) {
                        // Check if the request body parameter set has changed from previous transactions, if not,
                        // we're free to use the locally cached user access profile.
                        final String savedParams = AdobeAuthKeychain.sharedKeychain.getAccessToken("AdobeID") == null ? null : session.sharedPrefs.getString("request_params", null);
                        if (savedParams == null) {
                            final String requestData = AdobeAuthKeychain.sharedKeychain.getAccessToken("AdobeID") == null ? null : session.sharedPrefs.getString("request_body", null);
                            // Reuse needs an exact string match with the body saved by the
                            // previous signed-in request.
                            if (requestBody.toString().equals(requestData)) {
                                canUseCachedProfile = true;
                            }
                        }
                    }

                    // Save the request params if user is signed in
                    if (AdobeAuthKeychain.sharedKeychain.getAccessToken("AdobeID") != null) {
                        // Runs after the comparison, so the check sees the previous request's body
                        // and not this one. It also clears request_params, which lets the next
                        // request reach the body comparison.
                        session.sharedPrefs.edit().putString("request_body", requestBody.toString()).putString("request_params", null).apply();
                    }

                    // Details are added only after the body was saved, so the stored copy and
                    // later comparisons use the body exactly as buildRequestBody built it.
                    AdobeNextGenerationLicensingSession.addRequestDetails(requestBody, accessProfile, canUseCachedProfile);
                    // Serialized only now, so the bytes include the details added just above.
                    accessProfileHttpRequest.setBody(requestBody.toString().getBytes(StandardCharsets.UTF_8));
                } catch (JSONException e) {
                    final String message = "buildRequestBody : " + e.getMessage();
                    final AdobeNextGenerationLicensingException exception = new AdobeNextGenerationLicensingException(AdobeNextGenerationLicensingErrorCode.RequestJSONCreationFailed, message);
                    // No request is sent when the body cannot be built. The failure goes through
                    // reportError together with the cache flag.
                    session.reportError(cacheFulfilledRequest, exception, errorCallback, handler);
                    e.printStackTrace();
                    // Null marks that no request is to be sent below.
                    requestBody = null;
                }

                if (requestBody != null) {
                    // The handler receives the cache flag, the non-banner flag and the cached
                    // profile read at the start, and deals with the response.
                    final AdobeNextGenerationLicensingSession$1 responseHandler = new AdobeNextGenerationLicensingSession$1(session, cacheFulfilledRequest, errorCallback, handler, !isBannerWorkflow, completionCallback, accessProfile);
                    final AdobeNetworkHttpService networkService = session.getNetworkService(null);
                    final AdobeNetworkRequestPriority priority = AdobeNetworkRequestPriority.LOW;
                    // The same Handler used for every other delivery is passed along for the
                    // response.
                    networkService.sendRequest(accessProfileHttpRequest, responseHandler, handler);
                }
            } else {
                // When offline or still without a service, failure is reported through
                // reportError with the cache flag and no request is made.
                final String message = "getNGLUserProfile : network online = " + AdobeNetworkReachabilityUtil.getSharedInstance().isOnline() + " service null = " + (session.getNetworkService(null) == null);
                final AdobeNextGenerationLicensingException exception = new AdobeNextGenerationLicensingException(AdobeNextGenerationLicensingErrorCode.NetworkOffline, message);
                session.reportError(cacheFulfilledRequest, exception, errorCallback, handler);
            }
        }
    }
}
