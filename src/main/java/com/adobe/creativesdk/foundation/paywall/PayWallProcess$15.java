/*
 * Processes the license profile fetched after app store set-up. For app store workflows it
 * restores purchases on start-purchase, runs the NGL restore on restore-purchase, posts a
 * PayWallData notification on change-id and reports unknown ids. A profile without a workflow also
 * triggers a restore from the stored purchases; other workflow types only update profileResult.
 */
package com.adobe.creativesdk.foundation.paywall;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult;
import com.adobe.creativesdk.foundation.internal.ngl.DAO.Workflow;
import com.adobe.creativesdk.foundation.internal.ngl.NGLWorkflowType;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallError;
import com.adobe.creativesdk.foundation.paywall.errors.PayWallException;
import com.adobe.creativesdk.foundation.paywall.renderer.PayWallRenderer;

class PayWallProcess$15 implements IAdobeGenericCompletionCallback<AdobeNGLProfileResult> {
    public final PayWallProcess process;

    public PayWallProcess$15(PayWallProcess process) {
        this.process = process;
    }

    @Override
    public final void onCompletion(AdobeNGLProfileResult profileResult) {
        final Workflow workflow = profileResult.workflow;
        process.profileResult = profileResult;
        if (null != workflow && workflow.getWorkflowType() == NGLWorkflowType.APP_STORE_WORKFLOW) {
            // Evaluated for the PayWall rendering step; the results are not used
            PayWallRenderer.getInstance();
            process.getWorkflowName();
            process.appStoreGateway.getContext();

            // Runs before the switch, so any non-restore workflow reports
            // RestoreNotApplicableToBeCalledByClientApp to the controller when it has an error
            // callback, and still goes on to its case below.
            if (PayWallController.getInstance().errorCallback != null
                    && !workflow.getId().equals(Workflow.NGLId.RESTORE_PURCHASE)) {
                PayWallController.getInstance().handlePayWallError(new PayWallException(
                        PayWallError.RestoreNotApplicableToBeCalledByClientApp,
                        "onWorkFlowReceived : " + workflow.getId() + "Restore is not applicable", null));
            }

            AdobeNGLProfileResult result;
            switch (workflow.getId()) {

                case START_PURCHASE:
                    process.restorePurchases(process.purchaseInfoList);
                    return;

                case RESTORE_PURCHASE:
                    process.setRestoreProductIds(workflow.getSubscriptionIds());
                    process.onRestoreWorkflow();
                    return;

                case CHANGE_ID:
                    // profileResult was just set from the non-null argument, so the notification
                    // carries that same result as both PayWallData arguments.
                    if (process.profileResult != null) {
                        result = process.profileResult;
                        process.postNotification(new PayWallData(result, result), "PayWallData");
                    }
                    return;

                default:
                    process.errorCallback.onError(new PayWallException(
                            PayWallError.ErrorFromNGL,
                            "onWorkFlowReceived : Unknown workflow ID from NGL : " + workflow.getId(), null));
                    return;
            }
        } else if (workflow == null) {
            // A missing workflow falls back to restoring every stored purchase.
            process.restorePurchases(process.purchaseInfoList);
        }
    }
}
