/*
 * Turns values pushed to the profile Services tab into UI work on the owning fragment, with the
 * integer kind given at construction choosing which value type is expected and what to do with it.
 * Each instance handles exactly one kind, so the fragment builds one handler per observed stream.
 * The handlers write into shared fragment state (timelineOption, isEditable, the adapter's flags),
 * and kind 2 later reads timelineOption back. Value types are cast without checks, so a handler
 * given the wrong kind fails with a ClassCastException.
 */
package com.telvono.network.profile.ui.fragments

import android.view.View
import android.widget.Toast
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import com.telvono.behance.R
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.behancefoundation.data.hireme.TimelineOption
import com.telvono.behancefoundation.data.services.FreelanceService
import com.telvono.network.inbox.data.InboxOpeningThread
import com.telvono.network.services.data.ServiceInfoArgs
import com.telvono.network.ui.utils.BehanceActivityLauncher

class ProfileTabServicesHandler(
    private val fragment : ProfileTabServicesFragment,
    private val kind: Int
): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val value = p1
// The value's type depends on kind; an unexpected kind falls to the else branch and is treated as
// a ResultState.
when (kind) {
0 -> {
val isEnabled: Boolean = value as Boolean
fragment.binding.swipeRefreshLayout.let {
    it.isEnabled = isEnabled
}
}
// Only an Error result shows the generic toast; success and any other state are ignored.
1 -> {
val result = value as ResultState<*>
            when (result) {
                is ResultState.Error<*> -> Toast.makeText(fragment.requireContext(), fragment.getString(R.string.default_error_msg), Toast.LENGTH_SHORT).show()
                else -> {}
            }
}
// Opens the service details screen for the tapped service, passing the timeline option stored
// earlier by kind 6, which is null if kind 6 has not run yet.
2 -> {
val freelanceService = value as FreelanceService
            val context = fragment.requireContext()
            val viewModel = fragment.viewModel
            // Thread with the profile owner as the only participant
            val openingThread = InboxOpeningThread(
                userIds = arrayListOf(viewModel.profileInfo.id),
                fullName = viewModel.profileInfo.displayName,
                imageUris = arrayListOf(viewModel.profileInfo.image.getUrl(115)),
                isGroupThread = false,
                isArchived = false)
            BehanceActivityLauncher.launchServiceInfoActivity(context,
                ServiceInfoArgs(
                    inboxOpeningThread = openingThread,
                    freelanceService = freelanceService,
                    timelineOption = fragment.timelineOption,
                    previousScreenType = "service_tab"))
}
// The flag picks which view model call runs, and each call gets a fresh handler for its result:
// kind 9 for removal and kind 1 for setting. Kind 9 has no branch of its own, so it lands in the
// else branch and reacts like kind 1.
3 -> {
if(value as Boolean) {
fragment.viewModel.removeDisableServiceRow(ProfileTabServicesHandler(
    fragment = fragment,
    kind = 9))
} else fragment.viewModel.setDisableServiceRow(ProfileTabServicesHandler(
    fragment = fragment,
    kind = 1))
}
// A null list is passed on to the adapter as is; nothing is submitted if the adapter is not set.
4 -> {
val pagedList = value as PagedList<Any>?
            (fragment.adapter as PagedListAdapter<Any, *>?)?.submitList(pagedList)
}
// The progress bar shows only while loading. A FAILED status also shows an error, with the message
// appended when there is one or nothing when it is null.
5 -> {
val networkState = value as NetworkState
                    if (networkState.status != Status.RUNNING) {
                        fragment.binding.progressBar.visibility = View.GONE
                    } else {
                        fragment.binding.progressBar.visibility = View.VISIBLE
                    }
                    if (networkState.status == Status.FAILED) {
                        fragment.showError("Something went wrong ${networkState.msg ?: ""}")
                    }
}
6 -> {
fragment.timelineOption = value as TimelineOption?
}
// The same flag is stored on the fragment and on the adapter, and then every row is rebound.
7 -> {
val isEditable = value as Boolean
fragment.isEditable = isEditable
fragment.adapter?.let {
it.disabledServices = isEditable
it.notifyDataSetChanged()
}
}
// Only sets the footer flag; unlike kind 7, it does not notify the adapter.
8 -> {
val isEditable = value as Boolean
fragment.adapter?.let {
it.hasFooterRow = isEditable
}
}
else -> {
val result = value as ResultState<*>
            when (result) {
                is ResultState.Error<*> -> Toast.makeText(fragment.requireContext(), fragment.getString(R.string.default_error_msg), Toast.LENGTH_SHORT).show()
                else -> {}
            }
}
}

    }
}
