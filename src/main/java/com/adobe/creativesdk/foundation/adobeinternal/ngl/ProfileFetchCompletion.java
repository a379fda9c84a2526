/*
 * Completion callback for fetchLicensesFromReceipts. It maps the session response to a status,
 * records a banner-query success carrying the result and the app-store params, then hands the
 * result to the caller. The success report and the caller's callback still run after
 * handleProfileResponse has reported a parse error and called the error callback; in that case the
 * result's status is null.
 */
package com.adobe.creativesdk.foundation.adobeinternal.ngl;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.listeners.AdobePayWallStateListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

class ProfileFetchCompletion implements IAdobeGenericCompletionCallback<JSONObject> {

    private final AdobeNextGenerationLicensingManager manager;
    private final IAdobeGenericErrorCallback errorCallback;
    private final String storeId;
    /**
     * Holds the app-store params built from the receipts; it is passed as the app-store JSON, not
     * as the request JSON.
     */
    private final JSONObject requestJson;
    /**
     * Carries the cache-empty flag computed by fetchLicensesFromReceipts, not the caller's
     * forceRefresh argument.
     */
    private final boolean forceRefresh;
    private final String appStoreName;
    private final IAdobeGenericCompletionCallback completionCallback;

    ProfileFetchCompletion(AdobeNextGenerationLicensingManager manager, IAdobeGenericErrorCallback errorCallback, String storeId, JSONObject requestJson, boolean forceRefresh, String appStoreName, IAdobeGenericCompletionCallback completionCallback) {
        this.manager = manager;
        this.errorCallback = errorCallback;
        this.storeId = storeId;
        this.requestJson = requestJson;
        this.forceRefresh = forceRefresh;
        this.appStoreName = appStoreName;
        this.completionCallback = completionCallback;
    }

    @Override
    public final void onCompletion(final JSONObject response) {
        AdobeLogger.log(Level.DEBUG, "AdobeNextGenerationLicensingManager", "PayWall NGL-1 END Time : " + System.currentTimeMillis(), null);

        AdobeNextGenerationLicensingManager.ProfileStatus status = AdobeNextGenerationLicensingManager.handleProfileResponse(manager, response, errorCallback, AdobePayWallStateListener.PayWallState.QueryCommerceNGLWorkflow, storeId, null, requestJson, forceRefresh, null, appStoreName);
        AdobeNGLProfileResult result = new AdobeNGLProfileResult(status, response);

        try {
            AdobePayWallStateListener.PayWallStateProgress flag = AdobePayWallStateListener.PayWallStateProgress.onSuccess;
            String entitlementQueryID = storeId;
            JSONObject workflowValue = null;
            // The result's workflow is converted to a JSON string with Gson and reparsed into a
            // JSONObject for the report. If the reparse throws, the catch block reports the raw
            // response in its place.
            if (result.workflow != null) {
                Gson gson = new GsonBuilder().create();
                String jsonString = gson.toJson(result.workflow);
                workflowValue = new JSONObject(jsonString);
            }
            JSONObject appStoreParams = requestJson;
            boolean forceRefresh = this.forceRefresh;
            String appstore = appStoreName;
            AdobeNextGenerationLicensingManager.reportQueryResult(true, flag, entitlementQueryID, workflowValue, appStoreParams, forceRefresh, result, appstore, null);
        } catch (JSONException e) {
            AdobePayWallStateListener.PayWallStateProgress flag = AdobePayWallStateListener.PayWallStateProgress.onSuccess;
            String entitlementQueryID = storeId;
            JSONObject workflowValue = response;
            JSONObject appStoreParams = requestJson;
            boolean forceRefresh = this.forceRefresh;
            String appstore = appStoreName;
            AdobeNextGenerationLicensingManager.reportQueryResult(true, flag, entitlementQueryID, workflowValue, appStoreParams, forceRefresh, result, appstore, null);
        }

        // Called last, after the success record is built, whatever status was mapped.
        completionCallback.onCompletion(result);
    }
}
