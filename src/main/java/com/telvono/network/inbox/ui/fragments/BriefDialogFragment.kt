/*
 * Shows the brief detail screen as a dialog pinned to the bottom of the screen instead of as a
 * regular fragment. The companion packs the brief and its message context into arguments and hands
 * the fragment to BriefDetailFragment.showBriefDetail. onCreateDialog builds a title-less dialog,
 * and onCreateView inflates the shared detail layout and wires attachment taps. setupViews turns
 * on the footer and its cancel button, and onStart sizes the window once the dialog has been
 * shown.
 */
package com.telvono.network.inbox.ui.fragments

import android.app.Dialog
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.telvono.behance.databinding.FragmentBriefDetailBinding
import com.telvono.network.inbox.data.FreelanceBriefPublicInfo
import com.telvono.network.inbox.ui.adapters.BriefsAttachmentsAdapter
import kotlin.math.roundToInt

class BriefDialogFragment : BriefDetailFragment() {

    companion object {
        /**
         * recipientId is only put into the bundle when it is non-null, so a reader finds the key
         * absent rather than holding a null value.
         */
        fun showDialog(
            brief: FreelanceBriefPublicInfo,
            messageId: String,
            threadId: String,
            isSentMessage: Boolean,
            fragmentManager: FragmentManager,
            recipientId: String?
        ) {
            val fragment = BriefDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("ARG_BRIEF", brief)
            bundle.putString("ARG_MESSAGE_ID", messageId)
            bundle.putString("ARG_THREAD_ID", threadId)
            bundle.putBoolean("ARG_IS_SENT_MESSAGE", isSentMessage)
            if (recipientId != null) {
                bundle.putString("ARG_RECIPIENT_ID", recipientId)
            }
            fragment.arguments = bundle
            BriefDetailFragment.showBriefDetail(fragment, fragmentManager, "BRIEFS_DIALOG_TAG")
        }
    }

    override fun getTheme(): Int {
        return 2132148781
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The title feature is requested right after construction because window features must be
        // set before the dialog gets any content.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                2131231164
            )
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBriefDetailBinding.inflate(inflater, container, false)
        // The adapter passes the tapped attachment and a showPreview flag. Only an image or video
        // with showPreview false goes to the light box, so an image tapped with showPreview true
        // still opens in the preview dialog. Both dialogs use childFragmentManager, so they belong
        // to this dialog.
        attachFileRecyclerAdapter = BriefsAttachmentsAdapter { attachment, showPreview ->
            // Pictures and videos open in the light box, other files in the preview.
            if (!showPreview && (attachment.isImage() || attachment.isVideo())) {
                AttachmentLightBoxDialogFragment.showRemoteFile(attachment, childFragmentManager, true) {}
            } else {
                AttachmentPreviewDialogFragment.showPreview(attachment, childFragmentManager, true) {}
            }
        }
        binding.attachmentsList.apply {
            adapter = attachFileRecyclerAdapter
        }
        // The dimension is read in pixels, rounded and added to the existing bottom padding, so
        // 16px of padding and a 48.4px dimension give 64px. The binding is inflated fresh on each
        // call, so the padding does not grow across view recreation.
        val buttonHeightPx = binding.root.resources.getDimension(2131167080).roundToInt()
        binding.footerView.setPadding(
            binding.footerView.paddingLeft,
            binding.footerView.paddingTop,
            binding.footerView.paddingRight,
            binding.footerView.paddingBottom + buttonHeightPx
        )

        // Dialog mode: toolbar without back button and spacer
        binding.toolbarBinding.rootLayout.setBackgroundResource(2131099951)
        binding.toolbarBinding.titleDivider.visibility = View.GONE
        binding.toolbarBinding.backButton.visibility = View.GONE

        return binding.root
    }

    override fun setupViews() {
        // Dialog mode: toolbar without back button and spacer
        binding.toolbarBinding.rootLayout.setBackgroundResource(2131099951)
        binding.toolbarBinding.titleDivider.visibility = View.GONE
        binding.toolbarBinding.backButton.visibility = View.GONE

        // Show the footer and its separator
        binding.footerView.visibility = View.VISIBLE
        binding.footerViewSeparator.visibility = View.VISIBLE

        // Setup the cancel button
        binding.cancel.visibility = View.VISIBLE
        binding.cancel.setOnClickListener(
            BriefCancelClickListener(
                this@BriefDialogFragment,
                0x02
            )
        )
        binding.respondsQuicklyLabel.visibility = View.GONE
    }

    /**
     * super.onStart shows the dialog, so the attributes changed afterwards are applied to a live
     * window.
     */
    override fun onStart() {
        super.onStart()

        val dialog = dialog
        val window = dialog?.window

        val params = window?.attributes
        if (params != null) {
            // From API 30 the height comes from the activity's current window metrics, and older
            // versions use the system display metrics. For a 2400px display the dialog gets
            // round(2280.0) = 2280px at full width, anchored to the bottom, which leaves the top
            // 120px uncovered.
            val displayHeight =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    requireActivity().windowManager.currentWindowMetrics.bounds.height()
                } else {
                    Resources.getSystem().displayMetrics.heightPixels
                }
            val desiredHeight = (displayHeight * 0.95).roundToInt()
            params.height = desiredHeight
            params.width = WindowManager.LayoutParams.MATCH_PARENT

            params.gravity = Gravity.BOTTOM
        }
        // Writing the attributes back is what applies the changes. When there is no window, params
        // is null and nothing is assigned.
        window?.attributes = params
    }
}
