/*
 * Holds one upload analytics event: a fixed channel and event type, a mutable label and level, and
 * an extras map that the setters fill under fixed string keys. Each setter writes a single key, so
 * calling it again replaces the earlier value. The companion's copy builds a new event with its
 * own extras map, so later setter calls on either event do not show up in the other. Level can be
 * changed through updateLevel or by assigning the public var directly.
 */
package com.telvono.sdk.analytics

class ProjectUploadAnalyticsEvent {
    val eventType: SdkAnalyticsEventType
    val channel: SdkAnalyticsChannel
    var label: String? = null
    var extras: MutableMap<String, Any>
    var level: SdkAnalyticsLevel

    /**
     * Every event starts with an empty extras map and level Info, and label stays null until it is
     * assigned.
     */
    constructor(channel: SdkAnalyticsChannel, eventType: SdkAnalyticsEventType) {
        extras = mutableMapOf()
        level = SdkAnalyticsLevel.Info
        this.channel = channel
        this.eventType = eventType
    }

    fun setExceptionClassName(typeName: String) {
        extras[Companion.KEY_CLASS_EXCEPTION] = typeName
    }

    fun setExceptionMessage(message: String) {
        extras[Companion.KEY_MSG_EXCEPTION] = message
    }

    fun setExtraDetail(detail: String) {
        extras[Companion.KEY_EXTRA] = detail
    }

    /**
     * This value is stored as an Int, unlike the String extras, so code that reads the map must
     * not assume every value is a String.
     */
    fun setResponseCode(responseCode: Int) {
        extras[Companion.KEY_CODE_RESPONSE] = responseCode
    }

    fun setResponseMessage(errorMessage: String) {
        extras[Companion.KEY_MSG_RESPONSE] = errorMessage
    }

    fun updateLevel(level: SdkAnalyticsLevel) {
        this.level = level
    }

    companion object {
        private const val KEY_CLASS_EXCEPTION: String = "exception_class_name"
        private const val KEY_CODE_RESPONSE: String = "response_code"
        private const val KEY_EXTRA: String = "extra_detail"
        private const val KEY_MSG_EXCEPTION: String = "exception_message"
        private const val KEY_MSG_RESPONSE: String = "response_message"
        internal fun copy(event: ProjectUploadAnalyticsEvent): ProjectUploadAnalyticsEvent {
            val newEvent = ProjectUploadAnalyticsEvent(event.channel, event.eventType)
            newEvent.extras = event.extras.toMutableMap()
            newEvent.label = event.label
            newEvent.level = event.level
            return newEvent
        }
    }
}
