/*
 * Exposes the data store's named key-value collections to JSON callers. Every value is stored as a
 * string through toString. getWithKeyValue turns strings beginning with "{" or "[" back into JSON,
 * so objects and arrays written by setWithData come back as structures.
 */
package com.adobe.dgp

import androidx.annotation.Keep
import com.adobe.marketing.mobile.services.ServiceProvider
import org.json.JSONArray
import org.json.JSONObject

@Keep
class DgpNamedCollectionProcessing {
    companion object {
        @Keep
        fun setWithData(data: JSONObject): JSONObject {
            val key = data.optString("key")
            val name = data.optString("name")
            // opt returns null only for a missing key; an explicit JSON null yields
            // JSONObject.NULL, which is stored as the string "null".
            val value = data.opt("value")

            if (key.isNotEmpty() && name.isNotEmpty() && value != null) {
                val nc = ServiceProvider.getInstance().dataStoreService.getNamedCollection(name)
                // Success is reported even when no collection was returned, because the result of
                // setString is not checked.
                nc?.setString(key, value.toString())
                return JSONObject().put("response", true)
            }
            return JSONObject().put("response", false)
        }

        @Keep
        fun getWithKeyValue(keyValue: JSONObject): JSONObject {
            val key = keyValue.optString("key")
            val name = keyValue.optString("name")

            if (key.isNotEmpty() && name.isNotEmpty()) {
                val nc = ServiceProvider.getInstance().dataStoreService.getNamedCollection(name)
                // A missing collection and an absent key both produce this error.
                val valueStr = nc?.getString(key, null)
                    ?: return JSONObject().put("error", "Key not found")

                val result: Any = try {
                    when {
                        valueStr.startsWith("{") -> JSONObject(valueStr) // It's a JSON object
                        valueStr.startsWith("[") -> JSONArray(valueStr) // It's a JSON array
                        else -> valueStr // Plain string
                    }
                } catch (e: Exception) {
                    // Text that only looks like JSON, such as "{abc", fails to parse and is
                    // returned as the plain string.
                    valueStr
                }

                return JSONObject().put("response", result)
            }
            return JSONObject().put("error", "Invalid parameters")
        }

        @Keep
        fun removeWithKeyValue(keyValue: JSONObject): JSONObject {
            val key = keyValue.optString("key")
            val name = keyValue.optString("name")
            if (key.isNotEmpty() && name.isNotEmpty()) {
                val nc = ServiceProvider.getInstance().dataStoreService.getNamedCollection(name)
                // As with setWithData, true is returned whether or not a collection or key
                // existed.
                nc?.remove(key)
                return JSONObject().put("response", true)
            }
            return JSONObject().put("response", false)
        }
    }
}
