/*
 * Applies view-model updates to the inbox fragment, with the index fixed at construction choosing
 * how the untyped data is cast and handled. Index 1 shows a selection count, 2 toggles the
 * multi-select toolbar, 3 adds or removes the search results fragment, 4 and 5 log a search hit
 * and mark a thread read, 0 opens a thread, and any other index switches folders. Each branch
 * casts data without a check, so a value of the wrong type for the index throws.
 */
package com.telvono.network.inbox.ui.fragments

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.telvono.behance.R
import com.telvono.becore.utils.hideKeyboard
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.HeartbeatHelper
import com.telvono.network.dto.enums.MessageFolderType
import com.telvono.network.inbox.data.InboxOpeningThread

class InboxFragmentUpdateHandler(val fragment: InboxFragment, val index: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (index) {
            1 -> {
                // The size of whatever list arrives becomes the counter text; for example, three
                // projects show "3".
                val projects = data as List<*>
                fragment.binding.selectedAssetsCount.text = projects.size.toString()
            }

            2 -> {
                val showMultiSelectToolbar = data as Boolean
                fragment.binding.multiSelectToolbar.visibility = if (showMultiSelectToolbar) View.VISIBLE else View.GONE
            }

            3 -> {
                val showSearchResults = data as Boolean
                // The keyboard is hidden in both branches, before the results fragment is shown or
                // removed.
                fragment.binding.searchField.hideKeyboard()
                if (showSearchResults) {
                    // The results fragment is added to the back stack, so pressing back pops it.
                    fragment.childFragmentManager.beginTransaction().add(R.id.searchFragmentContainer, InboxSearchFullContactsResultsFragment()).addToBackStack("").commit()
                }
                else {
                    // Only the fragment currently in the container is removed; if the container is
                    // empty, nothing happens.
                    fragment.childFragmentManager.findFragmentById(R.id.searchFragmentContainer)?.run {
                        fragment.childFragmentManager.beginTransaction().remove(this).commit()
                    }
                }
            }

            4 -> {
                val threadId = data as String
                // A contact hit is logged with an empty message id and the type "contact", then
                // its thread opens with a transition.
                logMessageSearchResultClicked(threadId, "", "contact")
                fragment.viewModel.markThreadRead(InboxOpeningThread(threadId, needsTransition = true))
            }

            5 -> {
                val (threadId, messageId) = data as Pair<String, String>
                logMessageSearchResultClicked(threadId, messageId,
                    "message"
                )
                fragment.viewModel.markThreadRead(InboxOpeningThread(threadId,
                    needsTransition = true,
                    threadMessageId = messageId
                ))
            }

            0 -> {
                val openingThread = data as InboxOpeningThread
                openThread(openingThread)
            }

            else -> {
                val folder = data as MessageFolderType
                // colorWhite holds the active tab text color and colorActive the default one; both
                // are resolved through requireContext, so the fragment must be attached.
                val colorWhite = ContextCompat.getColor(fragment.requireContext(), R.color.inbox_tab_text_active)
                val colorActive = ContextCompat.getColor(fragment.requireContext(), R.color.inbox_tab_text_default)
                with (fragment) {
                    // Resets both folder tabs to the default color, then highlights the selected one
                    popupBinding.run {
                        val oldPorterDuffColorFilterColor = PorterDuff.Mode.SRC_IN
                        labelPrimary.setTextColor(colorActive)
                        labelSecondary.setTextColor(colorActive)
                        iconSecondary.setColorFilter(colorActive, oldPorterDuffColorFilterColor)
                        iconPrimary.setColorFilter(colorActive, oldPorterDuffColorFilterColor)
                        // INBOX highlights the secondary label and icon, and ARCHIVE highlights
                        // the primary ones; any other folder type leaves both tabs at the default
                        // color.
                        when (folder) {
                            MessageFolderType.INBOX -> {
                                labelSecondary.setTextColor(colorWhite)
                                iconSecondary.setColorFilter(colorWhite, oldPorterDuffColorFilterColor)
                            }

                            MessageFolderType.ARCHIVE -> {
                                labelPrimary.setTextColor(colorWhite)
                                iconPrimary.setColorFilter(colorWhite, oldPorterDuffColorFilterColor)
                            }

                            else -> {}
                        }
                    }

                    // For INBOX or ARCHIVE this sets the analytics nav stack, the header text and
                    // the switcher icon, and swaps in a new list fragment; other folder types
                    // change only the tab colors.
                    when (folder) {
                        MessageFolderType.INBOX -> {
                            HeartbeatHelper.setNavStack("INBOX_MESSAGES_FOLDER")
                            // The search field is shown only in the inbox folder and hidden in the
                            // archive.
                            binding.searchContainer.visibility = View.VISIBLE
                            val header = resources.getString(com.telvono.network.R.string.messages_nav_menu_title)
                            binding.inboxHeaderTextView.text = header
                            setupFolderSwitcher(
                                ContextCompat.getDrawable(
                                    requireContext(), R.drawable.ww_ic_inbox_folders_header),
                                MessageFolderType.INBOX)

                            // replace is called without addToBackStack, so switching folders adds
                            // no back-navigation entry and the previous list fragment is
                            // discarded.
                            childFragmentManager.beginTransaction()
                                .replace(R.id.inboxThreadsContainer, InboxThreadsFragment(), "FRAGMENT_TAG_INBOX_THREADS")
                                .commit()

                        }

                        MessageFolderType.ARCHIVE -> {
                            HeartbeatHelper.setNavStack("INBOX_ARCHIVE_FOLDER")
                            binding.searchContainer.visibility = View.GONE
                            val header = resources.getString(com.telvono.network.R.string.archive_messages_nav_menu_title)
                            binding.inboxHeaderTextView.text = header
                            setupFolderSwitcher(
                                ContextCompat.getDrawable(
                                    requireContext(), R.drawable.ww_ic_archived_folders_header),
                                MessageFolderType.ARCHIVE)

                            childFragmentManager.beginTransaction()
                                .replace(R.id.inboxThreadsContainer, ArchiveThreadsFragment(), "FRAGMENT_TAG_ARCHIVE_THREADS")
                                .commit()

                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun logMessageSearchResultClicked(threadId: String, messageId: String, searchType: String) {
        AnalyticsManager.logMessageSearchResultClicked(threadId, messageId, searchType)
    }

    /**
     * Shows the messages container, puts a new messages fragment into emptyFrame, hides the thread
     * list container and the background views, and animates the container in when a transition is
     * requested.
     */
    private fun openThread(openingThread: InboxOpeningThread) {
        fragment.binding.threadMessagesContainer.visibility = View.VISIBLE
        if (openingThread.needsTransition) {
            fragment.binding.threadMessagesContainer.scaleX = .9f
            fragment.binding.threadMessagesContainer.scaleY = .9f
            fragment.binding.threadMessagesContainer.alpha = 0f
        }
        else {
            // Without a transition, scale and alpha are set to 1 so the container appears at full
            // size at once, whatever values it held before.
            fragment.binding.threadMessagesContainer.scaleX = 1f
            fragment.binding.threadMessagesContainer.scaleY = 1f
            fragment.binding.threadMessagesContainer.alpha = 1f
        }

        // The transaction is added to the back stack under the same tag, so back navigation pops
        // the opened thread.
        fragment.childFragmentManager.beginTransaction()
            .replace(R.id.emptyFrame, InboxThreadMessagesFragment.newInstance(openingThread), "TAG_INBOX_THREAD_MESSAGES_FRAGMENT")
            .addToBackStack("TAG_INBOX_THREAD_MESSAGES_FRAGMENT")
            .commit()

        fragment.binding.threadFragmentContainer.visibility = View.GONE
        fragment.setBackgroundViewsHidden(true)

        // setDuration applies to the whole animator, so scale and alpha all go from 0.9 and 0 to 1
        // together over 100 ms.
        if (openingThread.needsTransition) {
            fragment.binding.threadMessagesContainer.animate()
                .scaleX(1f).setDuration(100L)
                .scaleY(1f).setDuration(100L)
                .alpha(1f).setDuration(100L).start()
        }
    }
}
