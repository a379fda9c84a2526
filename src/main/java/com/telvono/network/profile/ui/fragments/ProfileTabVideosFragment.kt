/*
 * Shows a profile's videos in a paged, swipe-to-refresh list, or an empty-state panel when no
 * profile info was passed in the arguments. onCreateView inflates the binding, and onViewCreated
 * wires the refresh and empty-state callbacks and creates the adapter. onActivityCreated then
 * builds the view model, the paging listing and the observers that push pages into the adapter, so
 * the binding and adapter must already exist when it runs. Tapping a video logs an analytics event
 * and opens a streaming screen for that video id.
 */
package com.telvono.network.profile.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentProfileTabListBinding
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.belive.adobe.ui.activities.LiveStreamingActivity
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.profile.data.ProfileVideosResultListing
import com.telvono.network.profile.data.VideoListActionListener
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.repository.ProfileTabVideosDataSourceFactory
import com.telvono.network.profile.ui.adapters.ProfileVideosPagedListAdapter
import com.telvono.network.profile.ui.base.BaseProfileTabFragment
import com.telvono.network.profile.ui.viewmodels.ProfileTabVideosViewModel
import com.telvono.network.ui.activities.MainActivity

class ProfileTabVideosFragment : BaseProfileTabFragment(), VideoListActionListener {

    lateinit var binding: FragmentProfileTabListBinding
    lateinit var viewModel: ProfileTabVideosViewModel
    /**
     * Assigned in onViewCreated; reading it earlier throws because it is lateinit.
     */
    internal lateinit var adapter: ProfileVideosPagedListAdapter

    override fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Hides both the spinner and the list, and clears the description with null; a null
     * actionTitle is passed straight to the view.
     */
    fun showEmptyState(title: String, actionTitle: String?) {
        binding.apply {
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.GONE
            emptyStatesView.visibility = View.VISIBLE
            emptyStatesView.setTitleText(title)
            emptyStatesView.setDescriptionText(null)
            emptyStatesView.setActionText(actionTitle)
            emptyStatesView.showContent()
        }
    }

    fun hideEmptyState() {
        binding.apply {
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            emptyStatesView.visibility = View.GONE
        }
    }

    /**
     * Calls the listing's refresh lambda, which invalidates the current data source so paging
     * loads from scratch.
     */
    override fun refreshContent() {
        viewModel.videosListing.refresh()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A load error would otherwise leave the pull-to-refresh spinner running indefinitely.
        getActivityViewModel()?.errorEvent?.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // API 33 and above use the typed getParcelable; older versions use the untyped call and
        // cast the result.
        val savedProfileInfo: ProfileInfoViewItem? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable("profileInfo", ProfileInfoViewItem::class.java)
                else arguments?.getParcelable("profileInfo") as ProfileInfoViewItem?
        viewModel =
            ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
                // Builds the view model with no arguments; ViewModelProvider keeps one instance
                // per fragment, so this runs only when none is stored yet.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return ProfileTabVideosViewModel() as T
                }
            }).get(ProfileTabVideosViewModel::class.java)
        // Without profile info no listing is built, and the empty state offers a retry action
        // instead.
        if (savedProfileInfo != null) {
            viewModel.profileInfo = savedProfileInfo
            val repository = viewModel.repository
            // Loads are tied to viewModelScope, so they are cancelled when the view model is
            // cleared.
            val factory = ProfileTabVideosDataSourceFactory(repository.graphQlApi, viewModel.viewModelScope, savedProfileInfo.id)
            // Pages of 5 videos, 10 on the first load, without placeholders
            val config = PagedList.Config.Builder()
                .setPageSize(5)
                .setInitialLoadSizeHint(10)
                .setEnablePlaceholders(false)
                .build()
            // The network-state LiveData follows whichever data source is current through
            // switchMap, so it keeps working after a refresh replaces the source.
            val listing = ProfileVideosResultListing(
                factory.toLiveData(config),
                factory.dataSourceLiveData.switchMap { it.networkStateLiveData },
                { factory.dataSourceLiveData.value?.invalidate() }
            )
            viewModel.videosListing = listing
            // Fires for the first list and again for every list produced after an invalidation.
            listing.pagedList?.observe(viewLifecycleOwner) { pagedList ->
                if (pagedList != null) {
                    hideEmptyState()
                    adapter.submitList(pagedList)
                }
            }
            // Any network-state emission, success or failure, ends the refresh indicator.
            listing.networkState?.observe(viewLifecycleOwner) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        } else showEmptyState(
            "profileInfo is null",
            getString(R.string.retry)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_tab_list,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener { refreshContent() }

        // Retry refreshes the videos and also reloads the profile info held by the activity's view
        // model.
        binding.emptyStatesView.setCallback(object : EmptyStatesView.EmptyStateCallback {
            override fun onRetry() {
                viewModel.videosListing.refresh()
                getActivityViewModel()?.loadInfo()
            }

            // Also switches to the search tab, but only when the host activity is MainActivity.
            override fun onAction() {
                viewModel.videosListing.refresh()
                (activity as? MainActivity)?.selectSearchTab()
            }
        })

        // The list starts visible; showEmptyState is only called later, from onActivityCreated.
        hideEmptyState()
        adapter = ProfileVideosPagedListAdapter(this)
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
        }
    }

    companion object {}

    /**
     * The id goes into the streaming intent unchanged, together with a fixed false flag.
     */
    override fun onVideoClicked(id: String) {
        AnalyticsManager.logEvent(AnalyticsEventType.PROFILE_VIDEO_TAP)
        val context = requireContext()
        context.startActivity(LiveStreamingActivity.createIntent(context, id, false))
    }
}
