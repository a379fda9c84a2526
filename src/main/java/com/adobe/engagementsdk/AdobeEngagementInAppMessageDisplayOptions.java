package com.adobe.engagementsdk;

import org.json.JSONObject;

/**
 * Options you can use to modify the functionality of the onDisplay method provided
 * with an in-app message display request.
 * <p>
 *     Use when calling {@link AdobeEngagementInAppMessageDisplayParameters#callback(AdobeEngagementInAppMessageDisplayOptions)}.
 *     Set the {@link #displayLater} property to {@code true} to defer message display.
 * </p>
 */
public final class AdobeEngagementInAppMessageDisplayOptions {
    /**
     * Set to {@link Boolean#TRUE} to defer display until the onDisplay method
     * receives an AdobeEngagementInAppMessageDisplayOptions object for which displayLater is false.
     */
    public Boolean displayLater;

    /**
     * Error context to show in UI for error type messages.
     */
    public JSONObject context = null;

    /**
     * Creates an in-app message display options object. The object initializes
     * {@link #displayLater} to {@code false}, indicating that the message is to be shown now.
     */
    public AdobeEngagementInAppMessageDisplayOptions() {
        // displayLater is a boxed Boolean and may be set to null. The display callback treats null
        // as false.
        displayLater = false;
    }

    /**
     * Creates an in-app message display options object.
     * @param displayLater Set to {@code true} to defer display until later.
     * @see #displayLater
     */
    public AdobeEngagementInAppMessageDisplayOptions(boolean displayLater) {
        // The primitive argument is boxed, so this constructor never leaves displayLater null.
        this.displayLater = displayLater;
    }

    /**
     * Creates an in-app message display options object.
     * @param displayLater Set to {@code true} to defer display until later.
     * @param context Error context to show in UI for error type messages.
     * @see #displayLater
     * @see #context
     */
    public AdobeEngagementInAppMessageDisplayOptions(boolean displayLater, JSONObject context) {
        this.displayLater = displayLater;
        // A non-null context here takes precedence over the context held by the display
        // parameters. A null context falls back to that one.
        this.context = context;
    }
}
