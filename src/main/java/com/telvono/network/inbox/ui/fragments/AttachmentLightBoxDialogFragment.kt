/*
 * Shows a full-screen light box for one inbox attachment: either a remote attachment passed as a
 * parcel, or a file the user picked on the device. The companion functions put the item into the
 * fragment arguments. They show the dialog in a transaction that first removes any light box
 * already shown under the same tag. onViewCreated reads those arguments and picks a view model by
 * the brief flag. It then shows a remote photo through Glide, starts the download-URL request for
 * a remote video, or previews a local photo or video from its URI. System UI is hidden when the
 * view is created and shown again on dismiss.
 */
package com.telvono.network.inbox.ui.fragments

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.AttachmentDialogLightboxBinding
import com.telvono.network.inbox.data.FileMediaItem
import com.telvono.network.inbox.data.InboxFileAttachment
import com.telvono.network.inbox.util.FileUploadUtil
import com.telvono.network.inbox.util.MimeTypeCategory
import com.telvono.network.inbox.viewmodels.AttachmentViewModel
import com.telvono.network.inbox.viewmodels.BriefAttachmentViewModel
import com.telvono.network.inbox.viewmodels.InboxFileAttachmentViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The callback is only supplied by showRemoteFile. It lives on this instance alone and is not
 * written to the arguments bundle, so it is null for any instance built without it.
 */
class AttachmentLightBoxDialogFragment(val removeAttachmentCallback: (() -> Unit)? = null) : DialogFragment() {

    companion object {
        /**
         * Opens the light box for a locally chosen file. No remove callback is passed, and the
         * brief flag is absent, so it reads as false.
         */
        fun showChosenFile(file: FileMediaItem, fragmentManager: FragmentManager) {
            val lightBoxFragment = AttachmentLightBoxDialogFragment()

            val args = Bundle()
            args.putParcelable(ARG_CHOSEN_FILE_ITEM, file)
            lightBoxFragment.arguments = args

            fragmentManager.beginTransaction().apply {
                // Removing the tagged fragment in the same transaction keeps at most one light box
                // under this tag.
                fragmentManager.findFragmentByTag(ATTACHMENT_LIGHT_BOX_TAG)?.let { fragment -> remove(fragment) }
                // Because the transaction is on the back stack, popping it takes this dialog off
                // and puts back any light box it removed.
                addToBackStack(null)
                // show adds the fragment with the tag to this transaction and commits it.
                lightBoxFragment.show(this, ATTACHMENT_LIGHT_BOX_TAG)
            }
        }

        /**
         * Opens the light box for a server-side attachment. isBriefAttachment is stored in the
         * arguments and later decides which view model class is created.
         */
        fun showRemoteFile(remoteFile: InboxFileAttachment, fragmentManager: FragmentManager, isBriefAttachment: Boolean, removeAttachmentCallback: () -> Unit) {
            val lightBoxFragment = AttachmentLightBoxDialogFragment(removeAttachmentCallback)

            val args = Bundle()
            args.putParcelable(ARG_FILE_ATTACHMENT_REMOTE, remoteFile)
            args.putBoolean(ARG_IS_BRIEF_ATTACHMENT, isBriefAttachment)
            lightBoxFragment.arguments = args

            fragmentManager.beginTransaction().apply {
                fragmentManager.findFragmentByTag(ATTACHMENT_LIGHT_BOX_TAG)?.let { fragment -> remove(fragment) }
                addToBackStack(null)
                lightBoxFragment.show(this, ATTACHMENT_LIGHT_BOX_TAG)
            }
        }

        /**
         * Keys shared by the two show functions and onViewCreated; a mismatch would make
         * onViewCreated find neither file.
         */
        private val ATTACHMENT_LIGHT_BOX_TAG = "ATTACHMENT_LIGHTBOX_FRAGMENT"
        private val ARG_CHOSEN_FILE_ITEM = "ARG_CHOSEN_FILE_ITEM"
        private val ARG_FILE_ATTACHMENT_REMOTE = "ARG_FILE_ATTACHMENT_REMOTE"
        private val ARG_IS_BRIEF_ATTACHMENT = "ARG_IS_BRIEF_ATTACHMENT"
    }

    /**
     * Filled in onViewCreated from the remote-file argument, and stays null when the dialog was
     * opened for a chosen file.
     */
    var attachment: InboxFileAttachment? = null
    lateinit var binding: AttachmentDialogLightboxBinding
    lateinit var viewModel: AttachmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AttachmentTheme_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AttachmentDialogLightboxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Restores the system UI hidden in onViewCreated before the dismissal proceeds.
        SystemUiUtil.showSystemUi(requireActivity())
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // hide sys ui
        activity?.let { safeActivity -> SystemUiUtil.hideSystemUi(safeActivity) }

