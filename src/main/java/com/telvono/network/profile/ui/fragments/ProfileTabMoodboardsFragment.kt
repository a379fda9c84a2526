/*
 * Shows a profile's moodboards as a paged list, switching between the list, a progress bar and an
 * empty-state view. The layout and adapter are set up when the view is created. Once the activity
 * exists, the profile is read from the arguments and a paging listing is built on the view model.
 * The paged-list and network-state observers then decide which view is visible. Swipe-to-refresh,
 * empty-state retry/action and refreshContent all go through the listing's refresh, which reloads
 * from the first page.
 */
package com.telvono.network.profile.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.behance.R
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.behance.databinding.FragmentProfileTabListBinding
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.behancefoundation.data.profile.ProfileMoodboard
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.ui.fragments.FragmentArgs
import com.telvono.network.profile.data.MoodboardListActionListener
import com.telvono.network.profile.data.ProfileMoodboardsResultListing
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.repository.ProfileTabMoodboardsDataSourceFactory
import com.telvono.network.profile.ui.adapters.ProfileMoodboardsPagedListAdapter
import com.telvono.network.profile.ui.base.BaseProfileTabFragment
import com.telvono.network.profile.ui.viewmodels.ProfileTabMoodboardsViewModel
import com.telvono.network.ui.activities.MainActivity
import com.telvono.network.ui.utils.BehanceActivityLauncher

/**
 * Also acts as the adapter's click listener, so moodboard taps arrive in onMoodboardClicked.
 */
class ProfileTabMoodboardsFragment : BaseProfileTabFragment(), MoodboardListActionListener {

    lateinit var binding: FragmentProfileTabListBinding
    lateinit var viewModel: ProfileTabMoodboardsViewModel
    internal lateinit var adapter: ProfileMoodboardsPagedListAdapter

    override fun scrollToTop() { binding.recyclerView.scrollToPosition(0) }

    /**
     * Hides both the progress bar and the list so only the empty-state view shows. A null action
     * is passed through unchanged, which is how non-owners get the view without an action label.
     */
    fun showEmptyState(title: String?, description: String?, action: String?) {
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        val emptyState = binding.emptyStatesView
        emptyState.visibility = View.VISIBLE
        emptyState.setTitleText(title)
        emptyState.setDescriptionText(description)
        emptyState.setActionText(action)
        emptyState.showContent()
    }

    /**
     * Shows only the list. It is called before any data arrives, so the progress bar starts
     * hidden.
     */
    fun showRecyclerView() {
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyStatesView.visibility = View.GONE
    }

    /**
     * Invalidates the current data source so the factory creates a fresh one and paging restarts
     * from the initial load.
     */
    override fun refreshContent() { viewModel.moodboardsListing.refresh() }

