package com.adobe.engagementsdk;

import android.content.res.Configuration;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A set of parameters passed in as a parameter to an in-app message display request.
 * <p>Use the {@link AdobeEngagementInAppMessageDisplayParameters#callback(AdobeEngagementInAppMessageDisplayOptions)}
 * method that can take an {@link AdobeEngagementInAppMessageDisplayOptions} object to display the message.
 */
public final class AdobeEngagementInAppMessageDisplayParameters {

    /**
     * Source that triggered the message display.
     */
    private AdobeEngagementInAppMessageTriggerSource source;

    /**
     * Returns the source that triggered the message display.
     * @return source that triggered the message display
     */
    public AdobeEngagementInAppMessageTriggerSource getSource() {
        return this.source;
    }

    /**
     * Info about message shown in UI for error type messages.
     */
    private JSONObject context;

    /**
     * Returns info about message shown in UI for error type messages.
     * @return {@link AdobeEngagementInAppMessage} context
     */
    public JSONObject getContext() {
        return this.context;
    }

    /**
     * The message to be displayed.
     */
    private AdobeEngagementInAppMessage message;

    /**
     * Returns the message to be displayed.
     * @return the message to be displayed
     */
    public AdobeEngagementInAppMessage getMessage() {
        return this.message;
    }

    /**
     * Invoking this method with a message display options object defers or displays a message.
     * <p>Use the {@link AdobeEngagementInAppMessageDisplayOptions} parameter
     * to specify when to display the message.
     * @param options message display options
     * @see AdobeEngagementInAppMessageDisplayOptions
     */
    public void callback(AdobeEngagementInAppMessageDisplayOptions options){
        JSONObject response = new JSONObject();

        try {
            // Add application UI theme to display options, based on the system night mode.
            switch (AdobeEngagementInternal.getInstance().getApplicationContext().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:
                    response.put("nativeTheme", "dark");
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    response.put("nativeTheme", "light");
                    break;
                default:
                    response.put("nativeTheme", "auto");
                    break;
            }

            // The message must not be null. A null message throws NullPointerException, which is
            // not caught here.
            response.put("messageId", this.message.experienceId);

            JSONObject finalConext = this.context;

            if (options != null) {
                // The options context wins over the stored one and is sent as a string. When both
                // are null, putting null leaves the key out of the response.
                response.put("context", options.context == null ? (this.context == null ? null : this.context.toString()) : options.context.toString());
                // A null displayLater is sent as false.
                response.put("displayLater", options.displayLater == null ? Boolean.FALSE : options.displayLater);
                finalConext = options.context == null ? this.context: options.context;
            }
            else {
                // Without options, the context goes in as a JSONObject rather than its string
                // form.
                response.put("context", this.context);
                response.put("displayLater", Boolean.FALSE);
            }
            // The "error" key is added only when the chosen context holds an "error" object.
            // Otherwise it is left out.
            if (finalConext != null) {
                final JSONObject error = finalConext.optJSONObject("error");
                response.put("error", error == null ? null : error.toString());
            }
        }
        catch (JSONException jsonException) {
            // A JSON failure is reported as code 2 wrapping the exception. The early return keeps
            // the callback to one call per invocation.
            this.callback.call(new Result(new AdobeEngagementException(2, jsonException)));
            return;
        }

        Result messageResult = new Result(response);
        this.callback.call(messageResult);
    }

    private NativeAsyncCallbackResult callback;

    /**
     * The internal implementation of a set of parameters passed in as a parameter
     * to any in-app message listener method.
     * <p>Do not call this method.
     * <p>Used internally.
     * @param callback Callback to be executed.
     * @param message The message to display
     * @param context Additional info about the in-app message displayed in the UI for error type messages
     * @param source Source that triggered message display
     * @see AdobeEngagementInAppMessageTriggerSource
     * @see NativeAsyncCallbackResult
     * @see AdobeEngagementInAppMessage
     */
    AdobeEngagementInAppMessageDisplayParameters(NativeAsyncCallbackResult callback, AdobeEngagementInAppMessage message, JSONObject context, AdobeEngagementInAppMessageTriggerSource source) {
        this.callback = callback;
        this.message = message;
        this.source = source;
        this.context = context;
    }
}
