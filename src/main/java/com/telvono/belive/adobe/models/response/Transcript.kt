/*
 * Response record holding transcript segments as an org.json JSONObject, null when absent.
 */
package com.telvono.belive.adobe.models.response

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

data class Transcript (
    @SerializedName("segments") private val segments: JSONObject? = null
)
