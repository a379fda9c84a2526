/*
 * Maps each predefined logging channel to a string id and resolves an id back to its channel by a
 * case-insensitive scan over the constants.
 */
package com.telvono.network.BehanceLogger;

/**
 * Captures the different logger channels
 */

public enum BehanceLoggerChannel {

    // Pre-defined logging channels
    ANALYTICS("mobile_analytics"), ERROR("mobile_error"), WORK_IN_PROGRESS("mobile_work_in_progress"), ONBOARDING("mobile_onboarding");

    private String id;

    private BehanceLoggerChannel(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Returns null for null, empty or unmatched ids; for example "MOBILE_ERROR" resolves to ERROR
     * because equalsIgnoreCase ignores case.
     */
    public static BehanceLoggerChannel fromId(final String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        final BehanceLoggerChannel[] channels = BehanceLoggerChannel.values();
        for (BehanceLoggerChannel channel : channels) {
            if (channel.getId().equalsIgnoreCase(id)) {
                return channel;
            }
        }
        return null;
    }

}
