/*
 * Four log levels, each carrying a string id equal to its constant name; fromId maps text back to
 * a level, ignoring case.
 */
package com.telvono.behancefoundation.analytics.params;

public enum BehanceLoggerLevel {
    INFO("INFO"),
    WARNING("WARNING"),
    ERROR("ERROR"),
    CRITICAL("CRITICAL");

    private String id;

    BehanceLoggerLevel(String id) {
        this.id = id;
    }

    public static BehanceLoggerLevel fromId(String id) {
        // Null input, empty input or an unmatched id all yield null.
        if (id != null && !id.isEmpty()) {
            for (BehanceLoggerLevel shareType : BehanceLoggerLevel.values()) {
                if (shareType.getId().equalsIgnoreCase(id)) {
                    return shareType;
                }
            }
        }
        return null;
    }

    public String getId() {
        return id;
    }
}
