/*
 * Error callback for fetchProfileWithWorkflow. It records the failure under the workflow-result
 * state with the workflow and app-store params, then forwards the original error to the caller.
 */
package com.adobe.creativesdk.foundation.adobeinternal.ngl;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.internal.ngl.DAO.Workflow;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.paywall.listeners.AdobePayWallStateListener;

import org.json.JSONObject;

class WorkflowQueryError implements IAdobeGenericErrorCallback<AdobeCSDKException> {

    private final AdobeNextGenerationLicensingManager manager;
    private final String storeId;
    /**
     * fetchProfileWithWorkflow passes the app-store params into this field, and it is handed on as
     * the app-store JSON.
     */
    private final JSONObject requestJson;
    private final Workflow workflow;
    private final String appStoreName;
    private final IAdobeGenericErrorCallback errorCallback;

    WorkflowQueryError(AdobeNextGenerationLicensingManager manager, String storeId, JSONObject requestJson, Workflow workflow, String appStoreName, IAdobeGenericErrorCallback errorCallback) {
        this.manager = manager;
        this.storeId = storeId;
        this.requestJson = requestJson;
        this.workflow = workflow;
        this.appStoreName = appStoreName;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onError(final AdobeCSDKException error) {
        AdobeLogger.log(Level.DEBUG, "AdobeNextGenerationLicensingManager", "PayWall NGL-2 END Time : " + System.currentTimeMillis(), null);
        AdobePayWallStateListener.PayWallStateProgress flag = AdobePayWallStateListener.PayWallStateProgress.onError;
        // With a null workflow, only the bare state record is built, because reportWorkflowResult
        // sets fields only when both error and workflow are present; the caller still gets the
        // error.
        AdobeNextGenerationLicensingManager.reportWorkflowResult(flag, storeId, requestJson, workflow, null, appStoreName, error);
        errorCallback.onError(error);
    }
}
