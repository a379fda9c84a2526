/*
 * Public entry point for the engagement SDK: a singleton that stores the caller's configuration
 * and callback, hands out its feature objects, and forwards events, errors, URLs and actions to
 * AdobeEngagementInternal as named calls. Most operations first ask AdobeEngagementInternal
 * whether it is initialized. If it is not, events go into a queue, errors and actions wait in the
 * setup-complete queue, URL handling retries every 100 ms, and the version queries return null.
 * initialize records the completion callable, then configures and starts the internal instance.
 */
package com.adobe.engagementsdk;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder;

import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The AdobeEngagement API
 */

public final class AdobeEngagement {
    private final static String TAG = AdobeEngagement.class.getName();

    /**
     * Assigned only by initializeInternal, and only while the internal instance reports it is not
     * initialized; null until then.
     */
    private AdobeEngagementConfiguration configuration = null;
    /**
     * Read by AdobeEngagementActivity to report in-app browser and dismissal events; it may be
     * null, and every reader checks for that.
     */
    private AdobeEngagementCallback callback = null;

    /**
     * The feature objects are created eagerly, so the getters return the same non-null instances
     * before and after initialization.
     */
    private AdobeEngagementCustomData customData = new AdobeEngagementCustomData();
    private AdobeEngagementPushNotifications pushNotifications = new AdobeEngagementPushNotifications();
    private AdobeEngagementInAppMessages inAppMessages = new AdobeEngagementInAppMessages();
    private AdobeEngagementProfileAttributes profileAttributes = new AdobeEngagementProfileAttributes();
    private AdobeEngagementFeatureFlipper featureFlipper = new AdobeEngagementFeatureFlipper();

    // singleton
    private AdobeEngagement() {

    }

    /**
     * Holder idiom: the JVM initializes this nested class on the first getInstance call, which
     * creates exactly one instance lazily and thread-safely.
     */
    private static final class AdobeEngagementHolder {
        static final AdobeEngagement shared = new AdobeEngagement();
    }

    public static AdobeEngagement getInstance() {
        return AdobeEngagementHolder.shared;
    }

    private void initializeInternal(AdobeEngagementConfiguration config) {
        // Once the internal instance is initialized, repeat calls are ignored and the stored
        // configuration is not replaced.
        if (AdobeEngagementInternal.getInstance().isInitialized()) {
            return;
        }
        // This runs before the copy is taken, so any change it makes to config is carried into the
        // stored configuration.
        AdobeEngagementInternal.configureDefaultAepEnvironment(config);
        this.configuration = config.copy();
        Context applicationContext = AdobeCommonApplicationContextHolder.getSharedInstance().getApplicationContext();
        AdobeEngagementInternal.getInstance().initialize(applicationContext);
    }

    public void initialize(AdobeEngagementConfiguration config, Callable<Void> initializeCompleted) {
        // Stored before initialization starts, so it is in place when the internal instance
        // completes; each call replaces any earlier callable, even when already initialized.
        AdobeEngagementInternal.getInstance().initializeCompleted = initializeCompleted;
        this.initializeInternal(config);
    }

    public void setCallback(AdobeEngagementCallback callback) {

        this.callback = callback;
    }

    public AdobeEngagementCallback getCallback() {
        return this.callback;
    }

    public AdobeEngagementPushNotifications getPushNotifications() {
        return this.pushNotifications;
    }

    public AdobeEngagementInAppMessages getInAppMessages() {
        return this.inAppMessages;
    }

    public AdobeEngagementCustomData getCustomData() {
        return this.customData;
    }

    public AdobeEngagementFeatureFlipper getFeatureFlipper() {
        return this.featureFlipper;
    }

    public AdobeEngagementConfiguration getConfiguration() {
        return this.configuration;
    }

    public AdobeEngagementProfileAttributes getProfileAttributes() {
        return this.profileAttributes;
    }

    public Class getAepExtension() {
        return AdobeEngagementAepExtension.class;
    }

    public void didReportEvent(String type, String data) {
        // Before initialization the raw type and data are queued unchecked, so the null and blank
        // checks below apply only after setup.
        if (!AdobeEngagementInternal.getInstance().isInitialized()) {
            AdobeEngagementInternal.getInstance().addAppEventToQueue(type, data);
            return;
        }
        if (type == null) {
            return;
        }
        // A blank type such as "  " trims to "" and is dropped. A null data value makes org.json's
        // put remove the key, so "data" is simply absent.
        if (!type.trim().isEmpty()) {
            // Fire-and-forget background call: the null completion means no result is observed.
            AdobeEngagementInternal.getInstance().callCppBackground("InAppMessageManager::didReportEvent", new JSONObject() {{
                try {
                    put("type", type);
                    put("data", data);
                } catch (JSONException e) {
                    AdobeEngagementLogger.error(TAG, e.getMessage());
                }
            }}, null);
        }
    }

