/*
 * Lists the one-shot outcomes of the hire-freelance screen: opening an inbox thread, showing a
 * brief by id, or showing an error message.
 */
package com.telvono.network.hire.viewmodel

import com.telvono.network.inbox.data.InboxOpeningThread

sealed class HireFreelanceEvent {
    data class NavigateToThread(val thread: InboxOpeningThread) : HireFreelanceEvent()
    data class ViewBriefDetail(val briefId: Int) : HireFreelanceEvent()
    data class ShowError(val message: String) : HireFreelanceEvent()
}
