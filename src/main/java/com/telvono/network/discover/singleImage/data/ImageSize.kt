/*
 * One rendition of an image, with a URL and pixel size that may each be null.
 */
package com.telvono.network.discover.singleImage.data

data class ImageSize(
    val url: String?,
    val width: Int?,
    val height: Int?
)
