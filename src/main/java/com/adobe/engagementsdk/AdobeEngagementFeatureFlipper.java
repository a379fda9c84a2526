package com.adobe.engagementsdk;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Provides the current state of registered feature flags.
 */
public final class AdobeEngagementFeatureFlipper extends AdobeEngagementWorkflow {

    /**
     * Internal implementation. Do not use.
     */
    AdobeEngagementFeatureFlipper() {
        super("inAppMessages");

    }


    /**
     * The event callback listener.
     *
     * @see AdobeEngagementFeatureFlipperCallback
     */
    protected AdobeEngagementWorkflowCallback callback;

    /**
     * Returns the current callback.
     *
     * @return Assigned callback.
     * @see AdobeEngagementWorkflowCallback
     */
    @Override
    public AdobeEngagementFeatureFlipperCallback getCallback() {
        // The cast works only while the protected field holds an
        // AdobeEngagementFeatureFlipperCallback or null. Any other callback assigned to it throws
        // ClassCastException here.
        synchronized (this) {
            return (AdobeEngagementFeatureFlipperCallback) this.callback;
        }
    }

    /**
     * Sets the event callback listener. Set this to receive callbacks for the workflow.
     * To remove an already added callback, set callback to null or another workflow callback.
     *
     * @param callback Event callback listener to be set or null.
     * @see AdobeEngagementWorkflowCallback
     */
    public void setCallback(AdobeEngagementFeatureFlipperCallback callback) {
        // This uses the same lock on this as getCallback, so a later read sees this assignment.
        synchronized (this) {
            this.callback = callback;
        }
    }



    /**
     * Returns the state of the feature, based on the feature flag name.
     *
     * @param featureFlagName name of the feature flag for which you need the state.
     * @return Feature state
     * @see AdobeEngagementFeatureState
     */
    public AdobeEngagementFeatureState featureState(String featureFlagName) {

        return featureStateInternal(featureFlagName, false);

    }

    /**
     * @param callback Provide your callback to be invoked upon completion.
     */
    @Override
     protected void handleWorkflowUpdated(AdobeEngagementVoidCallback callback) {
        super.handleWorkflowUpdated(callback);
        // After each workflow update, "paywallEnabled" is looked up with logging on so its current
        // value is recorded. The returned state is discarded, and this runs before the caller's
        // callback.
        featureStateInternal("paywallEnabled",true);

         if (callback != null) {
             callback.call();
         }
     }

    /**
     * @param featureFlagName featureFlag name
     * @param shouldLogData bool
     * @return The feature state
     */
    private AdobeEngagementFeatureState featureStateInternal(String featureFlagName,boolean shouldLogData) {
        try {

            // The first container whose content has the key decides the result. Later containers
            // with the same key are ignored.
            List<AdobeEngagementCustomDataContainer> containers = AdobeEngagement.getInstance().getCustomData().getList();
            for (final AdobeEngagementCustomDataContainer container : containers) {
                if (container.getContent() != null && container.getContent().has(featureFlagName)) {
                    if (shouldLogData) {
                        // The experiment string is empty when the container has no analytics data.
                        final String finalExperimentString = container.getSophiaAnalyticsData() != null ? container.getSophiaAnalyticsData().toString() : "";
                        AdobeEngagementInternal.getInstance().logAnalytics(
                                new JSONObject() {{
                                    put("event.type", "set");
                                    put("event.experiment", finalExperimentString);
                                    put("event.subtype", "feature-flag");
                                    put("event.subcategory", "Message");
                                    put("event.workflow", "Message");
                                    put("event.value", container.getContent().optBoolean(featureFlagName) ? "enabled" : "disabled");
                                }}
                        );
                    }

                    // optBoolean gives true only for a boolean true or the string "true". A key
                    // present with any other value yields Disabled, not Unknown.
                    if (container.getContent().optBoolean(featureFlagName)) {
                        return AdobeEngagementFeatureState.AdobeEngagementFeatureStateEnabled;
                    }

                     return AdobeEngagementFeatureState.AdobeEngagementFeatureStateDisabled;

                }
            }

            // When no container has the key, only public featureState calls log the "unknown"
            // event. The update path logs nothing here.
            if (!shouldLogData) {
                AdobeEngagementInternal.getInstance().logAnalytics(
                        new JSONObject() {{
                            put("event.type", "set");
                            put("event.subtype", "feature-flag");
                            put("event.subcategory", "Message");
                            put("event.value", "unknown");
                        }}
                );
            }

        } catch (JSONException e) {
            // A JSONException while building an event ends in Unknown, even when the key was
            // found.
            AdobeEngagementLogger.error(TAG, e.getMessage());
        }
        return AdobeEngagementFeatureState.AdobeEngagementFeatureStateUnknown;
    }

    /**
     * TAG used to identify class in logs.
     */
    private static final String TAG = AdobeEngagementFeatureFlipper.class.getName();

}
