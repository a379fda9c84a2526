package com.telvono.behancefoundation.webservices

import com.google.gson.Gson
import java.io.Reader

/** One shared Gson for parsing the API's JSON bodies. */
object GsonHelper {
    @JvmField
    val GSON: Gson = Gson()

    val gson: Gson
        get() = GSON

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T = GSON.fromJson(json, type)

    @JvmStatic
    fun <T> fromJson(reader: Reader, type: Class<T>): T = GSON.fromJson(reader, type)
}
