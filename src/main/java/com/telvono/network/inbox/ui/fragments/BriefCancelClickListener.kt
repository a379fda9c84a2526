/*
 * One click listener shared by several inbox screens: the mode picks which screen's action runs,
 * and the untyped target is cast to the type that mode expects. Most modes close or step back from
 * a screen. Others unarchive, pass a chosen currency on, clear the message input, or expand search
 * results to full contacts and log that.
 */
package com.telvono.network.inbox.ui.fragments

import app.graphql.ParcelAndStringHelpers
import android.view.View
import com.telvono.behance.databinding.FragmentUserMessagesBinding
import com.telvono.network.BehanceLogger.BehanceLoggerChannel
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.data.ViewerCurrency
import com.telvono.network.inbox.ui.activities.ProposalActionHandler

class BriefCancelClickListener(
    private val target: Any,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Each branch casts target without a check, so a listener built with a target of
                // the wrong type for its mode throws ClassCastException on click.
                val fragment = target as ArchiveThreadsFragment
                fragment.viewModel.unArchiveActionFunction.invoke()
            }
            1 -> {
                val fragment = target as BasePaymentStructureFragment
                fragment.parentFragmentManager.popBackStack()
            }
            2 -> {
                val fragment = target as BriefDialogFragment
                fragment.dismiss()
            }
            3 -> {
                val fragment = target as CurrencySelectionDialogFragment
                // The selected currency goes to the callback, when one is set, before the dialog
                // is dismissed; with no callback the dialog still closes.
                val handler: ProposalActionHandler? = fragment.callback
                if (handler != null) {
                    handler.invoke(fragment.viewModel.selectedCurrency.value)
                }
                fragment.dismiss()
            }
            4 -> {
                val binding = target as FragmentUserMessagesBinding
                binding.messageInput.text.clear()
            }
            5 -> {
                val fragment = target as InboxSearchFullContactsResultsFragment
                fragment.parentFragmentManager.popBackStack()
            }
            6 -> {
                val fragment = target as InboxSearchResultsFragment
                fragment.viewModel.switchToFullContactContent(true)
                // With no analytics engine set, the switch to full contacts still happens but no
                // event is logged.
                val engine = AnalyticsManager.behanceEngine
                if (engine != null) {
                    val id = BehanceLoggerChannel.ANALYTICS.id
                    val map = HashMap<String, Any?>()
                    map["behance_level"] = BehanceLoggerLevel.INFO
                    map["behance_channel"] = id
                    map["isArchiveFolder"] = false
                    // The channel id is forced non-null here, so a null id throws
                    // NullPointerException at this call.
                    ParcelAndStringHelpers.trackAnalyticsEvent(id!!, "LOAD_MORE_CONTACTS_RESULTS", map, engine, true)
                }
            }
            7 -> {
                val fragment = target as MessageRequestsFolderFragment
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                // Any mode outside 0 to 7 lands here, so target must then be a
                // ThreadSettingsAttachmentsFragment.
                val fragment = target as ThreadSettingsAttachmentsFragment
                fragment.parentFragmentManager.popBackStack()
            }
        }
    }
}
