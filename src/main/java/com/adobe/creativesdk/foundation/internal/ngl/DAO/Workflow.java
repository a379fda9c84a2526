package com.adobe.creativesdk.foundation.internal.ngl.DAO;

import android.text.TextUtils;

import com.adobe.creativesdk.foundation.internal.ngl.NGLWorkflowType;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gson maps this class by its serialized names. NGLId uses lowercase JSON names, while the other
 * enums use their constant names.
 */
public class Workflow {

    @SerializedName("type")
    private NGLWorkflowType workflowType;

    @SerializedName("version")
    private String version;

    @SerializedName("id")
    private NGLId id;

    @SerializedName("instanceId")
    private String instanceID;

    @SerializedName("onAbort")
    private NGLOnAbort onAbort;

    @SerializedName("aisParams")
    private AISParams aisParams;

    @SerializedName("response")
    private String response;

    /**
     * In JSON these are "start_purchase", "restore_purchase" and "change_id", both when read and
     * when written.
     */
    public enum NGLId {
        @SerializedName("start_purchase") START_PURCHASE,
        @SerializedName("restore_purchase") RESTORE_PURCHASE,
        @SerializedName("change_id") CHANGE_ID
    }

    public enum NGLOnAbort {
        CONTINUE,
        ABORT,
        RETRY
    }

    /**
     * Creates a workflow, parsing the AIS params from a JSON string
     * @param workflowType the NGL workflow type
     * @param version The version
     * @param id The ID for the workflow
     * @param instanceID The Instance ID
     * @param onAbort The OnAbort Action
     * @param aisParamsString The AIS params as a JSON string, may be empty
     */
    public Workflow(NGLWorkflowType workflowType, String version, NGLId id, String instanceID, NGLOnAbort onAbort, String aisParamsString) {
        this.workflowType = workflowType;
        this.version = version;
        this.id = id;
        this.instanceID = instanceID;
        this.onAbort = onAbort;
        Gson gson = new GsonBuilder().create();
        // A null or empty string gives null aisParams. A malformed non-empty string makes Gson
        // throw JsonSyntaxException.
        this.aisParams = TextUtils.isEmpty(aisParamsString) ? null : gson.fromJson(aisParamsString, AISParams.class);
    }

    /**
     * Creates a workflow with already parsed AIS params
     * @param workflowType the NGL workflow type
     * @param version the version for this workflow
     * @param id The ID for the workflow
     * @param instanceID The Instance ID
     * @param onAbort The OnAbort Action
     * @param AISParams The parameters received back from AIS
     */
    public Workflow(NGLWorkflowType workflowType, String version, NGLId id, String instanceID, NGLOnAbort onAbort, AISParams AISParams) {
        this.workflowType = workflowType;
        this.version = version;
        this.id = id;
        this.instanceID = instanceID;
        this.onAbort = onAbort;
        this.aisParams = AISParams;
    }

    /**
     * Creates a workflow instance given a JSON object with the the workflow object, otherwise returns null
     * @param jsonObject The JSON object to base this workflow instance on
     * @return Workflow instance
     */
    public static Workflow fromWorkflowJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        // The workflow must be nested under a "workflow" key. Without that key the result is null.
        JSONObject tempJson = jsonObject.optJSONObject("workflow");
        if (tempJson != null) {
            Gson gson = new GsonBuilder()
                    .setExclusionStrategies(new ExclusionStrategy() { // Skips the "response" field when parsing
                        @Override
                        public boolean shouldSkipClass(Class<?> aClass) {
                            return false;
                        }
                        @Override
                        public boolean shouldSkipField(FieldAttributes f) {
                            // This compares the Java field name, not the serialized one, so
                            // renaming the field would bring "response" back into parsing.
                            return f.getName().equals("response");
                        }
                    })
                    .create();
            return gson.fromJson(tempJson.toString(), Workflow.class);
        } else {
            return null;
        }
    }

    /**
     * Returns back the NGL ID of the current workflow
     * @return NGL ID
     */
    public final NGLId getId() { return this.id; }

    /**
     * Gets the subscription IDs from the AIS params
     * @return A list of subscription IDs returned from the AIS params
     */
    public final List<String> getSubscriptionIds() {
        List<String> subscriptionIds = new ArrayList<>();
        // With no params this returns an immutable empty list. Otherwise it returns a new list
        // that may contain null IDs.
        if (this.aisParams == null || this.aisParams.getWorkflowParams() == null) return Collections.emptyList();
        for (AISParams.WorkflowParam param : this.aisParams.getWorkflowParams()) {
            subscriptionIds.add(param.subscriptionID);
        }
        return subscriptionIds;
    }

    /** The masked e-mail addresses of the AIS params, one per workflow param. */
    public final List<String> getMaskedMails() {
        List<String> maskedMails = new ArrayList<>();
        if (this.aisParams == null || this.aisParams.getWorkflowParams() == null) return Collections.emptyList();
        for (AISParams.WorkflowParam param : this.aisParams.getWorkflowParams()) {
            maskedMails.add(param.maskedEmail);
        }
        return maskedMails;
    }

    /**
     * Converts the workflow instance to its JSON serialisation
     * @return JSON object with the serialisation of the workflow instance without onAbort or aisParams
     * @throws JSONException if the serialised workflow cannot be parsed as JSON
     */
    public final JSONObject toJson() throws JSONException {
        Gson gson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() { // For returning the workflow JSON without onAbort or aisParams
            @Override
            public boolean shouldSkipClass(Class<?> aClass) {
                return false;
            }
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                // These are matched by Java field name. Null fields are also left out, since Gson
                // omits nulls by default.
                return f.getName().equals("onAbort") || f.getName().equals("aisParams");
            }
        })
        .create();
        return new JSONObject(gson.toJson(this));
    }

    /**
     * Gets the workflow Type from the workflow instance
     * @return Workflow Type
     */
    public final NGLWorkflowType getWorkflowType() {
        return this.workflowType;
    }

    /**
     * Sets the response field
     * @param res The response value to be set.
     */
    public final void setResponse(String res) {
        // The value set here is written by toJson but ignored by fromWorkflowJson.
        this.response = res;
    }
}
