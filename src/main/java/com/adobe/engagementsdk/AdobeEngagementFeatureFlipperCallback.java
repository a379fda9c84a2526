package com.adobe.engagementsdk;

/**
 * Implement in order to receive callbacks for feature flags workflow.
 */
public interface AdobeEngagementFeatureFlipperCallback extends AdobeEngagementWorkflowCallback {


}
