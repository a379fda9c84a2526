/*
 * Receives the banner workflow profile for the add-on purchase prepared by PayWallProcess$8. It
 * stores the profile and passes app store workflows to handleWorkflow with the purchase product
 * that $8 stored on the process. A missing workflow goes to onNoWorkflow, and other workflow types
 * are ignored.
 */
package com.adobe.creativesdk.foundation.paywall;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult;
import com.adobe.creativesdk.foundation.internal.ngl.DAO.Workflow;
import com.adobe.creativesdk.foundation.internal.ngl.NGLWorkflowType;
import com.adobe.creativesdk.foundation.paywall.renderer.PayWallRenderer;

class PayWallProcess$7 implements IAdobeGenericCompletionCallback<AdobeNGLProfileResult> {
    public final PayWallProcess process;

    public PayWallProcess$7(PayWallProcess process) {
        this.process = process;
    }

    @Override
    public final void onCompletion(AdobeNGLProfileResult result) {
        Workflow workflow = result.workflow;
        process.profileResult = result;
        if (workflow != null && workflow.getWorkflowType() == NGLWorkflowType.APP_STORE_WORKFLOW) {
            // Evaluated for the PayWall rendering step; the results are not used
            PayWallRenderer.getInstance();
            process.getWorkflowName();
            process.appStoreGateway.getContext();
            // process.purchaseProduct is read when the result arrives, not when the workflow
            // started; the false flag is used by handleWorkflow only for doPurchase.
            process.handleWorkflow(workflow, false, process.purchaseProduct);
            return;
        }
        if (workflow == null) {
            process.onNoWorkflow();
        }
    }
}
