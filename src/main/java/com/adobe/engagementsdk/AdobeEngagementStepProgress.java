package com.adobe.engagementsdk;

/** This enum defines the different progress states of a step. */
public enum AdobeEngagementStepProgress {
    /** Unknown status. */
    AdobeEngagementStepProgressUnknown,

    /** The step is pending to execute. */
    AdobeEngagementStepProgressPending,

    /** The step is currently executing. */
    AdobeEngagementStepProgressExecuting,

    /** The step is waiting. */
    AdobeEngagementStepProgressWaiting,

    /** The step was processed. */
    AdobeEngagementStepProgressDone
}
