/*
 * Routes SDK log messages to either the AEP mobile Log service, under the "AdobeEngagement"
 * extension name, or to android.util.Log with the caller's tag. Each method first drops a null
 * message. It then decides the route again on every call: AEP is used only when a configuration
 * exists, AEP logging is enabled in it and AEP itself is enabled; otherwise the platform logger is
 * used.
 */
package com.adobe.engagementsdk;

import com.adobe.marketing.mobile.services.Log;

class AdobeEngagementLogger {

    private static final String ADOBE_ENGAGEMENT_EXTENSION = "AdobeEngagement";

    public static void error(final String tag, final String logMessage) {
        if (logMessage == null) {
            return;
        }

        // The configuration null check must come first, because the && short-circuit is what stops
        // isEnableAepLogging from being called on a missing configuration.
        boolean sendToAEP = (AdobeEngagement.getInstance().getConfiguration() != null && AdobeEngagement.getInstance().getConfiguration().isEnableAepLogging() && AdobeEngagementInternal.isAepEnabled() );
        if (sendToAEP) {
            Log.error(ADOBE_ENGAGEMENT_EXTENSION, tag, logMessage);
        } else { // send to android logging
            android.util.Log.e(tag, logMessage);
        }
    }

    public static void debug(final String tag, final String logMessage) {
        if (logMessage == null) {
            return;
        }

        boolean sendToAEP = (AdobeEngagement.getInstance().getConfiguration() != null && AdobeEngagement.getInstance().getConfiguration().isEnableAepLogging() && AdobeEngagementInternal.isAepEnabled() );
        if (sendToAEP) {
            Log.debug(ADOBE_ENGAGEMENT_EXTENSION, tag, logMessage);
        } else { // send to android logging
            android.util.Log.d(tag, logMessage);
        }
    }

    public static void verbose(final String tag, final String logMessage) {
            if (logMessage == null) {
                return;
            }
            boolean sendToAEP = (AdobeEngagement.getInstance().getConfiguration() != null && AdobeEngagement.getInstance().getConfiguration().isEnableAepLogging() && AdobeEngagementInternal.isAepEnabled() );
            if (sendToAEP) {
                // Verbose maps to the AEP trace level on this path and to Log.v on the platform
                // path.
                Log.trace(ADOBE_ENGAGEMENT_EXTENSION, tag, logMessage);
            } else { // send to android logging
                android.util.Log.v(tag, logMessage);
            }
    }

    public static void warn(final String tag, final String logMessage) {
        if (logMessage == null) {
            return;
        }

        boolean sendToAEP = (AdobeEngagement.getInstance().getConfiguration() != null && AdobeEngagement.getInstance().getConfiguration().isEnableAepLogging() && AdobeEngagementInternal.isAepEnabled() );
        if (sendToAEP) {
            Log.warning(ADOBE_ENGAGEMENT_EXTENSION, tag, logMessage);
        } else { // send to android logging
            android.util.Log.w(tag, logMessage);
        }
    }
}
