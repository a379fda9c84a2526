/*
 * Describes one event as a feature name, a message and an insertion-ordered map of extras. Each
 * fluent setter stores one value under a fixed key and returns the same instance so calls chain,
 * and makeCopy builds a second event with its own map.
 */
package com.telvono.sdk.analytics

/**
 * Holds information about an event.
 */
class AnalyticsEvent(val featureName: String, var eventMessage: String) {
    /**
     * These strings are the map keys, so calling the same setter twice overwrites the earlier
     * value.
     */
    private val LABEL_TO_EXTRA_HTTP_RESPONSE_CODE = "response_code"
    private val LABEL_TO_EXTRA_HTTP_RESPONSE_MESSAGE = "response_message"
    private val LABEL_TO_EXTRA_ABSOLUTE_PATH = "absolute path"
    private val LABEL_TO_MIME_TYPE = "mime_type"
    private val LABEL_TO_EXCEPTION_CLASS_NAME = "exception_class_name"
    private val LABEL_TO_EXCEPTION_MESSAGE = "exception_message"
    private val LABEL_TO_PART_NUMBER = "part_number"
    private val LABEL_TO_FILE_LENGTH = "file_length"
    private val LABEL_TO_ADDITIONAL_DETAILS = "extra_detail"
    /**
     * LinkedHashMap keeps keys in the order first set; values are Int, Long or String depending on
     * the setter.
     */
    var labelToExtra: MutableMap<String, Any> = LinkedHashMap()

    /**
     * Chaining example: AnalyticsEvent("upload", "failed").httpResponseCode(500).partNumber(3)
     * leaves the map as {response_code=500, part_number=3}.
     */
    fun absoluteFilePath(absoluteFilePath: String): AnalyticsEvent {
        labelToExtra[LABEL_TO_EXTRA_ABSOLUTE_PATH] = absoluteFilePath
        return this
    }

    fun httpResponseCode(code: Int): AnalyticsEvent {
        labelToExtra[LABEL_TO_EXTRA_HTTP_RESPONSE_CODE] = code
        return this
    }

    fun mimeType(mimeType: String): AnalyticsEvent {
        labelToExtra[LABEL_TO_MIME_TYPE] = mimeType
        return this
    }

    fun fileLength(fileLength: Long): AnalyticsEvent {
        labelToExtra[LABEL_TO_FILE_LENGTH] = fileLength
        return this
    }

    /**
     * Unlike the other setters, this one replaces the message property and leaves the map
     * untouched.
     */
    fun eventMessage(message: String): AnalyticsEvent {
        this.eventMessage = message
        return this
    }

    fun exceptionClassType(typeName: String): AnalyticsEvent {
        labelToExtra[LABEL_TO_EXCEPTION_CLASS_NAME] = typeName
        return this
    }

    fun exceptionMessage(message: String): AnalyticsEvent {
        labelToExtra[LABEL_TO_EXCEPTION_MESSAGE] = message
        return this
    }

    fun httpResponseMessage(errorMessage: String): AnalyticsEvent {
        labelToExtra[LABEL_TO_EXTRA_HTTP_RESPONSE_MESSAGE] = errorMessage
        return this
    }

    fun extraDetail(detail: String): AnalyticsEvent {
        labelToExtra[LABEL_TO_ADDITIONAL_DETAILS] = detail
        return this
    }

    fun partNumber(partNumber: Int): AnalyticsEvent {
        labelToExtra[LABEL_TO_PART_NUMBER] = partNumber
        return this
    }

    companion object {
        fun makeCopy(event: AnalyticsEvent): AnalyticsEvent {
            val newEventObj = AnalyticsEvent(event.featureName, event.eventMessage)
            // toMutableMap creates a new map, so setters called on the copy do not change the
            // source event's extras.
            newEventObj.labelToExtra = event.labelToExtra.toMutableMap()
            return newEventObj
        }
    }
}
