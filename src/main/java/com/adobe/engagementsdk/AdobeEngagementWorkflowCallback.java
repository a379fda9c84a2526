package com.adobe.engagementsdk;

/**
 * Interface which defines the AdobeEngagementWorkflow lifecycle.
 */

public interface AdobeEngagementWorkflowCallback {

    /**
     * Callback which receives a notification that the latest workflow step or
     * underlying error has changed.
     * @param workflow The workflow, linked to this callback, that was updated.
     */
    default void handleStatusUpdated(AdobeEngagementWorkflow workflow){}

    /**
     * A notification that the ready state of the workflow has changed.
     * @param workflow The workflow, linked to this callback, that was updated.
     */
    default void handleReadyStateUpdated(AdobeEngagementWorkflow workflow){}
}