        // determine file (local vs remote) & init view model
        attachment = arguments?.let { safeBundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // api 33+
                safeBundle.getParcelable(ARG_FILE_ATTACHMENT_REMOTE, InboxFileAttachment::class.java)
            } else {
                // legacy api
                @Suppress("DEPRECATION")
                safeBundle.getParcelable<InboxFileAttachment>(ARG_FILE_ATTACHMENT_REMOTE)
            }

        }

        // Missing arguments or a missing flag both yield false, which selects
        // InboxFileAttachmentViewModel.
        val isBriefAttachment = arguments?.getBoolean(ARG_IS_BRIEF_ATTACHMENT, false) ?: false
        viewModel = if (isBriefAttachment) {
            // The factory ignores modelClass and builds one concrete class; the unchecked cast
            // holds because the provider is asked for that same class. The provider is scoped to
            // this fragment.
            ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return BriefAttachmentViewModel() as T
                }
            })[BriefAttachmentViewModel::class.java]
        } else {
            ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return InboxFileAttachmentViewModel() as T
                }
            })[InboxFileAttachmentViewModel::class.java]
        }


        // Remote branch. The close button is made visible only here, not for chosen files.
        attachment?.let { safeAttachment ->
            binding.closeButton.visibility = View.VISIBLE
            // display remote attachment
            if (safeAttachment.isVideo().not()) {
                // disp photo
                binding.videoView.visibility = View.GONE
                // Anything that is not a video is treated as a photo, loaded from the thumbnail
                // URL with 720 as the size argument.
                binding.photoView.visibility = View.VISIBLE
                // display photo from remote url
                Glide
                    .with(requireContext())
                    .load(safeAttachment.thumbnailUrl(720))
                    .listener(object : RequestListener<Drawable> {
                        // Returning true tells Glide the event is handled, so it sets nothing on
                        // the target itself. That is why this listener sets the error image and
                        // hides the spinner.
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {

                            binding.photoView.setImageResource(R.drawable.inbox_attachment_error)
                            binding.progressBarSecondary.visibility = View.GONE
                            return true
                        }

                        // Also returns true, so the drawable is set here by hand along with hiding
                        // the spinner.
                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.photoView.setImageDrawable(resource)
                            binding.progressBarSecondary.visibility = View.GONE
                            return true
                        }
                    })
                    .into(binding.photoView)
            } else {
                // display video
                viewModel.attachmentLiveData.observe(viewLifecycleOwner, Observer(AttachmentResultHandler(this, 1)))
                // The observer is attached first; the request is keyed only by the attachment id.
                viewModel.getDownloadUrlForAttachment(safeAttachment.id)
            }
        }

        // determine file (local) from user
        val chosenFileMediaItem = arguments?.let { safeBundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // api 33+
                safeBundle.getParcelable(ARG_CHOSEN_FILE_ITEM, FileMediaItem::class.java)
            } else {
                // legacy api
                @Suppress("DEPRECATION")
                safeBundle.getParcelable<FileMediaItem>(ARG_CHOSEN_FILE_ITEM)
            }
        }

        // Local branch. The secondary spinner is hidden at once because no remote load is
        // involved.
        chosenFileMediaItem?.let { safeChosenFile ->
            // display chosen file
            val uri = safeChosenFile.uri
            binding.progressBarSecondary.visibility = View.GONE

            // The category comes from FileUploadUtil for the chosen item, and only VIDEO_MIME and
            // PHOTO_MIME get a preview.
            when (FileUploadUtil.getMimeTypeCategory(requireContext(), safeChosenFile)) {
                MimeTypeCategory.VIDEO_MIME -> {
                    showVideo(uri)
                }

                MimeTypeCategory.PHOTO_MIME -> {
                    // disp photo
                    binding.videoView.visibility = View.GONE
                    binding.photoView.visibility = View.VISIBLE
                    Glide
                        .with(requireContext())
                        .load(uri)
                        .into(binding.photoView)
                }

                // Generic files get no preview, so both views keep whatever visibility the layout
                // gives them.
                MimeTypeCategory.FILE -> {
                }
            }
        }

        // Runs when neither argument could be read. A short error toast is shown and the dialog
        // closes.
        if (attachment == null && chosenFileMediaItem == null) {
            Toast.makeText(context, getText(R.string.oopsMessage), Toast.LENGTH_SHORT).show()
            dismiss()
        }

        // The preview-image listener gets no file. The close button's listener below also receives
        // the chosen file, which is null for remote attachments.
        binding.previewImage.setOnClickListener(AttachmentLightBoxClickListener(this))

        binding.closeButton.setOnClickListener(AttachmentLightBoxClickListener(this, chosenFileMediaItem))
    }

    /**
     * Plays a video from a URI in the video view, swapping it in for the photo view. A
     * MediaController is attached to the video view and also given to the prepared listener.
     */
    fun showVideo(uri: Uri) {
        binding.photoView.visibility = View.GONE
        binding.videoView.visibility = View.VISIBLE

        val controller = MediaController(requireContext())
        controller.setMediaPlayer(binding.videoView)
        controller.setAnchorView(binding.videoView)

        val onPreparedListener = AttachmentVideoPreparedListener(this, binding.videoView, controller)
        binding.videoView.setOnPreparedListener(onPreparedListener)
        binding.videoView.setMediaController(controller)
        // The URI is set last so the prepared listener and controller are already in place when
        // preparation starts.
        binding.videoView.setVideoURI(uri)
    }
}
