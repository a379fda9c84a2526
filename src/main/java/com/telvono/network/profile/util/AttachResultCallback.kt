package com.telvono.network.profile.util

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

/**
 * Hands the files that a picker returned to the helper's attacher; kind 0 is the photo and video
 * picker, 1 the documents picker. Nothing picked hands on nothing.
 */
class AttachResultCallback(
    private val helper: AttachFileHelper,
    private val kind: Int
) : ActivityResultCallback<List<Uri>> {

    override fun onActivityResult(result: List<Uri>) {
        if (result.isNotEmpty()) helper.attacher.onUrisSelected(result)
    }
}
