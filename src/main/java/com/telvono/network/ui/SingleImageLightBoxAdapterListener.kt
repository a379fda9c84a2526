package com.telvono.network.ui

import com.telvono.behancefoundation.data.singleimage.ExifData

/**
 * What the lightbox's pages report to their host: taps on the EXIF button, the image, the owner,
 * the owner's follow action and the project, and whether a page is being bound.
 */
interface SingleImageLightBoxAdapterListener {
    fun setBindingInProgress(inProgress: Boolean)
    fun onExifDataClicked(exifData: ExifData)
    fun onImageClicked(imageId: Int)
    fun onOwnerClicked(ownerId: Long)
    fun onOwnerActionClicked(ownerId: Long)
    fun onProjectClicked(projectId: Int?)
}
