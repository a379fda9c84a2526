/*
 * Applies values pushed to the profile Work tab to its grid of projects. The kind given at
 * construction picks the branch: kind 0 toggles pull-to-refresh, kind 1 submits the paged projects
 * list, kind 2 applies the service and availability response, and any other kind opens a tapped
 * service. Kind 2 stores the timeline option on the fragment, and the last branch reads it back
 * when it opens a service.
 */
package com.telvono.network.profile.ui.fragments

import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.behancefoundation.data.profile.ProfileWorkServiceResponse
import com.telvono.behancefoundation.data.services.FreelanceService
import com.telvono.network.services.data.ServiceInfoArgs
import com.telvono.network.ui.utils.BehanceActivityLauncher

class ProfileTabWorkHandler(
    private val fragment : ProfileTabWorkFragment,
    private val kind: Int
): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val value = p1
        when (kind) {
            0 -> {
                val isSwipeRefreshEnabled = value as Boolean
                fragment.binding.swipeRefreshLayout.let {
                    it.isEnabled = isSwipeRefreshEnabled
                }
            }
            1 -> {
                val itemPagedList = value as PagedList<Any>?
                val layoutManager = fragment.binding.projectsRecyclerView.layoutManager
                // A new span size lookup, with its caches turned on, is installed on every list
                // submission, but only when the layout manager is a grid.
                if (layoutManager is GridLayoutManager) {
                    layoutManager.spanSizeLookup = (ProfileTabWorkSpanSizeLookup(fragment).apply {
                        isSpanIndexCacheEnabled = true
                        isSpanGroupIndexCacheEnabled = true
                    })
                }
                fragment.adapter?.apply {
                    // While a refresh is pending, a one-shot observer scrolls back to the top on
                    // the first insert after the list is submitted. It then unregisters itself so
                    // that later page loads do not jump.
                    if (fragment.refreshPending) {
                        registerAdapterDataObserver(object :
                            RecyclerView.AdapterDataObserver() {
                            override fun onItemRangeInserted(position: Int, itemCount: Int) {
                                super.onItemRangeInserted(position, itemCount)
                                fragment.binding.projectsRecyclerView.scrollToPosition(0)
                                unregisterAdapterDataObserver(this)
                            }
                        })
                    }
                    (this as PagedListAdapter<Any, *>).submitList(itemPagedList)
                }
            }
            2 -> {
                val workServiceResponse = value as ProfileWorkServiceResponse?
                fragment.timelineOption = workServiceResponse?.availabilityTimeline
                fragment.adapter?.let {
                    it.serviceResponse = workServiceResponse
                    // The header shows only when the response exists, hasDisabledServiceRow is
                    // exactly false and a service is present. For example, hasDisabledServiceRow =
                    // null gives no header.
                    val hasHeader = workServiceResponse?.let {
                        it.hasDisabledServiceRow == false && it.service != null
                    } ?: false
                    // The insert or remove notice is sent only when the header state changes. The
                    // full rebind that follows still runs on every response.
                    if (it.hasHeader != hasHeader) {
                        it.hasHeader = hasHeader
                        if (hasHeader) it.notifyItemInserted(0)
                        else it.notifyItemRemoved(0)
                    }
                    it.notifyDataSetChanged()
                }
            }
            else -> {
                // Any other kind opens the tapped service with the timeline option stored by kind
                // 2.
                val freelanceService = value as FreelanceService
                BehanceActivityLauncher.launchServiceInfoActivity(fragment.requireContext(),
                    ServiceInfoArgs(
                        fragment.viewModel.buildOpeningThread(),
                        freelanceService,
                        fragment.timelineOption,
                        "work_tab"))
            }
        }

    }
}
