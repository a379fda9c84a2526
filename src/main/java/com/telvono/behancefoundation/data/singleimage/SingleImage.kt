/*
 * Combines the project's name and URL, its owners, camera data and available sizes for one image;
 * both ids may be null.
 */
package com.telvono.behancefoundation.data.singleimage

data class SingleImage(
    val id: Int?,
    val projectId: Int?,
    val projectName: String,
    val owners: List<ImageOwner>,
    val exifData: ExifData,
    val images: List<ImageSize>,
    val projectUrl: String,
)
