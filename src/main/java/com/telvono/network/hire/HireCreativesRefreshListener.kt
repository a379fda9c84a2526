/*
 * Reruns the view model's active search whenever the hire creatives list is swiped to refresh.
 */
package com.telvono.network.hire

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class HireCreativesRefreshListener(val fragment: HireCreativesFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.viewModel.retryActiveSearch()
    }
}
