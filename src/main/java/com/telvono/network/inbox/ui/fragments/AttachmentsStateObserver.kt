package com.telvono.network.inbox.ui.fragments

import androidx.lifecycle.Observer
import com.telvono.behance.R

/**
 * mode picks the reaction. 0 is for network state changes, and any other value is for the empty
 * flag.
 */
class AttachmentsStateObserver(
    private val fragment: ThreadSettingsAttachmentsFragment,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (mode) {
            // Network state changed: scroll the attachments list back to the top
            0 -> fragment.binding.attachmentsList.scrollToPosition(0)
            // Empty flag changed: show the empty state when there are no attachments
            else -> {
                // Only a true value shows the empty state. False or null leaves the view as it is,
                // and the action text and icon are passed as null.
                if (value == true) {
                    val emptyStatesBinding = fragment.binding.emptyStatesView
                    emptyStatesBinding.apply {
                        setTitleText(fragment.getString(R.string.thread_settings_attachments_empty_state_title))
                        setDescriptionText(fragment.getString(R.string.thread_settings_attachments_empty_state_description))
                        setActionText(null)
                        setIcon(null)
                        showContent()
                    }
                }
            }
        }
    }
}
