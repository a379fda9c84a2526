/*
 * Shows a preview of one attached file. It reads the attachment and a brief flag from its
 * arguments, picks a view model from that flag, fills in the name, size and thumbnail, and hands
 * both footer clicks to AttachmentPreviewClickListener with modes 0 and 1. showPreview is the
 * entry point: it packs the arguments and dismisses any preview already shown under the same tag,
 * so at most one stays open. onDismissCallback runs each time the dialog is dismissed.
 */
package com.telvono.network.inbox.ui.fragments

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.telvono.behance.R
import com.telvono.behance.databinding.AttachmentPreviewDialogFragmentBinding
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.util.FileUploadUtil
import com.telvono.network.inbox.viewmodels.AttachmentViewModel
import com.telvono.network.inbox.viewmodels.BriefAttachmentViewModel
import com.telvono.network.inbox.viewmodels.InboxFileAttachmentViewModel
import com.bumptech.glide.Glide

/**
 * Shows one attached file with its name and size, and offers to download it (footerText) or open
 * it (footerSubtext); the clicks go to AttachmentPreviewClickListener.
 */
class AttachmentPreviewDialogFragment(val onDismissCallback: (() -> Any?)? = null) : DialogFragment() {

    lateinit var binding: AttachmentPreviewDialogFragmentBinding
    lateinit var viewModel: AttachmentViewModel
    /**
     * Starts as an empty attachment, so reads before onViewCreated or with missing arguments get
     * no nulls.
     */
    var fileAttachment = InboxFileAttachment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AttachmentPreviewDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // API 33 and later use the typed getParcelable, and older versions the deprecated untyped
        // one. A missing value falls back to an empty attachment.
        fileAttachment = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(ARG_FILE_ATTACHMENT, InboxFileAttachment::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable(ARG_FILE_ATTACHMENT)
        }) ?: InboxFileAttachment()
        // The flag chooses BriefAttachmentViewModel over InboxFileAttachmentViewModel. Both are
        // stored as the AttachmentViewModel type.
        viewModel = if (args.getBoolean(ARG_IS_BRIEF_ATTACHMENT)) {
            ViewModelProvider(this)[BriefAttachmentViewModel::class.java]
        } else {
            ViewModelProvider(this)[InboxFileAttachmentViewModel::class.java]
        }

        binding.titleText.text = fileAttachment.displayName
        binding.captionText.text = FileUploadUtil.formatFileSize(fileAttachment.size)
        // The progress bar starts hidden.
        binding.progressBar.visibility = View.GONE
        // Images and videos load a thumbnail at size 720; any other file shows the square
        // placeholder.
        if (fileAttachment.isImage() || fileAttachment.isVideo()) {
            Glide.with(this).load(fileAttachment.thumbnailUrl(720)).into(binding.thumbnailImage)
        } else {
            binding.thumbnailImage.setImageResource(R.drawable.asset_placeholder_1_1)
        }
        binding.footerText.setOnClickListener(AttachmentPreviewClickListener(this, 0))
        binding.footerSubtext.setOnClickListener(AttachmentPreviewClickListener(this, 1))
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The caller's callback runs before the fragment's own dismiss handling.
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    companion object {
        /** The companion as the Java callers name it. */
        @JvmField
        val companion: Companion = this

        /**
         * The same tag is used to find an open preview and to show a new one.
         */
        private const val TAG = "ATTACHMENT_PREVIEW_DIALOG"
        private const val ARG_FILE_ATTACHMENT = "ARG_FILE_ATTACHMENT"
        private const val ARG_IS_BRIEF_ATTACHMENT = "ARG_IS_BRIEF_ATTACHMENT"

        /** isBriefAttachment selects the brief view model over the inbox one for the download link. */
        @JvmStatic
        fun showPreview(attachment: InboxFileAttachment, fragmentManager: FragmentManager, isBriefAttachment: Boolean, onDismiss: () -> Any?) {
            val dialog = AttachmentPreviewDialogFragment(onDismiss)
            dialog.arguments = Bundle().apply {
                putParcelable(ARG_FILE_ATTACHMENT, attachment)
                putBoolean(ARG_IS_BRIEF_ATTACHMENT, isBriefAttachment)
            }
            // An open preview under this tag is dismissed first, so two never stack.
            fragmentManager.findFragmentByTag(TAG)?.let { (it as? DialogFragment)?.dismiss() }
            dialog.show(fragmentManager, TAG)
        }
    }
}
