/*
 * Extends the multiple visual media picker contract, capped at max items, so that its intent also
 * carries photoVideoList as EXTRA_MIME_TYPES.
 */
package com.telvono.network.profile.ui.fragments

import android.content.Context
import android.content.Intent
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

class PickImage(
    max: Int,
    var photoVideoList: Array<String>?
) :
    ActivityResultContracts.PickMultipleVisualMedia(max) {
    override fun createIntent(context: Context, input: PickVisualMediaRequest): Intent {
        return super.createIntent(context, input).apply {
            // Set after the base intent is built, so this value replaces any EXTRA_MIME_TYPES
            // already present; a null list is stored as a null extra.
            putExtra(Intent.EXTRA_MIME_TYPES, photoVideoList)
        }
    }
}
