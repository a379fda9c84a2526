/*
 * Registers as a MobileCore extension named "esdk" and relays between the event hub and
 * AdobeEngagementInternal's named calls. Listeners added through addListener send every matching
 * event to handleEvent. handleEvent stores the event in eventRegistry under a random id and
 * forwards its fields along with that id. setSharedState and getSharedState later look the event
 * up by that id to tie shared state to it. Registry entries expire after five seconds via a daemon
 * Timer, and the static bridge methods reach the extension API through the instance field set by
 * the constructor.
 */
package com.adobe.engagementsdk;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.Extension;
import com.adobe.marketing.mobile.ExtensionApi;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.SharedStateResolution;
import com.adobe.marketing.mobile.SharedStateResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdobeEngagementAepExtension extends Extension {
    private static final String TAG = AdobeEngagementAepExtension.class.getName();
    /**
     * Assigned when MobileCore constructs the extension. addListener skips registration while it
     * is null.
     */
    static AdobeEngagementAepExtension instance;
    /**
     * Concurrent map because entries are added in event callbacks and removed on the timer's
     * thread.
     */
    private static final Map<String, Event> eventRegistry = new ConcurrentHashMap<>();
    /** One shared daemon thread removes expired entries from the registry. */
    private static final Timer expiryTimer = new Timer(true);

    protected AdobeEngagementAepExtension(final ExtensionApi extensionApi) {
        super(extensionApi);
        instance = this;
        // Tells the internal side the extension exists, passing no arguments.
        AdobeEngagementInternal.getInstance().callCppBackground("AdobeEngagementAepExtension::init");
    }

    @Override
    protected String getFriendlyName() {
        return "AdobeCreativeSDKEngagement";
    }

    @Override
    protected String getName() {
        // The same "esdk" string is used as the source of events built in dispatch.
        return "esdk";
    }

    @Override
    protected String getVersion() {
        // Delegates to AdobeEngagement.getVersion, which returns null until the SDK is
        // initialized.
        return AdobeEngagement.getInstance().getVersion();
    }

    public static void registerExtension() {
        MobileCore.registerExtensions(Collections.singletonList(AdobeEngagementAepExtension.class), o -> {
        });
    }

    static Result addListener(Object arguments) {
        // Expects a JSONObject with "type" and "source". A missing key raises JSONException, which
        // is returned as error 1000012; success is a Result with null data.
        if (!(arguments instanceof JSONObject)) {
            return new Result(new AdobeEngagementException(0, "Communication Error", "Unknown format passed to addListener"));
        }

        JSONObject mobileCoreArguments = (JSONObject) arguments;

        String type;
        String source;

        try {
            type = mobileCoreArguments.getString("type");
            source = mobileCoreArguments.getString("source");

            if (instance != null) {
                instance.getApi().registerEventListener(type, source, AdobeEngagementAepExtension::handleEvent);
            }
        } catch (JSONException e) {
            return new Result(new AdobeEngagementException(1000012, e));
        }
        return new Result(null);
    }

    static Result dispatch(Object arguments) {
        if (!(arguments instanceof JSONObject)) {
            return new Result(new AdobeEngagementException(0, "Communication Error", "Unknown format passed to addListener"));
        }

        JSONObject mobileCoreArguments = (JSONObject) arguments;

        String name;
        String type;
        String source = "esdk";

        try {
            name = mobileCoreArguments.getString("name");
            type = mobileCoreArguments.getString("type");
            // The "data" object is turned into a map through its JSON string; the source is always
            // "esdk".
            HashMap<String, Object> dataMap = new HashMap<>(JSONUtils.jsonToMap(mobileCoreArguments.getJSONObject("data").toString()));
            Event event = new Event.Builder(name, type, source).setEventData(dataMap).build();
            MobileCore.dispatchEvent(event);
        } catch (JSONException e) {
            return new Result(new AdobeEngagementException(1000012, e));
        }
        return new Result(null);
    }

    static Result setSharedState(Object arguments) {
        if (!(arguments instanceof JSONObject)) {
            return new Result(new AdobeEngagementException(0, "Communication Error", "Unknown format passed to addListener"));
        }

        JSONObject mobileCoreArguments = (JSONObject) arguments;

        String id;
        JSONObject data;
        Event event;

        try {
            id = mobileCoreArguments.getString("id");
            data = mobileCoreArguments.getJSONObject("data");
            // The event is null when the id was never registered or has already expired, and that
            // null is passed to createSharedState.
            event = eventRegistry.get(id);

            Map<String, Object> originalMap = new HashMap<>(JSONUtils.jsonToMap(data.toString()));
            Map<String, Object> processedMap = new HashMap<>();
            // Rebuilds the map with toString keys so createSharedState receives String keys.
            for (Object key : originalMap.keySet()) {
                processedMap.put(key.toString(), originalMap.get(key));
            }
            instance.getApi().createSharedState(processedMap, event);
        } catch (JSONException e) {
            AdobeEngagementLogger.error(TAG, e.getMessage());
            return new Result(new AdobeEngagementException(100000, "AdobeEngagementErrorCategoryAep", "Setting shared state failed"));
        }
        // Success carries "" as its data, unlike the null returned by the other bridge methods.
        return new Result("");
    }

    static Result getSharedState(Object arguments) {
        if (!(arguments instanceof JSONObject)) {
            return new Result(new AdobeEngagementException(0, "Communication Error", "Unknown format passed to addListener"));
        }

        JSONObject mobileCoreArguments = (JSONObject) arguments;

        String eventId;
        String source;

        try {
            // This method reads the key "eventid", whereas setSharedState reads "id".
            eventId = mobileCoreArguments.getString("eventid");
            source = mobileCoreArguments.getString("source");

            Event event = eventRegistry.get(eventId);
            // LAST_SET resolution with barrier false. When no state is set, the Result carries
            // null data.
            SharedStateResult result = instance.getApi().getSharedState(source, event, false, SharedStateResolution.LAST_SET);
            if (result != null && result.getValue() != null) {
                Map<String, Object> eventDataMap = result.getValue();
                return new Result(JSONUtils.mapToJson(eventDataMap));
            } else {
                return new Result(null);
            }
        } catch (JSONException e) {
            return new Result(new AdobeEngagementException(0, e));
        }
    }

    private static void handleEvent(Event event) {
        // A random UUID serves as the handle by which the other side refers back to this event.
        String id = UUID.randomUUID().toString();
        eventRegistry.put(id, event);
        AdobeEngagementInternal.getInstance().callCppBackground("AdobeEngagementAepExtension::onEvent", new JSONObject() {{
            try {
                put("type", event.getType());
                put("source", event.getSource());
                put("id", id);
                put("name", event.getName());
                // Unboxing event data into a Json object for dispatching.
                put("data", JSONUtils.mapToJson(event.getEventData()));
            } catch (JSONException e) {
                AdobeEngagementLogger.error(TAG, e.getMessage());
            }
        }}, null);

        // If an event is not used within 5 seconds then clean it up.
        // This removes the possible memory leak concerns.
        expiryTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                eventRegistry.remove(id);
            }
        }, 5000);
    }
}
