/*
 * Callbacks for the four user actions a spam alert can report.
 */
package com.telvono.network.inbox.ui.fragments

public interface InboxSpamAlertClickListener {
    fun onSpamAlertConfirmed()
    fun onSpamAlertDismissed()
    fun onLearnMoreClicked()
    fun onCloseClicked()
}
