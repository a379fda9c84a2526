package com.telvono.behancefoundation.utils

/**
 * Add a gatekeeper flag as an enum to turn a particular feature on/off
 */
enum class BehanceGatekeeperFlags {
    /**
     * Show internals settings screen
     */
    internalsettings,

    /**
     * Disable local notification scheduling in the mobile app
     */
    disableLocalNotification,
    /**
     * Enable or disable sending request payment button
     */
    sendRequestPayment,
    /**
     * Callers compare entry names as text against stored flag strings, so renaming an entry
     * changes which stored flag enables it.
     */
    feature_test_gated_freelance_availability,
    /**
     * Enable or disable heart beat events
     */
    mobile_heartbeatsEnabled,
    /**
     * Enable or disable leave review for android native apps
     */
    mobile_android_nativeLeaveAReview,
    /**
     * Enable or disable reply to review for android native apps
     */
    mobile_android_nativeReplyToReview,
    /**
     * Enable or disable inbox for android native app
     */
    mobile_android_integratedInbox,
    /**
     * Enable or disable inbox subsequent notifications
     */
    mobile_inboxSubsequentNotifications,
    /**
     * Enable or disable jobs tab for android native apps
     */
    mobile_android_jobsTabDev,

    /**
     * Enable or disable optimized webview
     */
     mobile_optimized_webview

}
