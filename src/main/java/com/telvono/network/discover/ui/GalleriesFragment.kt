package com.telvono.network.discover.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentGalleriesBinding
import com.telvono.network.discover.viewmodels.GalleriesViewModel
import com.telvono.network.galleries.data.BestOfBehanceGallery
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The galleries of the explore tab: one page of projects a gallery, with a tab each. A gallery
 * asked for by name (showGallery) is selected once the galleries are in.
 */
class GalleriesFragment : DiscoverSubFragment() {

    lateinit var binding: FragmentGalleriesBinding
    val viewModel: GalleriesViewModel by viewModels()
    var pagerAdapter: GalleryCategoriesPagerAdapter? = null

    /** The gallery name to select; cleared once it is shown. */
    var searchQuery = ""

    /** Runs once the galleries are in. */
    var pendingAction: (() -> Unit)? = null

    val projectsFragment: ProjectsByCategoryFragment?
        get() = getCurrentProjectsFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_galleries, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Work that the explore tab asked for before this fragment existed
        retryAction?.let { action -> pendingAction = { action() } }
        retryAction = null
        val adapter = GalleryCategoriesPagerAdapter(requireContext(), childFragmentManager, viewLifecycleOwner.lifecycle)
        pagerAdapter = adapter
        binding.viewPager.adapter = adapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val gallery = adapter.galleries[position]
            tab.text = if (gallery is BestOfBehanceGallery) getString(BestOfBehanceGallery.TITLE_RES_ID) else gallery.title()
        }.attach()
        viewModel.galleries.observe(viewLifecycleOwner) { galleries ->
            adapter.galleries = ArrayList(galleries)
            adapter.notifyDataSetChanged()
            if (galleries.isNotEmpty()) {
                pendingAction?.invoke()
                pendingAction = null
            }
        }
        viewModel.loadGalleries()
        sendFeedHeartbeat()
    }

    override fun onDestroyView() {
        pagerAdapter = null
        super.onDestroyView()
    }

    /** The projects page on screen; a FragmentStateAdapter tags its pages "f" and the item id. */
    fun getCurrentProjectsFragment(): ProjectsByCategoryFragment? {
        if (!this::binding.isInitialized) return null
        return childFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem) as? ProjectsByCategoryFragment
    }

    /** Selects the gallery of that name, or of that gallery link's last segment, if there is one. */
    fun showGallery(query: String) {
        searchQuery = query
        if (pagerAdapter?.galleries.isNullOrEmpty()) {
            val previous = pendingAction
            pendingAction = { previous?.invoke(); showGallery(query) }
            return
        }
        val position = pagerAdapter?.galleries?.indexOfFirst { it.name == searchQuery || it.url?.substringAfterLast('/') == searchQuery } ?: -1
        if (position >= 0) {
            binding.viewPager.setCurrentItem(position, false)
        }
        searchQuery = ""
    }

    override fun refreshContent() {
        getCurrentProjectsFragment()?.onRefresh()
    }
}
