package com.adobe.engagementsdk;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An abstract class which tracks the state of an internal workflow for a specific message.
 */

public abstract class AdobeEngagementWorkflow {

    private static final String TAG = AdobeEngagementWorkflow.class.getName();

    /**
     * Present workflow step.
     */
    public String getStep() {
        // Asked of native code synchronously on every call. Returns null if native returns
        // anything but a String.
        return getCpp("Step");
    }


    /**
     * Synchronize key state with CPP.
     */
    protected void syncState(Object state) {
        // Applies one native state snapshot, field by field. A missing key throws partway, leaving
        // earlier fields updated and later ones unchanged. Non-JSONObject state is ignored.
        try {
            if (state != null && state instanceof JSONObject) {
                JSONObject stateObject = (JSONObject) state;

                String progressRaw = stateObject.getString("progress");
                // Reset first, so an unrecognised progress string ends up as Unknown.
                this.progress = AdobeEngagementStepProgress.AdobeEngagementStepProgressUnknown;
                if (progressRaw != null) {
                    switch (progressRaw) {
                        case "Pending":
                            this.progress = AdobeEngagementStepProgress.AdobeEngagementStepProgressPending;
                            break;
                        case "Executing":
                            this.progress = AdobeEngagementStepProgress.AdobeEngagementStepProgressExecuting;
                            break;
                        case "Waiting":
                            this.progress = AdobeEngagementStepProgress.AdobeEngagementStepProgressWaiting;
                            break;
                        case "Done":
                            this.progress = AdobeEngagementStepProgress.AdobeEngagementStepProgressDone;
                            break;
                        default:
                            break;
                    }
                }

                this.isStale = stateObject.getBoolean("stale");

                long code = stateObject.getLong("errorCode");
                String errorCategory = "AdobeEngagementErrorCategoryGeneric";
                String errorType = stateObject.getString("errorType");
                // An empty or "None" error type keeps the generic category.
                if (errorType != null && (errorType.length() > 0 && !"None".equals(errorType))) {
                    errorCategory = errorType;
                }
                String message = stateObject.getString("waitingCause");
                // exception is only ever set here, never cleared. A snapshot without a
                // waitingCause keeps the previous exception.
                if (errorType != null && (message != null && message.length() > 0)) {
                    this.exception = new AdobeEngagementException((int) code, errorCategory, message);
                }

                this.continueEvent = stateObject.getString("continueEvent");

                // Cleared on every sync. Only a positive numeric value, read as epoch
                // milliseconds, sets a Date; zero, negative or non-numeric values mean no retry.
                this.retryTime = null;
                Object retryTimestamp = stateObject.get("retryTime");
                if(retryTimestamp instanceof Number) {
                    if(((Number) retryTimestamp).longValue() > 0)
                        this.retryTime = new Date(((Number) retryTimestamp).longValue());
                }

                this.isReady = stateObject.getBoolean("ready");
            }
        } catch (JSONException exception) {
            AdobeEngagementLogger.error(TAG, exception.getMessage());
        }
    }


    /**
     * Current progress of the workflow.
     */
    protected AdobeEngagementStepProgress progress;
    public AdobeEngagementStepProgress getProgress() {
        return progress;
    }


    /**
     * Any current error/exception state for the workflow.
     */
    protected AdobeEngagementException exception;
    public AdobeEngagementException getException() {
        return exception;
    }


    /**
     * A string associated with the continue event which enables restoring the message flow.
     */
    protected String continueEvent;
    public String getContinueEvent() {
        return continueEvent;
    }


    /**
     * The scheduled retry time for a scheduled workflow, or null when none is set.
     */
    protected Date retryTime;
    public Date getRetryTime() {
        return retryTime;
    }


    /**
     * A flag which indicates the workflow is ready.
     */
    protected boolean isReady;
    public boolean isReady() {
        return isReady;
    }


    /**
     * A flag which indicates the workflow is stale.
     */
    protected boolean isStale;
    public boolean isStale() {
        return isStale;
    }


    /**
     * A delegate for observing AdobeEngagementWorkflow status changes.
     */
    protected AdobeEngagementWorkflowCallback callback;
    public AdobeEngagementWorkflowCallback getCallback() {
        return callback;
    }

    protected String workflow;

    /**
     * Registers for native updates of the given workflow; callback methods are called on the main thread.
     * @param workflow A string matching `AdobeEngagementWorkflow::<workflow>*` method names in CPP.
     */
    AdobeEngagementWorkflow(String workflow) {
        this.workflow = workflow;

        final AdobeEngagementInternal instance = AdobeEngagementInternal.getInstance();
        // Single-element arrays let the lambdas change captured state. isReadyAlert starts false,
        // so the first ready=true update notifies but a first ready=false one does not.
        final Boolean[] isReadyAlert = new Boolean[] {false};
        final NativeCallback[] unobserve = new NativeCallback[] { null };
        unobserve[0] = instance.addNativeCallback("AdobeEngagementWorkflow::" + workflow + "Updated", (Object data) -> {
            // The handle from addNativeCallback is called with each update's data before syncing.
            // It is null only if an update arrives before registration returns.
            if (unobserve[0] != null) unobserve[0].call(data);

            // AsyncTask.execute uses the serial executor, so updates are synced and handled one at
            // a time, in order.
            AsyncTask.execute(() -> {
                syncState(data);
                handleWorkflowUpdated(() -> {
                    if (callback != null) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // Checked again because callback may be cleared between posting and
                            // running.
                            if (callback != null) {
                                callback.handleStatusUpdated(this);

                                boolean isReady = isReady();
                                // Ready notifications fire only when ready flips from the last
                                // notified value. Status notifications fire on every update.
                                if (isReadyAlert[0].booleanValue() != isReady) {
                                    isReadyAlert[0] = isReady;
                                    callback.handleReadyStateUpdated(this);
                                }
                            }
                        });
                    }
                });

            });
            return new Result(null);
        });
    }

    /**
     * Called when the workflow state is updated; subclasses may override it and must invoke
     * the commit callback, which notifies the delegate of the state change.
     */
    protected void handleWorkflowUpdated(AdobeEngagementVoidCallback commit) {
        // Commits at once by default. An override that never calls commit suppresses every
        // delegate notification.
        commit.call();
    }


    /**
     * Retrieve state from CPP
     * @param property The name of the property to retrieve.
     * @return property value
     */
    private String getCpp(String property) {
        // For workflow "W" and property "Step" this calls "AdobeEngagementWorkflow::WGetStep".
        Object named = AdobeEngagementInternal.getInstance().callCppSync("AdobeEngagementWorkflow::" + workflow + "Get" + property).getData();
        return (named instanceof String) ? (String)named : null;
    }
}
