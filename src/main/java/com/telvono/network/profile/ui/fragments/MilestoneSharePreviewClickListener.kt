/*
 * Handles the buttons of the milestone share preview sheet by action code. Code 0 downloads the
 * milestone image and passes its analytics type along. Code 1 copies the share link to the
 * clipboard as plain text and closes the sheet. Any other code only closes it.
 */
package com.telvono.network.profile.ui.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.telvono.network.inbox.util.FileAttachmentActionUtil

class MilestoneSharePreviewClickListener(
    private val fragment: MilestoneSharePreviewFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val fragment = fragment
                // The download is handed the fragment's lifecycleScope; unlike the other codes,
                // this one leaves the sheet open.
                FileAttachmentActionUtil.downloadFile(fragment.lifecycleScope, fragment.requireContext(), fragment.navArgs.milestoneImageUrl, mapOf("milestone" to fragment.navArgs.milestoneAnalyticsType))
            }
            1 -> {
                val clipboard = fragment.requireActivity().getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("url", fragment.navArgs.shareUrl))
                fragment.dismiss()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}
