package com.adobe.creativesdk.foundation.paywall;

import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult;
import com.adobe.creativesdk.foundation.internal.ngl.DAO.Workflow;

/**
 * A profile result made by the paywall itself, carrying only a workflow, for a user the licence
 * server was not asked about.
 */
public class AdobePayWallWorkFlowResult extends AdobeNGLProfileResult {
    public AdobePayWallWorkFlowResult(Workflow workflow) {
        this.workflow = workflow;
    }
}
