package com.adobe.engagementsdk;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionApi;
import com.adobe.marketing.mobile.ExtensionListener;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

// API for bridging communication between the engagement SDK and the
// Adobe AEP SDK.
public class AdobeEngagementAEPExtensionListener extends ExtensionListener {
    private static final String TAG = AdobeEngagementAEPExtensionListener.class.getName();

    /**
     * Maps ids from hear() to events, so native code can refer back to an event in setSharedState
     * and getSharedState. It is concurrent because hear(), the expiry timers and the bridge calls
     * run on different threads.
     */
    static Map<String, Event> eventRegistry = new ConcurrentHashMap<>();

    /** One shared daemon thread removes expired entries from the registry. */
    private static final Timer expiryTimer = new Timer(true);

    /**
     * @param extensionApi instance of {@link ExtensionApi} for this listener
     * @param type the event type this {@link ExtensionListener} hears. Must not be {@code null}
     * @param source the event source this {@link ExtensionListener} hears. Must not be {@code null}
     */
    protected AdobeEngagementAEPExtensionListener(ExtensionApi extensionApi, String type, String source) {
        super(extensionApi, type, source);
    }

    /**
     * Invoked when an event this {@link ExtensionListener} is registered for is heard.
     * The event is kept in the registry for five seconds under a new id.
     *
     * @param event an {@link Event} this listener is listening for
     */
    public void hear(Event event) {
        // A random id per heard event, so events of the same type and source never share a key.
        final String  id = UUID.randomUUID().toString();
        // Stored before native code is told, so a lookup made by the onEvent handler already finds
        // the event.
        eventRegistry.put(id, event);
        AdobeEngagementInternal.getInstance().callCppBackground("AdobeEngagementAEPExtension::onEvent", new JSONObject() {{
            try {
                put("type", event.getType());
                put("source", event.getSource());
                put("id", id);
                put("name", event.getName());
                put("data", JSONUtils.mapToJson(event.getEventData()));
            } catch (JSONException e) {
                AdobeEngagementLogger.error(TAG, e.getMessage());
            }
        }}, null);

        // Each event is scheduled on the shared expiry timer. After 5 * 1000 = 5000 ms the entry
        // is removed, and later lookups with that id get null.
        expiryTimer.schedule(
                new TimerTask() {
                    @Override
                    public void run() {
                        eventRegistry.remove(id);
                    }
                },
                5*1000
        );

    }

}
