/*
 * Builds a click-type analytics event for data privacy consent. A static helper turns a consent
 * workflow type into an identifier string: the workflow code, its version and the device language,
 * joined by semicolons.
 */
package com.adobe.creativesdk.foundation.internal.analytics;

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.util.Locale;

class AdobeAnalyticsDataPrivacyEvent extends AdobeAnalyticsETSEvent {

    public enum AdobeDataPrivacyConsentWorkflowType {
        AdobeDataPrivacyJustInTimeNoticeWorkflow,
        AdobeDataPrivacyAppUsagePreferenceWorkflow,
        Unknown

    }

    public AdobeAnalyticsDataPrivacyEvent() {
        // Every instance uses the schema "click"; the constructor offers no other type.
        super("click");
    }

    public static String getWorkflowId(AdobeDataPrivacyConsentWorkflowType type) {
        String workflowType = null;
        String workflowVersion = null;
        // Only the language part of the default locale is used, so an English default gives a
        // trailing "en".
        String currentStringLocale = Locale.getDefault().getLanguage();

        switch (type) {
            case AdobeDataPrivacyJustInTimeNoticeWorkflow:
                workflowType = "mb1B";
                workflowVersion = "ve2";
                break;
            case AdobeDataPrivacyAppUsagePreferenceWorkflow:
                workflowType = "mb2B";
                workflowVersion = "ve1";
                break;
            // Unknown, and any value without a case, logs an error and leaves workflowType null,
            // so the method returns null; a null type throws NullPointerException at the switch.
            default:
                AdobeLogger.log(Level.ERROR, "AdobeAnalyticsDataPrivacyEvent",
                        "Unknown workflow type for data usage notice", null);
                break;
        }

        // Example: the just-in-time notice workflow with an English locale yields "mb1B;ve2;en".
        if(workflowType!=null) {
            return workflowType + ";" + workflowVersion + ";" + currentStringLocale;
        } else {
            return null;
        }
    }

}
