package com.telvono.network.hire

import com.telvono.network.inbox.data.InboxOpeningThread

/**
 * Listener used to complete the Inquiry Send flow.
 *
 * For Freelance implementation.
 */
interface HireMeInquiryListener {
    /**
     * Called once the freelance inquiry has been sent, with the inbox thread opened for it.
     */
    fun onFreelanceSuccess(inboxOpeningThread: InboxOpeningThread)
}
