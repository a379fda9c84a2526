/*
 * Pairs each log severity with an upper-case string id and looks a level up by that id without
 * regard to case.
 */
package com.telvono.network.BehanceLogger;

/**
 * Captures the different log levels
 */

public enum BehanceLoggerLevel {

    INFO("INFO"), WARNING("WARNING"), ERROR("ERROR"), CRITICAL("CRITICAL");

    private String id;

    private BehanceLoggerLevel(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Yields null for null, empty or unknown input; "warning" resolves to WARNING because the
     * comparison ignores case.
     */
    public static BehanceLoggerLevel fromId(final String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        final BehanceLoggerLevel[] levels = BehanceLoggerLevel.values();
        for (BehanceLoggerLevel level : levels) {
            if (level.getId().equalsIgnoreCase(id)) {
                return level;
            }
        }
        return null;
    }

}
