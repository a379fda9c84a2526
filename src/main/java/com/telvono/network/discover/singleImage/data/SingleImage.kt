/*
 * Holds one image's project, owner, EXIF and size data, and chooses which stored size to load
 * based on the global data-saver flag. Both selectors first drop sizes lacking a usable URL or
 * dimensions, then pick by position in the list.
 */
package com.telvono.network.discover.singleImage.data

import com.telvono.behancefoundation.utils.DataSaverUtil

data class SingleImage(
    val id: Int?,
    val projectId: Int?,
    val projectName: String,
    val owners: List<ImageOwner>,
    val exifData : ExifData,
    val images: List<ImageSize>,
    val projectUrl: String
){

    fun getBestImageResolution(): ImageSize {
        return if(DataSaverUtil.getInstance().isDataSaverOn) {
            // With data saver on, this picks the second-to-last usable size; it throws if fewer
            // than two qualify.
            images.filter { !it.url.isNullOrEmpty() && it.width != null && it.height != null }.dropLast(1).last()
        } else {
            images.first { !it.url.isNullOrEmpty() && it.width != null }
        }
    }

    fun getSISResolution(): ImageSize {
        if (!DataSaverUtil.getInstance().isDataSaverOn) {
           // Outside data-saver mode, a URL containing "disp" wins before any size counting.
           images.firstOrNull { it.url?.contains("disp") == true}?.let {
               return it
           }
        }

        val qualifications =images.filter { !it.url.isNullOrEmpty() && it.width != null && it.height != null }
        return if(DataSaverUtil.getInstance().isDataSaverOn) {
            qualifications.dropLast(1).last()
        } else {
            // For 6 to 9 usable sizes the result is always the fifth, e.g. 7 sizes drop 2, leaving
            // index 4. Ten or more drop five, and zero falls to else and throws.
            when(qualifications.size) {
                in 1..5 -> qualifications.last()
                6 -> qualifications.dropLast(1).last()
                7 -> qualifications.dropLast(2).last()
                8 -> qualifications.dropLast(3).last()
                9 -> qualifications.dropLast(4).last()
                else -> qualifications.dropLast(5).last()
            }

        }
    }
}
