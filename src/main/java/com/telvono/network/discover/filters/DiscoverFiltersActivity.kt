/*
 * Sets up the filter screen's toolbar and a NavHostFragment in filterContentContainer, then gives
 * its controller the graph from DiscoverFiltersNavGraph.create. On first creation the host
 * fragment is added here. After a recreation the fragment manager has already restored it, so it
 * is looked up instead.
 */
package com.telvono.network.discover.filters

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivityDiscoverFiltersBinding
import com.telvono.network.ui.activities.BehanceAbstractActivity

/**
 * Hosts DiscoverFiltersFragment, and its location sheet and pickers, for OverallSearch's filter
 * button (request code 500); the fragment sets the result.
 */
class DiscoverFiltersActivity : BehanceAbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityDiscoverFiltersBinding = DataBindingUtil.setContentView(this, R.layout.activity_discover_filters)
        // The toolbar and its views are reached with safe calls, so a layout without them skips
        // this setup; back finishes without setting a result, which the caller sees as cancelled.
        binding.toolbar?.titleText?.text = getString(R.string.hire_creatives_filter_title_filters)
        binding.toolbar?.backButton?.setOnClickListener { finish() }
        val navHost = if (savedInstanceState == null) {
            NavHostFragment().also {
                // commitNow attaches the host at once, so its navController exists when the graph
                // is set below; as primary navigation fragment it gets to handle back presses
                // within its graph.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.filterContentContainer, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        } else {
            supportFragmentManager.findFragmentById(R.id.filterContentContainer) as NavHostFragment
        }
        // The graph is built in code and set on every creation, including after recreation.
        navHost.navController.graph = DiscoverFiltersNavGraph.create(navHost.navController)
    }
}
