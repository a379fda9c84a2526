/*
 * Holds a media item's location as a string, its module type and file extension, and can be passed
 * as a Parcelable or Serializable.
 */
package com.telvono.sdk.ui.adapters

import android.net.Uri
import android.os.Parcelable
import com.telvono.sdk.enums.BehanceSDKProjectModuleType
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
class MediaFile(
        private var uriAsString: String,
        private var mediaType: BehanceSDKProjectModuleType,
        private var fileExtension: String): Parcelable, Serializable{

    /**
     * Parses the stored string again on every read.
     */
    val uri: Uri
        get() {
            return Uri.parse(uriAsString)
        }
    private var originalFilePath: String? = null

    companion object
}
