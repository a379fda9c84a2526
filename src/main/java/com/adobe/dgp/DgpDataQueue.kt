/*
 * Bridges the platform's named data queues to callers that send and receive JSON objects. Each
 * public method reads "queueName", looks the queue up through ServiceProvider, runs one queue
 * operation and wraps its result under "response". Entities cross the boundary as JSON with
 * uniqueIdentifier, timestamp (epoch milliseconds as a string) and data. toDataEntity parses
 * incoming entities and records each one in a shared concurrent map, and fromDataEntity turns
 * queued entities back into JSON. A missing queue name gives an empty object, except in
 * addWithEntity, which answers false.
 */
package com.adobe.dgp

import androidx.annotation.Keep
import com.adobe.marketing.mobile.services.DataEntity
import com.adobe.marketing.mobile.services.ServiceProvider
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

@Keep
class DgpDataQueue {
    companion object {
        /**
         * Keyed by uniqueIdentifier and shared by all threads calling the companion; adding a
         * second entity with the same identifier replaces the earlier entry.
         */
        private val entityMap: MutableMap<String, DataEntity?> = ConcurrentHashMap()

        private fun fromDataEntity(dataEntity: DataEntity): JSONObject {
            val json = JSONObject()
            json.put("uniqueIdentifier", dataEntity.uniqueIdentifier)
            // The timestamp is written as a millisecond string, so Date(1234) becomes "1234",
            // which toDataEntity reads back with toLongOrNull.
            json.put("timestamp", dataEntity.timestamp.time.toString())
            // A null payload is written as an empty string, so it comes back as "" rather than
            // null.
            json.put("data", dataEntity.data ?: "")
            return json
        }

        private fun toDataEntity(entity: JSONObject): DataEntity? {
            val identifier = entity.optString("uniqueIdentifier")
            // optString yields an empty string for a missing key, so an entity without an
            // identifier is rejected here.
            if (identifier.isEmpty()) return null

            val timestampName = entity.optString("timestamp")
            if (timestampName.isEmpty()) return null

            val data = entity.optString("data", "")
            // A non-numeric timestamp such as "12ab" rejects the entity; a JSON number like 1234
            // still works because optString turns it into "1234".
            val timestamp = timestampName.toLongOrNull() ?: return null

            // Builds the entity, stores it in the map, then returns the entity built here, so a
            // concurrent add with the same identifier does not change what is returned.
            val dataEntity = DataEntity(identifier, Date(timestamp), data)
            setEntityInMap(identifier, dataEntity)
            return dataEntity
        }

        private fun getEntityFromMap(uniqueIdentifier: String): DataEntity? {
            return entityMap[uniqueIdentifier]
        }

        private fun setEntityInMap(uniqueIdentifier: String, entity: DataEntity) {
            entityMap[uniqueIdentifier] = entity
        }

        @Keep
        fun addWithEntity(entity: JSONObject): JSONObject {
            val name = entity.optString("queueName")
            // This method reports false for a missing name, while the other methods return an
            // empty object.
            if (name.isEmpty()) return JSONObject().put("response", false)

            val dataEntity = toDataEntity(entity)
            if (dataEntity == null) return JSONObject().put("response", false)

            val dq = ServiceProvider.getInstance().dataQueueService.getDataQueue(name)
            // A queue the service cannot supply counts as a failed add.
            val result = dq?.add(dataEntity) ?: false
            return JSONObject().put("response", result)
        }

        @Keep
        fun count(json: JSONObject): JSONObject {
            val name = json.optString("queueName")
            // Without a "response" key, the caller can tell bad input apart from a real count of
            // zero.
            if (name.isEmpty()) return JSONObject()

            val dq = ServiceProvider.getInstance().dataQueueService.getDataQueue(name)
            val result = dq?.count() ?: 0
            return JSONObject().put("response", result)
        }

        @Keep
        fun remove(json: JSONObject): JSONObject {
            val name = json.optString("queueName")
            if (name.isEmpty()) return JSONObject()

            val dq = ServiceProvider.getInstance().dataQueueService.getDataQueue(name)
            val result = dq?.remove() ?: false
            return JSONObject().put("response", result)
        }

        @Keep
        fun removeWithN(json: JSONObject): JSONObject {
            val name = json.optString("queueName")
            if (name.isEmpty()) return JSONObject()

            // The default of -1 makes a missing index fall into the same rejection as a negative
            // one.
            val n = json.optInt("index", -1)
            // Bad indexes give false here, but peekWithN returns an empty object for the same
            // input.
            if (n < 0) return JSONObject().put("response", false)

            val dq = ServiceProvider.getInstance().dataQueueService.getDataQueue(name)
            val result = dq?.remove(n) ?: false
            return JSONObject().put("response", result)
        }

        @Keep
        fun clear(json: JSONObject): JSONObject {
            val name = json.optString("queueName")
            if (name.isEmpty()) return JSONObject()

            val dq = ServiceProvider.getInstance().dataQueueService.getDataQueue(name)
            val result = dq?.clear() ?: false
            return JSONObject().put("response", result)
        }

        @Keep
        fun close(json: JSONObject): JSONObject {
            val name = json.optString("queueName")
            if (name.isEmpty()) return JSONObject()

            val dq = ServiceProvider.getInstance().dataQueueService.getDataQueue(name)
            // Nothing from close is checked, so the answer is true even when no queue was found.
            dq?.close()
            return JSONObject().put("response", true)
        }

        @Keep
        fun peek(json: JSONObject): JSONObject {
            val name = json.optString("queueName")
            if (name.isEmpty()) return JSONObject()

            val dq = ServiceProvider.getInstance().dataQueueService.getDataQueue(name)
            // A missing queue and an empty peek both end as an empty object.
            val result = dq?.peek() ?: return JSONObject()

            return JSONObject().put("response", fromDataEntity(result))
        }

        @Keep
        fun peekWithN(json: JSONObject): JSONObject {
            val name = json.optString("queueName")
            if (name.isEmpty()) return JSONObject()

            val n = json.optInt("index", -1)
            if (n < 0) return JSONObject()

            val dq = ServiceProvider.getInstance().dataQueueService.getDataQueue(name)
            val result = dq?.peek(n) ?: return JSONObject()

            val jsonArray = JSONArray()
            // Entities keep the order the queue returned them in, and an empty list gives an empty
            // array.
            for (entity in result) {
                jsonArray.put(fromDataEntity(entity))
            }
            return JSONObject().put("response", jsonArray)
        }
    }
}
