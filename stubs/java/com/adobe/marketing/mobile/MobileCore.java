/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MobileCore {
    private static Application application;
    private static MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.UNKNOWN;
    private static LoggingMode logLevel = LoggingMode.ERROR;
    static final Map<String, Object> configuration = new HashMap<>();
    static String pushIdentifier;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static void configureWithAppID(String appId) {
        updateConfiguration(java.util.Collections.singletonMap("appId", appId));
    }

    public static synchronized void updateConfiguration(Map<String, Object> config) {
        configuration.putAll(config);
    }

    /** Creates each extension with its ExtensionApi, then calls back; a class that fails to start is left out. */
    public static void registerExtensions(List<Class<? extends Extension>> extensions, AdobeCallback<?> completion) {
        for (Class<? extends Extension> extension : extensions) {
            try {
                EventHub.shared.register(extension);
            } catch (ReflectiveOperationException e) {
                android.util.Log.e("MobileCore", "Cannot register " + extension, e);
            }
        }
        if (completion != null) {
            completion.call(null);
        }
    }

    public static void dispatchEvent(Event event) {
        EventHub.shared.dispatch(event);
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        Map<String, Object> data = new HashMap<>();
        data.put("action", action);
        data.put("contextdata", contextData);
        dispatchEvent(new Event.Builder("Analytics Track", "com.adobe.eventType.generic.track",
                "com.adobe.eventSource.requestContent").setEventData(data).build());
    }

    public static void setPushIdentifier(String token) {
        pushIdentifier = token;
    }

    public static void setPrivacyStatus(MobilePrivacyStatus status) {
        privacyStatus = status;
    }

    public static void getPrivacyStatus(AdobeCallback<MobilePrivacyStatus> callback) {
        callback.call(privacyStatus);
    }

    /**
     * The level is only stored and nothing in this stub reads it, unlike the SDK, where it filters
     * log output.
     */
    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    /**
     * The context data argument is ignored here, while the SDK sends it with the lifecycle start
     * event.
     */
    public static void lifecycleStart(Map<String, String> additionalContextData) {
        dispatchEvent(new Event.Builder("LifecycleResume", "com.adobe.eventType.generic.lifecycle",
                "com.adobe.eventSource.requestContent").build());
    }

    public static void lifecyclePause() {
        dispatchEvent(new Event.Builder("LifecyclePause", "com.adobe.eventType.generic.lifecycle",
                "com.adobe.eventSource.requestContent").build());
    }

    public static void resetIdentities() {
        Identity.reset();
        pushIdentifier = null;
    }
}
