/*
 * Runs one of three UI follow-ups when posted as a Runnable, choosing the branch by the integer
 * action code. Code 0 focuses the description field and opens the keyboard. Code 1 removes the
 * thread messages pane and refetches the current folder. Any other value pops a requests folder's
 * child back stack. Each branch casts the fragment to its own type, so a mismatched code and
 * fragment throws ClassCastException.
 */
package com.telvono.network.inbox.ui.fragments

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Deferred UI action run on the given fragment, selected by [action].
 */
class FragmentDeferredAction(
    private val fragment: Fragment,
    private val action: Int,
) : Runnable {

    override fun run() {
        when (action) {
            0 -> { // Show keyboard for EditBriefDetail description
                val editFragment = fragment as EditBriefDetailFragment
                val description = editFragment.binding.description
                // Focus comes before showSoftInput because the keyboard attaches to the focused
                // view. The cursor then goes to the end: a 12-character description gets selection
                // 12, and null text gives 0.
                description.requestFocus()
                val inputMethodManager =
                    description.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(description, 0)
                editFragment.binding.description.setSelection(editFragment.binding.description.text?.length ?: 0)
            }
            1 -> { // Close the thread messages fragment and refresh the current folder
                val inboxFragment = fragment as InboxFragment
                // The removal runs only when the fragment in that container is a thread messages
                // fragment. The hide, unhide and back-stack pop below run in every case.
                if (inboxFragment.childFragmentManager.findFragmentById(2131429711) is InboxThreadMessagesFragment) {
                    val transaction = inboxFragment.childFragmentManager.beginTransaction()
                    transaction.remove(inboxFragment.childFragmentManager.findFragmentById(2131429711) as InboxThreadMessagesFragment)
                    transaction.commit()
                }
                inboxFragment.binding.threadMessagesContainer.visibility = View.GONE
                inboxFragment.setBackgroundViewsHidden(false)
                // The inclusive flag pops the named entry and everything above it. If no entry has
                // that name, nothing is popped.
                inboxFragment.childFragmentManager.popBackStack("TAG_INBOX_THREAD_MESSAGES_FRAGMENT", FragmentManager.POP_BACK_STACK_INCLUSIVE)

                val viewModel = inboxFragment.viewModel
                // No refetch happens while no folder is selected.
                viewModel.currentFolder.value?.let {
                    viewModel.fetchInboxThreadsData(it, false, false)
                }
            }
            else -> { // Pop the child back stack and hide the frame view
                val requestsFragment = fragment as MessageRequestsFolderFragment
                // The count check skips the pop on an empty stack, but the frame is hidden either
                // way.
                if (requestsFragment.childFragmentManager.backStackEntryCount > 0) {
                    requestsFragment.childFragmentManager.popBackStack()
                }

                requestsFragment.binding.frameLayout.visibility = View.GONE
            }
        }
    }
}
