/*
 * Reads csdk_config.json from the app assets as UTF-8 and parses it into a JSON object when
 * constructed; any failure, such as a missing file or non-object JSON, is printed and logged, not
 * thrown.
 */
package com.adobe.creativesdk.foundation.internal

import android.content.Context
import android.util.Log
import com.google.gson.JsonParser
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

class ConfigManager private constructor(context: Context) {

    init {
        try {
            val configInputStream: InputStream =
                context.getAssets().open("csdk_config.json")

            // use closes the reader, and the asset stream under it, even when parsing throws.
            InputStreamReader(configInputStream, StandardCharsets.UTF_8).use { reader ->
                JsonParser.parseReader(reader).asJsonObject
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("ConfigManager", "loadConfig failed")
        }
    }

    companion object {
        @JvmField
        @Volatile
        var instance: ConfigManager? = null
    }

}
