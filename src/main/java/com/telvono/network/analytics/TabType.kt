package com.telvono.network.analytics

/**
 * Enumeration of primary application navigation tabs used for analytics tracking.
 */
enum class TabType {
    /**
     * The enum names are sent as the heartbeat "tab" value, so renaming one changes reported data.
     */
    TAB_SEARCH,        // Search tab
    TAB_PROFILE,       // Profile tab
    TAB_INBOX,         // Inbox tab
    TAB_NOTIFICATIONS, // Notifications tab
    TAB_HIRE          // Hire tab
}