    override fun onMoodboardClicked(id: Int) {
        AnalyticsManager.logEvent(AnalyticsEventType.PROFILE_MOODBOARD_TAP)
        // Opens the moodboard by its id in an external page after logging the tap.
        BehanceActivityLauncher.openExternalPage(id, requireContext())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Error events from the activity's view model are observed only while this fragment's view
        // is alive.
        getActivityViewModel()?.errorEvent?.observe(viewLifecycleOwner, ProfileTabMoodboardsObserver(this, 0))

        val profileInfo = arguments?.let {
            // On API 33 and above the profile is read through FragmentArgs; older versions read
            // the parcelable stored under ARG_PROFILE_INFO.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                FragmentArgs.getProfileInfo(it) as ProfileInfoViewItem?
            else
                it.getParcelable<ProfileInfoViewItem>(ARG_PROFILE_INFO)
        }

        // The view model is built with no arguments and scoped to this fragment. The profile and
        // listing are assigned to it afterwards.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T { return ProfileTabMoodboardsViewModel() as T }
        }).get(ProfileTabMoodboardsViewModel::class.java)

        if (profileInfo != null) {
            viewModel.profileInfo = profileInfo

            val repository = viewModel.repository
            // The data source queries the GraphQL API for this profile id and runs its loads in
            // the view model's scope, so they end when the view model is cleared.
            val factory = ProfileTabMoodboardsDataSourceFactory(
                repository.graphQlApi,
                viewModel.viewModelScope,
                profileInfo.id
            )
            // The first load asks for 10 items and later pages for 5 each. Without placeholders
            // the list only grows as pages arrive.
            val config = PagedList.Config.Builder()
                .setPageSize(5)
                .setInitialLoadSizeHint(10)
                .setEnablePlaceholders(false)
                .build()
            viewModel.moodboardsListing = ProfileMoodboardsResultListing(
                pagedList = factory.toLiveData(config),
                networkState = factory.sourceLiveData.switchMap { it.networkStateLiveData },
                refresh = { factory.sourceLiveData.value?.invalidate() }
            )

            viewModel.moodboardsListing.pagedList?.observe(
                viewLifecycleOwner,
                Observer(this::handleMoodboardsPaginatedResponse)
            )

            viewModel.moodboardsListing.networkState?.observe(
                viewLifecycleOwner,
                Observer(::handleMoodboardsNetworkStateResponse)
            )
        } else {
            // Without a profile nothing is loaded, and the empty state shows a fixed title with
            // the default action.
            showEmptyState("profileInfo is null", null, getString(R.string.profile_tab_default_action))
        }
    }

    private fun handleMoodboardsPaginatedResponse(paginatedList: PagedList<ProfileMoodboard>) {
        // An empty first result shows the profile name and description. The action label is kept
        // only when the viewer owns the profile.
        if (paginatedList.isEmpty()) {
            showEmptyState(viewModel.profileInfo?.displayName, getString(R.string.profile_moodboards_tab_description),
                action = getString(R.string.profile_moodboards_tab_action).takeIf {
                    isOwner()
                })
        } else {
            showRecyclerView()
            adapter.submitList(paginatedList)
            // The whole list is redrawn after the new paged list is submitted.
            adapter.notifyDataSetChanged()
        }
    }

    private fun handleMoodboardsNetworkStateResponse(networkState: NetworkState) {
        // Any state update ends the swipe spinner, including the start of a load.
        binding.swipeRefreshLayout.isRefreshing = false
        // Once loading has stopped, whether it succeeded or failed, an adapter with no items means
        // nothing was loaded. The empty state then replaces the list and the generic handler is
        // skipped.
        if (networkState.status != Status.RUNNING && adapter.itemCount == 0) {
            showEmptyState(viewModel.profileInfo?.displayName, getString(R.string.profile_moodboards_tab_description),
                action = getString(R.string.profile_moodboards_tab_action)
                    .takeIf { isOwner() })
            return
        }

        // Otherwise progress and status text are left to NetworkStateHandler, which gets the
        // listing's retry and a refresh callback.
        NetworkStateHandler(this.context, binding.progressBar, binding.statusMessage, viewModel.moodboardsListing.retry,
            { viewModel.moodboardsListing.refresh() }, networkState).handlePagedListNetworkState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_tab_list,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A pull on the list triggers a refresh. viewModel is only assigned later in
        // onActivityCreated, so this relies on the user pulling after that point.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.moodboardsListing.refresh() }

        binding.emptyStatesView.setCallback(object : EmptyStatesView.EmptyStateCallback {
            // Retry reloads both the moodboards and the activity's profile info.
            override fun onRetry() {
                viewModel.moodboardsListing.refresh()
                getActivityViewModel()?.loadInfo()
            }

            // The action refreshes the list and, when the host is MainActivity, switches it to the
            // search tab.
            override fun onAction() {
                viewModel.moodboardsListing.refresh()
                (activity as? MainActivity)?.selectSearchTab()
            }
        })

        showRecyclerView()

        // The adapter holds this fragment as its listener and is assigned before any paged list is
        // submitted to it.
        adapter = ProfileMoodboardsPagedListAdapter(this)
        binding.recyclerView.run {
            layoutManager =  LinearLayoutManager(context)
            adapter = this@ProfileTabMoodboardsFragment.adapter
        }
    }

    /** The viewer is the profile's owner. */
    private fun isOwner(): Boolean =
        viewModel.profileInfo != null && BehanceUserManager.getInstance().user?.id == viewModel.profileInfo?.id

    companion object {
        /**
         * Bundle key for the profile argument, read on versions below API 33.
         */
        const val ARG_PROFILE_INFO = "profileInfo"
    }
}
