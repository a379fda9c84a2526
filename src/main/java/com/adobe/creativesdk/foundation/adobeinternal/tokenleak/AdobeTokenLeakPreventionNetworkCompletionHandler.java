/*
 * Turns the network result of a policy fetch into either a filtered-domain result or a typed error
 * for the session's callbacks. The session builds one handler per request and gives it the
 * completion and error callbacks of the running filtering job. onSuccess sends 200 and 202 to the
 * session's policy handling, treats 304 as a signal to reuse what is already loaded, and reports
 * any other status as a server failure. onError maps a 503 to a service-not-responding code and
 * every other failure to a server-failure code. Each error path passes the response along so it is
 * attached to the reported exception.
 */
package com.adobe.creativesdk.foundation.adobeinternal.tokenleak;

import android.content.SharedPreferences;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;
import com.adobe.creativesdk.foundation.adobeinternal.tokenleak.dao.AdobeFilteredDomains;
import com.adobe.creativesdk.foundation.adobeinternal.tokenleak.error.AdobeTokenLeakPreventionErrorCode;
import com.adobe.creativesdk.foundation.adobeinternal.tokenleak.error.AdobeTokenLeakPreventionException;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkCompletionHandler;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

import java.net.URL;

/**
 * Holds no state beyond the three references given at construction; all caching and persisted
 * policy data live in the session.
 */
class AdobeTokenLeakPreventionNetworkCompletionHandler implements IAdobeNetworkCompletionHandler {

    public final AdobeTokenLeakPreventionSession session;
    public final IAdobeGenericCompletionCallback<AdobeFilteredDomains> completionCallback;
    public final IAdobeGenericErrorCallback<AdobeTokenLeakPreventionException> errorCallback;

    public AdobeTokenLeakPreventionNetworkCompletionHandler(
            AdobeTokenLeakPreventionSession session,
            IAdobeGenericCompletionCallback<AdobeFilteredDomains> completionCallback,
            IAdobeGenericErrorCallback<AdobeTokenLeakPreventionException> errorCallback) {
        this.session = session;
        this.completionCallback = completionCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onError(AdobeNetworkException ex) {
        // The status code chooses between the two error codes below. When a response exists, its
        // URL is appended with a trailing space so the message reads "endpoint <url> is
        // unavailable".
        int code = ex.getHttpStatusCode();
        String domain = "";
        if (ex.getResponse() != null) {
            domain = ex.getResponse().url.toString() + " ";
        }

        // 503 means the policy service itself is down. It is reported as SERVICE_NOT_RESPONDING
        // and returns early so the generic report below is not also sent.
        if (code == 503) {
            AdobeTokenLeakPreventionSession.reportError(
                    this.errorCallback,
                    AdobeTokenLeakPreventionErrorCode.SERVICE_NOT_RESPONDING,
                    "Failed to retrieve CSDK TLP policy because endpoint "
                            + domain
                            + "is unavailable.",
                    AdobeAnalyticsEventParams.Type.ADOBE_EVENT_TYPE_TOKEN_LEAK_ERROR,
                    ex.getDescription(),
                    ex.getResponse());
            return;
        }
        // Any other failure, e.g. a 404, produces a message like "... error domain = <url> and
        // code = 404". With no response, the domain part is empty and the text runs straight into
        // "and code".
        AdobeTokenLeakPreventionSession.reportError(
                this.errorCallback,
                AdobeTokenLeakPreventionErrorCode.REQUEST_FAILED_BY_SERVER,
                "Failed to retrieve CSDK TLP policy with error domain = "
                        + domain
                        + "and code = "
                        + String.valueOf(code),
                AdobeAnalyticsEventParams.Type.ADOBE_EVENT_TYPE_TOKEN_LEAK_ERROR,
                ex.getDescription(),
                ex.getResponse());
    }

    @Override
    public final void onSuccess(AdobeNetworkHttpResponse response) {
        AdobeTokenLeakPreventionSession session = this.session;
        // The URL read here only feeds the message of the default branch.
        int statusCode = response.statusCode;
        String url = response.url;
        String errorDomain = "";
        if (url != null) {
            errorDomain = url.toString() + " ";
        }
        // The body text, or a placeholder when there is none, becomes the error description for
        // unexpected statuses.
        String responseString = "No response string";
        if (response.getDataString() != null) {
            responseString = response.getDataString();
        }
        switch (statusCode) {
            // 200 and 202 both carry a full policy body, which the session persists, parses and
            // hands to the completion callback.
            case 200:
            case 202:
                this.session.handlePolicyResponse(response, this.completionCallback, this.errorCallback);
                break;
            // 304 means the server copy matches the If-Modified-Since value that was sent. If
            // parsed domains are already in memory they are reused; otherwise the body is handed
            // to the session as for 200.
            case 304:
                if (this.session.filteredDomains != null) {
                    // With a cached response loaded, only the record time is refreshed, so the
                    // job's next computeDelay counts a full refresh interval from now. Without
                    // one, lastModified is cleared so the log below says "previous transmission".
                    if (session.policyResponse != null) {
                        SharedPreferences.Editor editor = session.preferences.edit();
                        editor.putLong(
                                "csdkapi_policy_record_time",
                                System.currentTimeMillis());
                        editor.apply();
                    } else {
                        session.lastModified = null;
                    }

                    AdobeTokenLeakPreventionSession.sendAnalyticsEvent(
                            AdobeAnalyticsEventParams.Type.ADOBE_EVENT_TYPE_TOKEN_LEAK_INFO,
                            null,
                            "CSDK TLP policy was not modified since "
                                    + (session.lastModified == null
                                            ? "previous transmission"
                                            : session.lastModified));
                    // The job's completion callback receives the domains already in memory, which
                    // schedules the next run.
                    this.completionCallback.onCompletion(session.filteredDomains);
                } else {
                    // No in-memory domains exist, so the 304 response goes through normal policy
                    // handling. lastModified is cleared afterward, replacing whatever applyPolicy
                    // took from the response headers.
                    session.handlePolicyResponse(response, this.completionCallback, this.errorCallback);
                    session.lastModified = null;
                }
                break;
            default:
                // Any other status, e.g. 500, is reported as REQUEST_FAILED_BY_SERVER with the
                // info analytics type and the body text as the description.
                AdobeTokenLeakPreventionSession.reportError(
                        this.errorCallback,
                        AdobeTokenLeakPreventionErrorCode.REQUEST_FAILED_BY_SERVER,
                        errorDomain
                                + "Responded with statusCode = "
                                + String.valueOf(
                                        statusCode + " in request ID :" + response.getRequestId()),
                        AdobeAnalyticsEventParams.Type.ADOBE_EVENT_TYPE_TOKEN_LEAK_INFO,
                        responseString,
                        response);
        }
    }
}
