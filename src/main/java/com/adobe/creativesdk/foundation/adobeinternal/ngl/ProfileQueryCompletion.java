/*
 * Completion callback for queryProfile. It picks the banner or user-profile query state, maps the
 * response to a status, records success with the result, and passes the result to the caller's
 * callback. The app store name is read from AdobeCSDKFoundation on each call rather than stored.
 */
package com.adobe.creativesdk.foundation.adobeinternal.ngl;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.listeners.AdobePayWallStateListener;

import org.json.JSONObject;

class ProfileQueryCompletion implements IAdobeGenericCompletionCallback<JSONObject> {

    private final AdobeNextGenerationLicensingManager manager;
    private final boolean isBanner;
    private final IAdobeGenericErrorCallback errorCallback;
    private final String storeId;
    private final JSONObject requestJson;
    private final boolean forceRefresh;
    /**
     * Sent as the forceRefresh of the success report, while forceRefresh is used only if parsing
     * fails; queryProfile sets both to true.
     */
    private final boolean trackProgress;
    private final IAdobeGenericCompletionCallback completionCallback;

    ProfileQueryCompletion(AdobeNextGenerationLicensingManager manager, boolean isBanner, IAdobeGenericErrorCallback errorCallback, String storeId, JSONObject requestJson, boolean forceRefresh, boolean trackProgress, IAdobeGenericCompletionCallback completionCallback) {
        this.manager = manager;
        this.isBanner = isBanner;
        this.errorCallback = errorCallback;
        this.storeId = storeId;
        this.requestJson = requestJson;
        this.forceRefresh = forceRefresh;
        this.trackProgress = trackProgress;
        this.completionCallback = completionCallback;
    }

    @Override
    public final void onCompletion(final JSONObject response) {
        AdobeLogger.log(Level.DEBUG, "AdobeNextGenerationLicensingManager", "PayWall NGL-1 " + (isBanner ? "Banner " : "") + "END Time : " + System.currentTimeMillis(), null);

        AdobePayWallStateListener.PayWallState query = isBanner ? AdobePayWallStateListener.PayWallState.QueryCommerceNGLWorkflow : AdobePayWallStateListener.PayWallState.QueryNGLUserProfile;
        // The request goes in as request JSON and the app-store JSON is null, matching what
        // queryProfile reported at start.
        AdobeNextGenerationLicensingManager.ProfileStatus status = AdobeNextGenerationLicensingManager.handleProfileResponse(manager, response, errorCallback, query, storeId, requestJson, null, forceRefresh, null, AdobeCSDKFoundation.appStoreName.name());
        AdobeNGLProfileResult result = new AdobeNGLProfileResult(status, response);

        AdobePayWallStateListener.PayWallStateProgress flag = AdobePayWallStateListener.PayWallStateProgress.onSuccess;
        String appstore = AdobeCSDKFoundation.appStoreName.name();
        AdobeNextGenerationLicensingManager.reportQueryResult(isBanner, flag, storeId, requestJson, null, trackProgress, result, appstore, null);

        // Reached even after handleProfileResponse reported a parse error, in which case the
        // result carries a null status.
        completionCallback.onCompletion(result);
    }
}
