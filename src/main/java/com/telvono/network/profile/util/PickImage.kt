/*
 * Adds an explicit MIME type list to the multi-item visual media picker contract. The parent
 * builds the intent, and EXTRA_MIME_TYPES is added to it before it is returned.
 */
package com.telvono.network.profile.util

import android.content.Context
import android.content.Intent

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

class PickImage(
    maxItems: Int,
    acceptedPhotoVideosList: Array<String>
) : ActivityResultContracts.PickMultipleVisualMedia(maxItems) {

    val mimeTypes: Array<String> = acceptedPhotoVideosList

    /**
     * The item limit is the maxItems passed to the parent constructor.
     */
    override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent {
        val intent = super.createIntent(context, input)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        return intent
    }

}
