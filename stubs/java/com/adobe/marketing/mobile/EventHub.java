/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Delivers dispatched events, in order on one thread, to the listeners of the registered extensions. */
final class EventHub {
    static final EventHub shared = new EventHub();

    private static final class Registration {
        final ExtensionApi api;
        final String type;
        final String source;
        final ExtensionEventListener listener;

        Registration(ExtensionApi api, String type, String source, ExtensionEventListener listener) {
            this.api = api;
            this.type = type;
            this.source = source;
            this.listener = listener;
        }
    }

    private final ExecutorService queue = Executors.newSingleThreadExecutor();
    private final List<Registration> registrations = new ArrayList<>();
    private final java.util.Set<Class<? extends Extension>> registered = new java.util.HashSet<>();
    private final List<ExtensionApi> paused = new ArrayList<>();
    private final Map<String, Map<String, Object>> sharedStates = new HashMap<>();
    private final Map<String, Map<String, Object>> xdmSharedStates = new HashMap<>();
    private final List<Event> history = new ArrayList<>();

    /** An extension that is registered again keeps its first instance. */
    synchronized void register(Class<? extends Extension> type) throws ReflectiveOperationException {
        if (!registered.add(type)) return;
        ExtensionApi api = new ExtensionApi(this);
        java.lang.reflect.Constructor<? extends Extension> constructor = type.getDeclaredConstructor(ExtensionApi.class);
        constructor.setAccessible(true);
        Extension extension = constructor.newInstance(api);
        api.extension = extension;
        api.extensionName = extension.getName();
        extension.onRegistered();
    }

    synchronized void addListener(ExtensionApi api, String type, String source, ExtensionEventListener listener) {
        registrations.add(new Registration(api, type, source, listener));
    }

    synchronized void setPaused(ExtensionApi api, boolean pause) {
        paused.remove(api);
        if (pause) {
            paused.add(api);
        }
    }

    void unregister(ExtensionApi api) {
        synchronized (this) {
            registrations.removeIf(r -> r.api == api);
        }
        if (api.extension != null) {
            api.extension.onUnregistered();
        }
    }

    void dispatch(Event event) {
        synchronized (this) {
            // Every dispatched event goes into the history for the whole run in this stub, while
            // the SDK records only events built with a mask.
            history.add(event);
        }
        queue.execute(() -> {
            List<Registration> targets = new ArrayList<>();
            synchronized (this) {
                for (Registration r : registrations) {
                    if (!paused.contains(r.api) && matches(r.type, event.getType()) && matches(r.source, event.getSource())) {
                        targets.add(r);
                    }
                }
            }
            for (Registration r : targets) {
                if (r.api.extension == null || r.api.extension.readyForEvent(event)) {
                    r.listener.hear(event);
                }
            }
        });
    }

    private static boolean matches(String wanted, String actual) {
        return "com.adobe.eventType._wildcard_".equals(wanted) || "com.adobe.eventSource._wildcard_".equals(wanted)
                || (wanted != null && wanted.equalsIgnoreCase(actual));
    }

    /**
     * Only the latest state per extension name is kept, with no version tied to an event, so a
     * reader always gets the last one set; the SDK keeps shared states per event.
     */
    synchronized void setSharedState(boolean xdm, String name, Map<String, Object> state) {
        (xdm ? xdmSharedStates : sharedStates).put(name, state == null ? null : new HashMap<>(state));
    }

    synchronized SharedStateResult getSharedState(boolean xdm, String name) {
        Map<String, Map<String, Object>> states = xdm ? xdmSharedStates : sharedStates;
        if (!states.containsKey(name)) {
            return new SharedStateResult(SharedStateStatus.NONE, null);
        }
        return new SharedStateResult(SharedStateStatus.SET, states.get(name));
    }

    synchronized int countHistory(EventHistoryRequest[] requests) {
        int count = 0;
        for (Event event : history) {
            for (EventHistoryRequest request : requests) {
                if (event.getTimestamp() >= request.fromDate && event.getTimestamp() <= request.toDate
                        && contains(event.getEventData(), request.mask)) {
                    count++;
                    break;
                }
            }
        }
        return count;
    }

    private static boolean contains(Map<String, Object> data, Map<String, Object> mask) {
        if (mask == null) {
            return true;
        }
        if (data == null) {
            return false;
        }
        for (Map.Entry<String, Object> entry : mask.entrySet()) {
            Object value = data.get(entry.getKey());
            if (value == null ? entry.getValue() != null : !value.equals(entry.getValue())) {
                return false;
            }
        }
        return true;
    }
}
