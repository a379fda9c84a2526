/*
 * Reacts to a pull-to-refresh on the About tab: it redraws the view, reloads profile info in the
 * tab's view model and the activity's view model when one exists, and keeps the spinner showing.
 */
package com.telvono.network.profile.ui.fragments

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ProfileTabAboutRefreshListener(private val view: View,private val fragment: ProfileTabAboutFragment): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        view.invalidate()
        fragment.viewModel.loadProfileInfo()
        fragment.getActivityViewModel()?.loadInfo()
        fragment.binding.refreshLayout.isRefreshing = true
    }
}
