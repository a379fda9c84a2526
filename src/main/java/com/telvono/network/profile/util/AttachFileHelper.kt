/*
 * Registers two activity-result launchers on whichever host was supplied. One runs the PickImage
 * contract with the photo and video MIME list, and the other runs the platform contract for
 * opening several documents. Results go to AttachResultCallback instances built with this helper
 * and 0 or 1.
 */
package com.telvono.network.profile.util

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.telvono.network.inbox.repositories.AttachFileInterface
import com.telvono.network.inbox.util.FileUploadUtil


class AttachFileHelper(
    fragment: Fragment? = null,
    activity: FragmentActivity? = null,
    val attacher: AttachFileInterface
) {
    var photoMimeTypes: Array<String>
    var documentMimeTypes: Array<String>

    /**
     * Kotlin runs initializers in declaration order, so this block has to stay above the
     * launchers; otherwise PickImage would receive the MIME array before it is assigned.
     */
    init {
        photoMimeTypes = FileUploadUtil.acceptedPhotoVideosList
        documentMimeTypes = FileUploadUtil.acceptedDocumentsList
    }

    /**
     * The fragment wins when both hosts are given, and with neither both launchers stay null.
     * Registration happens during construction, and AndroidX requires it before the host is
     * started.
     */
    val pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest>? =
        (if (fragment != null) fragment else activity)?.registerForActivityResult(
            PickImage(10, photoMimeTypes),
            AttachResultCallback(this, 0)
        )

    val pickDocumentsLauncher: ActivityResultLauncher<Array<String>>? = (
            if (fragment != null) fragment else activity
            )?.registerForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments(),
        AttachResultCallback(this, 1)
    )
}
