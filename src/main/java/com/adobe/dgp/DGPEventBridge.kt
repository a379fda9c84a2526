/*
 * Turns JSON requests into Experience Platform events and describes them back as JSON. Each
 * described event is kept in a shared concurrent map, keyed by its unique identifier. createEvent
 * builds a new event, while createResponseEvent and createChainedEvent first look up a cached
 * parent by the request's id. Every created event passes through mapEvent, which caches it, and an
 * entry stays cached until destroyEvent removes it by id.
 */
package com.adobe.dgp

import androidx.annotation.Keep
import com.adobe.marketing.mobile.Event
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class DGPEventBridge {
    companion object {
        private val eventMap = ConcurrentHashMap<String, Event>()

        fun mapEvent(event: Event): JSONObject {
            // Caches the event before the local JSONObject below shadows the map's name; after
            // this line, eventMap in this method means the JSON object.
            eventMap[event.uniqueIdentifier] = event
            val eventMap = JSONObject()
            val date = Date(event.timestamp)
            eventMap.put("name", event.name)
            eventMap.put("id", event.uniqueIdentifier)
            eventMap.put("type", event.type)
            eventMap.put("source", event.source)
            eventMap.put("data", DGPAEPBridge.jsonify(event.eventData))
            eventMap.put("timestamp", DGPAEPBridge.jsonify(date))
            // parentID and responseID are written only when set, so readers must treat both keys
            // as optional.
            if (event.parentID != null) {
                eventMap.put("parentID", event.parentID)
            }
            if (event.responseID != null) {
                eventMap.put("responseID", event.responseID)
            }

            // TODO: Figure out [] in Keys
            eventMap.put("mask", DGPAEPBridge.jsonify(event.mask))
            return eventMap
        }

        @Keep
        fun createEvent(data: JSONObject): JSONObject? {
            // getString and get throw a JSONException if name, type, source, mask or data is
            // absent, so callers must send all five keys.
            val name = data.getString("name")
            val type = data.getString("type")
            val source = data.getString("source")
            val maskRaw = data.get("mask")
            val mask = parseMask(maskRaw)
            val eventBuilder = Event.Builder(name, type, source, mask)
            val dataRaw = data.get("data")
            eventBuilder.setEventData(parseData(dataRaw))
            val event = eventBuilder.build()
            return mapEvent(event)
        }

        @Keep
        fun getEvent(id: String): Event? {
            return eventMap[id]
        }

        @Keep
        fun createResponseEvent(data: JSONObject): JSONObject? {
            // Returns null without building anything when no cached event has this id, for example
            // after destroyEvent has removed it.
            val parentEvent = eventMap[data.getString("id")] ?: return null
            // This builder is given no mask, unlike the builders in createEvent and
            // createChainedEvent.
            val eventBuilder =
                Event.Builder(data.getString("name"), data.getString("type"), data.getString("source"))
            val dataRaw = data.get("data")
            eventBuilder.setEventData(parseData(dataRaw))
            eventBuilder.inResponseToEvent(parentEvent)
            val event = eventBuilder.build()
            return mapEvent(event)
        }

        @Keep
        fun destroyEvent(data: JSONObject): JSONObject? {
            eventMap.remove(data.getString("id"))
            // Always returns null, whether or not the id was cached.
            return null
        }

        @Keep
        fun createChainedEvent(data: JSONObject): JSONObject? {
            val parentEvent = eventMap[data.getString("id")] ?: return null
            val name = data.getString("name")
            val type = data.getString("type")
            val source = data.getString("source")
            val maskRaw = data.get("mask")
            val mask = parseMask(maskRaw)
            val eventBuilder = Event.Builder(name, type, source, mask)
            val dataRaw = data.get("data")
            eventBuilder.setEventData(parseData(dataRaw))
            eventBuilder.chainToParentEvent(parentEvent)
            val event = eventBuilder.build()
            return mapEvent(event)
        }

        /**
         * An array result is kept only if every element is a String; otherwise the mask is null. A
         * list result keeps every item as text, so [1, "a"] becomes ["1", "a"].
         */
        private fun parseMask(data: Any?): Array<String>? {
            return when (val maskifiedArray = DGPAEPBridge.objectify(data ?: return null)) {
                is Array<*> -> {
                    if (maskifiedArray.all { it is String }) {
                        maskifiedArray.map { it as String }.toTypedArray()
                    } else {
                        null
                    }
                }
                is List<*> -> {
                    val newArray = mutableListOf<String>()
                    for (item in maskifiedArray) {
                        newArray += item.toString()
                    }
                    newArray.toTypedArray()
                }
                else -> {
                    null
                }
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun parseData(data: Any?): Map<String, Any>? {
            return DGPAEPBridge.objectifyMap(data ?: return null) as Map<String, Any>?
        }
    }
}
