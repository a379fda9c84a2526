/*
 * Handles clicks on ThankPaymentFragment, with mode choosing the action. Mode 0 pops one entry,
 * mode 1 adds LeaveReviewFragment over the activity content and then pops back to the inbox thread
 * entry, and any other value only pops to that entry.
 */
package com.telvono.network.inbox.ui.fragments

import android.view.View

class ThankPaymentClickListener(private val fragment: ThankPaymentFragment, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(@Suppress("UNUSED_PARAMETER") view: View) {
        when (mode) {
            0 -> {
                fragment.parentFragmentManager.popBackStack()
            }

            1 -> {
                // This path requires project and recipient to be set, or the !! throws. Flag 0
                // keeps the named entry and pops only those above it.
                val transaction = fragment.requireActivity().supportFragmentManager.beginTransaction()
                transaction.add(
                    android.R.id.content,
                    LeaveReviewFragment.newInstance(fragment.project!!, fragment.recipient!!)
                )
                transaction.addToBackStack("LeaveReviewFragment")
                transaction.commit()
                fragment.parentFragmentManager.popBackStackImmediate("TAG_INBOX_THREAD_MESSAGES_FRAGMENT", 0)
            }

            else -> {
                fragment.parentFragmentManager.popBackStackImmediate("TAG_INBOX_THREAD_MESSAGES_FRAGMENT", 0)
            }
        }
    }
}
