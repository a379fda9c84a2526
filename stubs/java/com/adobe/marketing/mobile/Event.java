/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * An event filled in only through Builder, which writes into one instance made with the builder,
 * so its random id and creation time are fixed then; build returns that same instance, and
 * setEventData keeps a one-level copy.
 */
public final class Event {
    private String name;
    private String type;
    private String source;
    private String[] mask;
    private Map<String, Object> eventData;
    private final String uniqueIdentifier = UUID.randomUUID().toString();
    private final long timestamp = System.currentTimeMillis();
    private String responseID;
    private String parentID;

    private Event() {
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    public String[] getMask() {
        return mask;
    }

    public Map<String, Object> getEventData() {
        return eventData;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getResponseID() {
        return responseID;
    }

    public String getParentID() {
        return parentID;
    }

    public static class Builder {
        private final Event event = new Event();

        public Builder(String name, String type, String source) {
            this(name, type, source, null);
        }

        public Builder(String name, String type, String source, String[] mask) {
            event.name = name;
            event.type = type;
            event.source = source;
            event.mask = mask;
        }

        public Builder setEventData(Map<String, Object> data) {
            event.eventData = data == null ? null : new HashMap<>(data);
            return this;
        }

        public Builder inResponseToEvent(Event trigger) {
            event.responseID = trigger.uniqueIdentifier;
            return this;
        }

        public Builder chainToParentEvent(Event parent) {
            event.parentID = parent.uniqueIdentifier;
            return this;
        }

        public Event build() {
            return event;
        }
    }
}
