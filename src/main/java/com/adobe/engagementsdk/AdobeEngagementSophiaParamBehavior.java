package com.adobe.engagementsdk;

import java.util.EnumSet;

/** This enum defines the different parameter behaviors available for Sophia requests. */
public enum AdobeEngagementSophiaParamBehavior {

    /** When the parameter is marked for refresh, wait until authentication is performed, then perform the request. */
    WaitUnauthenticated(1 << 0),

    /** When the parameter is marked for refresh, wait until authentication is completed, then perform the request. */
    WaitAuthenticated(1 << 1),

    /** Cache the parameter result and restore it when the app starts before making a request. */
    CacheGlobal(1 << 2),

    /** Cache the user parameter result and restore it when the app starts before making a request. */
    CacheUser(1 << 3),

    /** Doesn't perform a data update when this parameter is changed by the developer. */
    SkipRefreshOnChange(1 << 4),

    /** Doesn't perform a data update when the system is initialized. */
    SkipRefreshOnInit(1 << 5),

    /** Doesn't perform a data update when the cache is cleared. */
    SkipRefreshOnClear(1 << 6),

    /** Invalidates all user content when the value is changed by the developer. */
    InvalidateContentOnChange(1 << 7),

    /** Invalidates all user content when the cache is cleared. */
    InvalidateContentOnClear(1 << 8),

    /** Invalidates all user content when the system is initialized. */
    InvalidateContentOnInit(1 << 9);

    /** This is the default behavior for parameters not requiring any extra operations before collecting their data */
    public static EnumSet<AdobeEngagementSophiaParamBehavior> Default =
            EnumSet.noneOf(AdobeEngagementSophiaParamBehavior.class);

    /** This behavior waits for user authentication before collecting data for this parameter */
    public static EnumSet<AdobeEngagementSophiaParamBehavior> Wait =
            EnumSet.of(
                    AdobeEngagementSophiaParamBehavior.WaitAuthenticated, AdobeEngagementSophiaParamBehavior.WaitUnauthenticated);

    /** This behavior clears existing user content when a parameter has an updated value */
    public static EnumSet<AdobeEngagementSophiaParamBehavior> InvalidateContent =
            EnumSet.of(
                    AdobeEngagementSophiaParamBehavior.InvalidateContentOnClear,
                    AdobeEngagementSophiaParamBehavior.InvalidateContentOnChange,
                    AdobeEngagementSophiaParamBehavior.InvalidateContentOnInit);

    /** This behavior skips data collection for the parameter when it changes */
    public static EnumSet<AdobeEngagementSophiaParamBehavior> SkipRefresh =
            EnumSet.of(
                    AdobeEngagementSophiaParamBehavior.SkipRefreshOnInit,
                    AdobeEngagementSophiaParamBehavior.SkipRefreshOnChange,
                    AdobeEngagementSophiaParamBehavior.SkipRefreshOnClear);

    /**
     * Each behavior holds a distinct single bit, from 1 << 0 (1) up to 1 << 9 (512).
     */
    private final long value;

    AdobeEngagementSophiaParamBehavior(long value) {
        this.value = value;
    }

    /**
     * Builds a set from a bit mask, starting from a copy of the empty Default, which leaves
     * Default untouched. A behavior is added only when its bit is set. For example, 5 (binary 101)
     * gives WaitUnauthenticated and CacheGlobal, and 0 gives an empty set. Bits above 1 << 9 match
     * nothing and are ignored.
     */
    public static EnumSet<AdobeEngagementSophiaParamBehavior> fromLong(long behaviorFlags) {
        EnumSet<AdobeEngagementSophiaParamBehavior> behavior = EnumSet.copyOf(Default);
        for (AdobeEngagementSophiaParamBehavior available : AdobeEngagementSophiaParamBehavior.values()) {
            if ((available.getValue() & behaviorFlags) == available.getValue()) {
                behavior.add(available);
            }
        }
        return behavior;
    }

    long getValue() {
        return value;
    }
}
