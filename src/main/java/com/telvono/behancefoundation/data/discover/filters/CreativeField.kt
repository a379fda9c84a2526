/*
 * Gson model of one creative field; each property is nullable and defaults to null.
 */
package com.telvono.behancefoundation.data.discover.filters

import com.google.gson.annotations.SerializedName

data class CreativeField(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("encoded_name") val encodedName: String? = null,
)
