package com.telvono.sdk.services

import com.telvono.sdk.ui.dialogs.BehanceSDKImagePickerDialogFragment
import java.io.File

/**
 * A result posted back to the UI thread; [kind] picks the receiver. Kind 1: the image picker gets
 * the photos that its scan found.
 */
class DispatchRunnable(val kind: Int, val target: Any, val value: Any?) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as BehanceSDKImagePickerDialogFragment).setPhotos(value as List<File>)
            }
        }
    }
}
