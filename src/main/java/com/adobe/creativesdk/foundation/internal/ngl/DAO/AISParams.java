/*
 * Gson mapping of AIS parameters: the list of workflow params and the name of the detected
 * workflow.
 */
package com.adobe.creativesdk.foundation.internal.ngl.DAO;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class AISParams {

    @SerializedName("workflow_params")
    private List<WorkflowParam> workflowParamsList;

    @SerializedName("workflow_detected")
    String workflowDetected;

    public AISParams() {}

    public List<WorkflowParam> getWorkflowParams() {
        return workflowParamsList;
    }

    /**
     * Inner class. Each entry carries one subscription id and its masked e-mail.
     */
    public class WorkflowParam {

        @SerializedName("subscription_id")
        String subscriptionID;

        @SerializedName("masked_email")
        String maskedEmail;
    }
}
