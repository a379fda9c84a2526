/*
 * Describes a host by name, link, avatar and location.
 */
package com.telvono.belive.adobe.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is optional and defaults to null.
 */
data class HostInfo(
    @SerializedName("name")
    val name: String?=null,
    @SerializedName("url")
    val url: String?=null,
    @SerializedName("avatar")
    val avatar: String?=null,
    @SerializedName("location")
    val location: String?=null,
)
