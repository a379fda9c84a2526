/*
 * A bottom sheet that lets the user pick photos, videos or documents and hands the chosen URIs to
 * the AttachFileInterface given in the constructor. onCreateView reads the allowed MIME types from
 * the arguments, registers two pickers and wires the two buttons to launch them. Each picker
 * result forwards a non-empty selection and then closes the sheet. onStart makes the dialog
 * window's background transparent.
 */
package com.telvono.network.profile.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.telvono.becore.R
import com.telvono.network.ui.dialogs.BottomSheetShareDialog
import com.telvono.behance.databinding.AttachFileDialogBinding
import com.telvono.network.inbox.repositories.AttachFileInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AttachFileDialogFragment(private val attacher: AttachFileInterface) :
    BottomSheetDialogFragment() {

    /**
     * Assigned only inside the arguments block of onCreateView, so arguments must be set before
     * the view is created. Otherwise the binding.root read at the end fails as an uninitialized
     * lateinit.
     */
    private lateinit var binding: AttachFileDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog builds the dialog, so the theme applies to it.
        setStyle(
            STYLE_NORMAL,
            R.style.PrimaryNavBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let { bundle ->
            val attachFileType = bundle.getStringArray(ARG_PHOTO_VIDEO_LIST)
            val attachDocumentType = bundle.getStringArray(ARG_DOCUMENT_LIST)
            // Registration happens in onCreateView, before the fragment starts, which the Activity
            // Result API requires. PickImage caps the selection at 10 and restricts MIME types to
            // ARG_PHOTO_VIDEO_LIST.
            val pickVisualFile =
                registerForActivityResult(PickImage(10, attachFileType)) { uriList ->
                    if (uriList.isNullOrEmpty().not()) {
                        attacher.attachFile(uriList)
                    }
                    dismiss()
                }
            val pickDocument =
                registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uriList ->
                    if (uriList.isNullOrEmpty().not()) {
                        attacher.attachFile(uriList)
                    }
                    dismiss()
                }
            binding = AttachFileDialogBinding.inflate(inflater, container, false).apply {
                sendPhotoVideo.setOnClickListener {
                    // The ImageAndVideo request is passed on, but PickImage also sets
                    // EXTRA_MIME_TYPES on the intent from the arguments array.
                    pickVisualFile.launch(
                        PickVisualMediaRequest(
                            ActivityResultContracts.PickVisualMedia.ImageAndVideo
                        )
                    )
                }
                sendDocument.setOnClickListener {
                    // Without an ARG_DOCUMENT_LIST array the button does nothing; otherwise the
                    // array is the MIME type filter for OpenMultipleDocuments.
                    attachDocumentType?.let { data ->
                        pickDocument.launch(data)
                    }
                }
            }
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawableResource(com.telvono.sdk.R.color.beTransparent)
    }

    companion object {
        const val FRAGMENT_ATTACH_FILE_DIALOG_TAG = "FRAGMENT_ATTACH_FILE_DIALOG_TAG"
        /**
         * Keys for the two string arrays that onCreateView reads from the arguments.
         */
        const val ARG_PHOTO_VIDEO_LIST = "ARG_PHOTO_VIDEO_LIST"
        const val ARG_DOCUMENT_LIST = "ARG_DOCUMENT_LIST"

        fun getInstance() = BottomSheetShareDialog()
    }
}
