/*
 * Shared base for content feed screens: it inflates the feed layout into a nullable binding, ties
 * a data saver receiver to the view's lifetime, and can move the main activity to a people search
 * on the explore feed. The receiver is registered in onViewCreated and unregistered in
 * onDestroyView, so feed adapter redraws are only requested while a view exists. Subclasses supply
 * getLocation and getDimensions and may replace the binding accessors.
 */
package com.telvono.network.immersivefeed.ui

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentContentFeedBinding
import com.telvono.behancefoundation.utils.DataSaverUtil
import com.telvono.network.SearchAction
import com.telvono.network.discover.ui.OverallSearch
import com.telvono.network.immersivefeed.adapter.ContentFeedAdapter
import com.telvono.network.ui.activities.MainActivity
import com.telvono.network.ui.fragments.BehanceMainPageFragment

abstract class ContentBaseFeedFragment : BehanceMainPageFragment() {

    // The JVM names keep the accessors apart from getBinding()/getFeedAdapter() below.
    @get:JvmName("getBindingValue") @set:JvmName("setBindingValue")
    var binding: FragmentContentFeedBinding? = null
    @get:JvmName("getFeedAdapterValue") @set:JvmName("setFeedAdapterValue")
    var feedAdapter: ContentFeedAdapter? = null

    companion object {}

    /**
     * Redraws every item of the feed adapter when the data saver setting changes, and does nothing
     * while feedAdapter is null.
     */
    private val dataSaverReceiver: DataSaverUtil.DataSaverUpdateBroadcastReceiver = DataSaverUtil.DataSaverUpdateBroadcastReceiver {
        feedAdapter?.notifyDataSetChanged()
    }


    abstract fun getLocation(): Point
    abstract fun getDimensions(): IntArray

    fun openPeopleSearch() {
        // Only works from MainActivity; any other host returns without changing navigation.
        val mainActivity = this.activity as? MainActivity ?: return

        mainActivity.binding.bottomNavigation.navigationView.selectedItemId = R.id.navigation_discover
        // The discover tab and pager page 0 are selected before the type check, so navigation
        // changes even when page 0 is not an OverallSearch.
        mainActivity.binding.viewPager.setCurrentItem(0, false)

        val fragment = mainActivity.pagerAdapter.getFragmentAt(0)
        if ((fragment is OverallSearch).not()) return

        val overallSearch = fragment as OverallSearch
        val currentSubFragment = overallSearch.getFirstFeedFragment()
        val searchAction = SearchAction.SEARCH_PEOPLE

        // Only the explore feed handles the request; any other first feed fragment is left as it
        // is, with the discover page already shown.
        when (currentSubFragment) {
            is ContentExploreFeedFragment -> {
                if (currentSubFragment.isAdded) {
                    currentSubFragment.showSearchResults(searchAction)
                } else {
                    // Applied once the explore fragment's view is created
                    currentSubFragment.pendingSearch = true
                    currentSubFragment.pendingSearchAction = searchAction
                }
                overallSearch.selectExploreTab()
            }

        }
    }

    open fun getBinding() : FragmentContentFeedBinding ?{
        return binding
    }

    open fun setBinding(binding: FragmentContentFeedBinding ?) {
        this.binding = binding
    }

    open fun getFeedAdapter() : ContentFeedAdapter ?{
        return feedAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        setBinding(FragmentContentFeedBinding.inflate(inflater, container, false))
        return getBinding()?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregistering here pairs with the registration in onViewCreated, so each view registers
        // and releases the receiver once.
        DataSaverUtil.ensureInitialized()
        DataSaverUtil.unregisterReceiver(requireContext(), dataSaverReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DataSaverUtil.ensureInitialized()
        DataSaverUtil.registerReceiver(requireContext(), dataSaverReceiver)

    }
}
