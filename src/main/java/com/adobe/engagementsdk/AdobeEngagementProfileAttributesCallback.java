package com.adobe.engagementsdk;

/**
 * This interface is the workflow complete handler for AdobeEngagementProfileAttributes.
 */
public interface AdobeEngagementProfileAttributesCallback extends AdobeEngagementWorkflowCallback {
}