    public void reportError(Map<String, String> errorMap) {
        if (!AdobeEngagementInternal.getInstance().isInitialized()) {
            // The deferred runnable calls reportError again, which takes the else branch once
            // setup has completed.
            AdobeEngagementInternal.getInstance().addToSetupCompleteWaitingQueue(new AdobeEngagementRunnable(() -> reportError(errorMap), false));
        } else {
            // The whole map is flattened into one description via its toString; for a HashMap that
            // looks like "{reason=timeout}".
            String errorString = errorMap.toString();
            AdobeEngagementInternal.getInstance().logAnalytics(new JSONObject() {{
                try {
                    put("event.type", "error");
                    put("event.error_type", "AdobeEngagementErrorCategoryClientReported");
                    put("event.error_description", errorString);
                    put("event.error_code", 100116);
                } catch (JSONException e) {
                    AdobeEngagementLogger.error(TAG, e.getMessage());
                }
            }});
        }
    }

    public String getTemplateVersion() {
        if (!AdobeEngagementInternal.getInstance().isInitialized()) {
            return null;
        }

        // Synchronous call; the result's data is converted to a string, and null data yields null.
        Result result = AdobeEngagementInternal.getInstance().callCppSync("InAppMessage::getActiveTemplateVersion");
        Object data = result.getData();

        return data != null ? data.toString() : null;
    }

    public String getVersion() {
        if (!AdobeEngagementInternal.getInstance().isInitialized()) {
            return null;
        }

        Result result = AdobeEngagementInternal.getInstance().callCppSync("AdobeEngagementSession::getVersion");
        Object data = result.getData();

        return data != null ? data.toString() : null;
    }

    /**
     * Returns a Boolean value showing whether the engagement SDK is initialized or not.
     */
    public Boolean isInitialized() {
        return (AdobeEngagementInternal.getInstance().isInitialized());
    }

    public boolean handleOpenUrl(String url, AdobeEngagementBooleanCallback callback) {
        Uri uri = Uri.parse(url);
        if (uri != null && !"esdk".equals(uri.getScheme()) && !"esdk".equals(uri.getHost()) && !uri.getPathSegments().contains("esdk") && !(uri.isHierarchical() && uri.getQueryParameter("esdk") != null)) {
            if (callback != null) {
                callback.call(false);
            }
            return false;
        }

        if (!AdobeEngagementInternal.getInstance().isInitialized()) {
            // Returns true at once and retries every 100 ms until initialized, so the callback
            // fires only after a later attempt. new Handler() binds to the calling thread's
            // looper, so the caller must be on a looper thread.
            Handler handler = new Handler();
            handler.postDelayed(() -> handleOpenUrl(url, callback), 100);
            return true;
        }

        AdobeEngagementInternal.getInstance().callCppAsync("AdobeEngagementAction::openURL", new JSONObject() {{
            try {
                put("url", url);
            } catch (JSONException e) {
                AdobeEngagementLogger.error(TAG, e.getMessage());
            }
        }}, (result) -> {
            if (callback != null) {
                // The callback receives true unless the async result reports failure.
                callback.call(!result.isFailure());
            }
        }, true);
        return true;
    }

    public void performAction(JSONObject action, AdobeEngagementBooleanCallback callback) {
        if (!AdobeEngagementInternal.getInstance().isInitialized()) {
            // The deferred runnable calls doPerformAction directly, because the initialization
            // check has already been made.
            AdobeEngagementInternal.getInstance().addToSetupCompleteWaitingQueue(new AdobeEngagementRunnable(() -> doPerformAction(action, callback), false));
        } else {
            doPerformAction(action, callback);
        }
    }

    private void doPerformAction(JSONObject action, AdobeEngagementBooleanCallback callback) {
        AdobeEngagementInternal.getInstance().callCppAsync("AdobeEngagementAction::performAction", new JSONObject() {{
            try {
                put("data", action);
            } catch (JSONException e) {
                AdobeEngagementLogger.error(TAG, e.getMessage());
            }
        }}, (result) -> {
            if (callback != null) {
                callback.call(!result.isFailure());
            }
        }, true);
    }

}
