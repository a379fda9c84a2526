/*
 * Maps an image's named renditions to one Size each, using Gson's JSON keys. Every property
 * defaults to an empty Size().
 */
package com.telvono.behancefoundation.data.project

import com.google.gson.annotations.SerializedName

data class Dimensions(
    @SerializedName("disp") val disp: Size = Size(),
    @SerializedName("max_1240") val max1240: Size = Size(),
    @SerializedName("max_1920") val max1920: Size = Size(),
    @SerializedName("max_1200") val max1200: Size = Size(),
    @SerializedName(value = "1400") val x1400: Size = Size(),
    @SerializedName("max_3840") val max3840: Size = Size(),
    @SerializedName("original") val original: Size = Size()
)
