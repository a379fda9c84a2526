package com.adobe.engagementsdk;

/** provides a way to get notified on custom data workflow events. */
public interface AdobeEngagementCustomDataCallback extends AdobeEngagementWorkflowCallback {
}
