package com.telvono.network.hire

import com.telvono.network.inbox.data.InboxOpeningThread

/**
 * Listener used to complete the Inquiry Send flow.
 * 
 * For Full-time implementation. 
 */
interface FulltimeInquiryListener {
    /**
     * Called once the full-time inquiry has been sent, with the inbox thread opened for it.
     */
    fun onFulltimeSuccess(inboxOpeningThread: InboxOpeningThread)
}
