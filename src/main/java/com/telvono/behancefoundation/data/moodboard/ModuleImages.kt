/*
 * Holds one module's image strings as Gson maps them from JSON keys such as disp, max_1920 and
 * original.
 */
package com.telvono.behancefoundation.data.moodboard

import com.google.gson.annotations.SerializedName

/**
 * No getters are declared and all seven properties are private, so they surface only through the
 * generated toString, equals and hashCode.
 */
data class ModuleImages(
    @SerializedName("disp")
    private val disp: String,
    @SerializedName("max_1240")
    private val maxWidth1240: String,
    @SerializedName("max_1920")
    private val maxWidth1920: String,
    @SerializedName("max_1200")
    private val maxWidth1200: String,
    @SerializedName("1400")
    private val width1400: String,
    @SerializedName("1400_opt_1")
    private val width1400Opt: String,
    @SerializedName("original")
    private val original: String
)
