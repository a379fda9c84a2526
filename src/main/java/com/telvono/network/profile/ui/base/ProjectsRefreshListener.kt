/*
 * Handles pull-to-refresh by resetting pagination, reloading the view model's data and the team
 * view model's when one exists, and clearing the spinner.
 */
package com.telvono.network.profile.ui.base

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ProjectsRefreshListener(val fragment: BaseViewPagerProjectsFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.paginator.reset()
        fragment.viewModel.refresh()
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        fragment.teamViewModel?.refresh()
    }
}
