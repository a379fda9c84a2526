/*
 * Receives the outcome of one licensing profile request and turns it into at most one caller
 * callback, using options captured when the request was made. A 200 reply is parsed by the
 * session, optionally written to the shared cache and to preferences, then delivered. A 304 reply
 * reuses the cached profile passed in. Server errors with status 404, 600 or 400 also fall back to
 * that cached profile when one exists, and every other failure is reported. All delivery goes
 * through the session's static helpers, which post to the captured handler when there is one.
 */
package com.adobe.creativesdk.foundation.internal.ngl;

import android.content.SharedPreferences;
import android.os.Handler;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthKeychain;
import com.adobe.creativesdk.foundation.internal.cache.AdobeCommonCache;
import com.adobe.creativesdk.foundation.internal.cache.AdobeCommonCacheOptions;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

import java.util.EnumSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is final and set once by the constructor; the handler and both callbacks may be
 * null, which the session helpers treat as running inline and as having no one to notify.
 */
class AdobeNextGenerationLicensingSession$1 implements IAdobeNetworkCompletionHandler {
    public final boolean val$forceCache;
    public final IAdobeGenericErrorCallback val$errorCallback;
    public final Handler val$handler;
    public final boolean val$forceLibRefresh;
    public final IAdobeGenericCompletionCallback val$completion;
    /**
     * Previously obtained profile used as the fallback for a 304 reply and for 404, 600 or 400
     * errors; it may be null.
     */
    public final JSONObject val$cachedNglResponse;
    public final AdobeNextGenerationLicensingSession session;

    public AdobeNextGenerationLicensingSession$1(AdobeNextGenerationLicensingSession session, boolean forceCache, IAdobeGenericErrorCallback errorCallback, Handler handler, boolean forceLibRefresh, IAdobeGenericCompletionCallback completion, JSONObject cachedNglResponse) {
        this.session = session;
        this.val$forceCache = forceCache;
        this.val$errorCallback = errorCallback;
        this.val$handler = handler;
        this.val$forceLibRefresh = forceLibRefresh;
        this.val$completion = completion;
        this.val$cachedNglResponse = cachedNglResponse;
    }

    /**
     * Callback for error conditions
     */
    @Override
    public final void onError(AdobeNetworkException error) {
        String message = error.getDescription();
        // Only these three statuses may be answered from the cached profile; any other status goes
        // straight to the error callback.
        if (error.getHttpStatusCode() == 404 || error.getHttpStatusCode() == 600 || error.getHttpStatusCode() == 400) {
            if (null != this.val$cachedNglResponse) {
                JSONObject profile = this.val$cachedNglResponse;
                this.session.deliverProfile(profile, this.val$completion, this.val$handler);
            } else {
                AdobeLogger.log(Level.ERROR, "AdobeNextGenerationLicensingSession", ("PayWall ERROR OCCURRED!! " + message), null);
                // The exception wraps the network error and keeps its data, and sendError is
                // called directly, so val$forceCache does not suppress this report the way
                // reportError would.
                this.session.sendError((new AdobeNextGenerationLicensingException(error, (error.getErrorCode().name() + " " + message), error.getData())), this.val$errorCallback, this.val$handler);
            }
        } else {
            AdobeLogger.log(Level.ERROR, "AdobeNextGenerationLicensingSession", ("PayWall ERROR OCCURRED!! " + message), null);
            this.session.sendError((new AdobeNextGenerationLicensingException(error, (error.getErrorCode().name() + " " + message), error.getData())), this.val$errorCallback, this.val$handler);
        }
        // Runs after either branch, so the analytics event is sent even when the cached profile
        // was delivered.
        AdobeNextGenerationLicensingSession.logErrorEvent("errorFromServer", message);
    }

    /**
     * Callback for received response
     */
    @Override
    public final void onSuccess(AdobeNetworkHttpResponse response) {
        AdobeLogger.log(Level.DEBUG, "AdobeNextGenerationLicensingSession", ("PayWall NGL " + response.getRequestId() + " END Time : " + System.currentTimeMillis()), null);
        JSONObject profile;
        if (response.statusCode == 200) {
            String responseBody = response.getDataString();
            try {
                // parseProfileResponse replaces the base64 payload with its decoded JSON and adds
                // the request id, so the stored and delivered object is the decoded form.
                profile = AdobeNextGenerationLicensingSession.parseProfileResponse(this.session, responseBody, response.getRequestId());
            } catch (JSONException e) {
                // reportError stays silent when val$forceCache is true, so with that flag a parse
                // failure reaches no callback; the analytics event below is still sent.
                this.session.reportError(this.val$forceCache, new AdobeNextGenerationLicensingException(
                        AdobeNextGenerationLicensingErrorCode.ResponseJSONParsingFailed,
                        "getNGLUserProfile : " + e.getMessage()), this.val$errorCallback, this.val$handler);
                AdobeNextGenerationLicensingSession.logErrorEvent("parseErrorOnSuccess", (e.getMessage() + ", RequestID: " + response.getRequestId()));
                return;
            } catch (AdobeNextGenerationLicensingException error) {
                this.session.reportError(this.val$forceCache, error, this.val$errorCallback, this.val$handler);
                AdobeNextGenerationLicensingSession.logErrorEvent("parseErrorOnSuccess", (error.getDescription() + ", RequestID: " + response.getRequestId()));
                return;
            }
            String currentUser = AdobeAuthKeychain.sharedKeychain.getValue("AdobeID");
            // The profile is stored only when a library refresh was forced and a user is signed
            // in, keyed by that user in the common cache and under "profile" in the preferences,
            // the two places getCachedProfile reads back in that order.
            if (val$forceLibRefresh && null != currentUser) {
                EnumSet cacheDomain = EnumSet.of(AdobeCommonCacheOptions.AdobeCommonCacheKeepInMemoryCache, AdobeCommonCacheOptions.AdobeCommonCacheKeepOnDiskCache);
                AdobeCommonCache.getSharedInstance().addData(profile.toString(), currentUser, "profile", cacheDomain, "com.adobe.cc.ngl");
                SharedPreferences.Editor editor = this.session.sharedPrefs.edit();
                editor.putString("profile", profile.toString());
                editor.apply();
            }
            // With val$forceCache set, the fetched profile only refreshes storage and is not
            // delivered.
            if (!this.val$forceCache) {
                this.session.deliverProfile(profile, this.val$completion, this.val$handler);
            }
        } else {
            // 304 means the server's copy is unchanged, so the profile passed in is delivered;
            // without one there is nothing to deliver and an unexpected-response error is reported
            // instead, again subject to val$forceCache.
            if(response.statusCode == 304) {
                profile = this.val$cachedNglResponse;
                if(profile != null) {
                    this.session.deliverProfile(profile, this.val$completion, this.val$handler);
                }else {
                    String errorMessage = "Received 304 from server but cached profile null, RequestID: " + response.getRequestId();
                    AdobeNextGenerationLicensingException error = new AdobeNextGenerationLicensingException(
                            AdobeNextGenerationLicensingErrorCode.AdobeNGLErrorUnexpectedResponse,
                            errorMessage);
                    AdobeLogger.log(Level.ERROR, "AdobeNextGenerationLicensingSession", "parseErrorOnSuccess: " + errorMessage, null);
                    this.session.reportError(this.val$forceCache, error, this.val$errorCallback, this.val$handler);
                    AdobeNextGenerationLicensingSession.logErrorEvent("parseErrorOnSuccess", errorMessage);
                }
            }
        }
    }
}
