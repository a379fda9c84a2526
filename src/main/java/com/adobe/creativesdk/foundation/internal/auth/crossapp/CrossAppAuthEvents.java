package com.adobe.creativesdk.foundation.internal.auth.crossapp;

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSAuthEvent;

/**
 * Analytics events for Common ID and App Login operations.
 *
 * <p>All app login events include the sub type property with value "crossAppSSO".
 */
public class CrossAppAuthEvents extends AdobeAnalyticsETSAuthEvent {

    /**
     * Resolved once when the class loads; each factory below passes one of these values as the
     * event name.
     */
    public static final String commonIdEventType = AdobeAnalyticsEventParams.Type.AdobeEventTypeCommonId.getValue();
    public static final String appLoginEventType = AdobeAnalyticsEventParams.Type.AdobeEventTypeAppLogin.getValue();
    public static final String subCategoryKey = AdobeAnalyticsEventParams.Core.AdobeEventPropertySubCategory.getValue();

    /**
     * Private, so events are built only through the factories, which fix the event type.
     */
    private CrossAppAuthEvents(String eventName) {
        super(eventName);
    }

    /**
     * Create a Common ID analytics event
     *
     * @return CrossAppAuthEvents configured for Common ID tracking
     */
    public static CrossAppAuthEvents createCommonIdEvent() {
        return new CrossAppAuthEvents(commonIdEventType);
    }


    /**
     * Create an App Login analytics event with the sub type property set to "crossAppSSO".
     *
     * @return CrossAppAuthEvents configured for App Login tracking
     */
    public static CrossAppAuthEvents createAppLoginEvent() {
        CrossAppAuthEvents event = new CrossAppAuthEvents(appLoginEventType);
        // Add sub type to distinguish CROSS APP SSO app login event
        event.addEventParam(AdobeAnalyticsEventParams.Core.AdobeEventPropertySubType.getValue(), "crossAppSSO");
        return event;
    }

    /**
     * Track an error with int error code
     *
     * @param errorCode Internal library error code as integer
     * @param message Description of the error
     */
    public final void trackError(int errorCode, String message) {
        // The code is sent as decimal text, so 401 becomes "401". A null message is sent as an
        // empty string.
        String errorCodeStr = "" + errorCode;
        String detailedMessage = message != null ? message : "";
        setErrorDetails(errorCodeStr, detailedMessage);
    }

    /**
     * Track a provider access error with appropriate details
     *
     * @param providerErrorCode Internal library error code as integer
     * @param providerMessage Error message from the provider
     */
    public final void trackProviderError(int providerErrorCode, String providerMessage) {
        String errorCodeStr = "" + providerErrorCode;
        // Unlike trackError, null is not replaced, so a null message gives "Error accessing
        // provider: null".
        String message = "Error accessing provider: " + providerMessage;
        setErrorDetails(errorCodeStr, message);
    }
}
