/*
 * Completion callback for fetchProfileWithWorkflow. It maps the response under the workflow-result
 * state, so a parse failure is reported through reportWorkflowResult. It then records success with
 * the result and passes the result to the caller.
 */
package com.adobe.creativesdk.foundation.adobeinternal.ngl;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.ngl.DAO.Workflow;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.listeners.AdobePayWallStateListener;

import org.json.JSONObject;

class WorkflowQueryCompletion implements IAdobeGenericCompletionCallback<JSONObject> {

    private final AdobeNextGenerationLicensingManager manager;
    private final IAdobeGenericErrorCallback errorCallback;
    private final String storeId;
    /**
     * Holds the serialised workflow, which is null when no workflow was given.
     */
    private final JSONObject requestJson;
    /**
     * App-store params from the receipts; null when no receipt was usable.
     */
    private final JSONObject appStoreRequestJson;
    private final Workflow workflow;
    private final String appStoreName;
    private final IAdobeGenericCompletionCallback completionCallback;

    WorkflowQueryCompletion(AdobeNextGenerationLicensingManager manager, IAdobeGenericErrorCallback errorCallback, String storeId, JSONObject requestJson, JSONObject appStoreRequestJson, Workflow workflow, String appStoreName, IAdobeGenericCompletionCallback completionCallback) {
        this.manager = manager;
        this.errorCallback = errorCallback;
        this.storeId = storeId;
        this.requestJson = requestJson;
        this.appStoreRequestJson = appStoreRequestJson;
        this.workflow = workflow;
        this.appStoreName = appStoreName;
        this.completionCallback = completionCallback;
    }

    @Override
    public final void onCompletion(final JSONObject response) {
        AdobeLogger.log(Level.DEBUG, "AdobeNextGenerationLicensingManager", "PayWall NGL-2 END Time : " + System.currentTimeMillis(), null);

        // forceRefresh is fixed at true, matching the forced refresh of the session request.
        AdobeNextGenerationLicensingManager.ProfileStatus status = AdobeNextGenerationLicensingManager.handleProfileResponse(manager, response, errorCallback, AdobePayWallStateListener.PayWallState.ReportCommerceNGLWorkflowResult, storeId, requestJson, appStoreRequestJson, true, workflow, appStoreName);
        AdobeNGLProfileResult result = new AdobeNGLProfileResult(status, response);

        AdobePayWallStateListener.PayWallStateProgress flag = AdobePayWallStateListener.PayWallStateProgress.onSuccess;
        AdobeNextGenerationLicensingManager.reportWorkflowResult(flag, storeId, appStoreRequestJson, workflow, result, appStoreName, null);

        // Called even after a parse error was reported, in which case the result carries a null
        // status.
        completionCallback.onCompletion(result);
    }
}
