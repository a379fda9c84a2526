/*
 * Completion handler for the profile service request. It holds the caller's completion and error
 * callbacks, the Android handler they are delivered through, and the session. On success with
 * status 200 or 206, it turns the response body into a profile JSON object via buildProdileJson,
 * which also records the request ID and status, and passes it to deliverProfile. Parsing failures
 * become an AdobeABPProfileException that goes through sendError. On a network error, it logs the
 * description and wraps the exception, whose constructor maps the HTTP status to an error code,
 * then sends it the same way.
 */
package com.adobe.creativesdk.foundation.internal.ngl;

import android.os.Handler;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkCompletionHandler;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

import org.json.JSONException;
import org.json.JSONObject;

class AdobeABPProfileSession$1 implements IAdobeNetworkCompletionHandler {
    /**
     * Passed to deliverProfile and sendError along with the callbacks.
     */
    public final Handler val$handler;
    public final IAdobeGenericErrorCallback val$errorCallback;
    public final IAdobeGenericCompletionCallback val$completionCallback;
    /**
     * Passed to buildProdileJson as its session argument.
     */
    public final AdobeABPProfileSession session;

    public AdobeABPProfileSession$1(AdobeABPProfileSession adobeABPProfileSession, IAdobeGenericErrorCallback adobeGenericErrorCallback, Handler handler, IAdobeGenericCompletionCallback adobeGenericCompletionCallback) {
        this.session = adobeABPProfileSession;
        this.val$errorCallback = adobeGenericErrorCallback;
        this.val$handler = handler;
        this.val$completionCallback = adobeGenericCompletionCallback;
    }

    @Override
    public final void onSuccess(AdobeNetworkHttpResponse networkHttpResponse) {
        // Locals hold the caller's callbacks and handler, which are then handed to the licensing
        // session's deliverProfile and sendError.
        final IAdobeGenericErrorCallback errorCallback = this.val$errorCallback;
        final Handler handler = this.val$handler;
        final IAdobeGenericCompletionCallback completionCallback = this.val$completionCallback;
        final AdobeABPProfileSession session = this.session;
        final AdobeNetworkHttpResponse result = networkHttpResponse;
        // A 206 partial-content response is accepted alongside 200; for any other status, neither
        // callback is invoked from this method.
        if (result.statusCode != 200 && result.statusCode != 206) {
            return;
        }
        // May be null; buildProdileJson turns a null body into an AdobeABPProfileException rather
        // than a JSONException.
        String responseBody = result.getDataString();
        JSONObject profileJson;
        try {
            profileJson = AdobeABPProfileSession.buildProdileJson(this.session, responseBody, result.getRequestId(), result.statusCode);
            // Inside the try block, so delivery happens only if building the profile succeeded.
            AdobeNextGenerationLicensingSession.deliverProfile(profileJson, completionCallback, handler);
        } catch (JSONException e) {
            // The parser message is prefixed with the method name, giving "getABPProfile : "
            // followed by the JSONException text.
            final String errDescr = "getABPProfile : " + e.getMessage();
            AdobeNextGenerationLicensingSession.sendError(new AdobeABPProfileException(AdobeABPProfileErrorCode.RESPONSE_JSON_PARSING_FAILED, errDescr), errorCallback, handler);
        } catch (AdobeABPProfileException e2) {
            // This exception already carries its code and description, so it is forwarded
            // unchanged.
            AdobeNextGenerationLicensingSession.sendError(e2, errorCallback, handler);
        }
    }

    @Override
    public final void onError(AdobeNetworkException exception) {
        // Logged at error level under the session's name before the error callback is notified.
        AdobeLogger.log(Level.ERROR, "AdobeABPProfileSession", exception.getDescription(), null);
        final IAdobeGenericErrorCallback errorCallback = this.val$errorCallback;
        final Handler handler = this.val$handler;
        final AdobeABPProfileSession session = this.session;
        // The exception's data travels as extra error info; a 503 response, for example, ends up
        // as SERVICE_UNAVAILABLE.
        AdobeNextGenerationLicensingSession.sendError(new AdobeABPProfileException(exception, exception.getDescription(), exception.getData()), errorCallback, handler);
    }
}
