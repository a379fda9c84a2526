/*
 * Shows a profile's projects in a two-column paged grid, with pull-to-refresh, an empty-state view
 * and an add button. onCreateView inflates the binding, onViewCreated wires the listeners and the
 * adapter, and onActivityCreated reads the profile info, builds a paging listing keyed by the
 * profile id and observes it through handler objects. Taps, publish and update callbacks go back
 * to viewModel.refresh or open project details. The helper classes in this package read and write
 * the public binding, viewModel, adapter and refreshPending members directly.
 */
package com.telvono.network.profile.ui.fragments

import androidx.lifecycle.switchMap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.telvono.becore.interfaces.listeners.IProjectPublishListener
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentProfileTabWorkBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.data.hireme.TimelineOption
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.ui.fragments.FragmentArgs
import com.telvono.network.profile.data.ProfileWorkProjectsResultListing
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.repository.ProfileTabWorkDataSourceFactory
import com.telvono.network.profile.ui.adapters.ProfileWorkProjectsPagedListAdapter
import com.telvono.network.profile.ui.base.BaseProfileProjectsTabFragment
import com.telvono.network.profile.ui.viewmodels.ProfileTabWorkViewModel
import com.telvono.network.ui.utils.BehanceActivityLauncher

class ProfileTabWorkFragment : BaseProfileProjectsTabFragment(), IProjectPublishListener {

        var adapter: ProfileWorkProjectsPagedListAdapter? = null
        /**
         * Set to true by onProjectPublished and reset to false by
         * ProfileTabWorkAdapterDataObserver on the next adapter data change.
         */
        var refreshPending = false

    lateinit var binding : FragmentProfileTabWorkBinding
    lateinit var viewModel: ProfileTabWorkViewModel

        var timelineOption: TimelineOption? = null

    /**
     * Uses binding, which onCreateView has already set because it runs earlier in the fragment
     * lifecycle.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
                        getActivityViewModel()?.errorEvent?.observe(viewLifecycleOwner, ProfileTabWorkHandler(this, 0))

                        // On API 33 and later the profile info is read through FragmentArgs, and
                        // on older versions through the deprecated getParcelable under the
                        // "profileInfo" key. Both give null when there are no arguments.
                        val pInfo = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                                arguments?.let { FragmentArgs.getProfileInfo(it) as ProfileInfoViewItem? }
                        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<ProfileInfoViewItem>("profileInfo")
        }
        // Scoped to this fragment, so the provider returns the same view model instance across
        // configuration changes instead of calling the factory again.
        viewModel = ViewModelProvider(this, ProfileTabWorkViewModelFactory()).get(ProfileTabWorkViewModel::class.java)

        if (pInfo != null) {
            viewModel.profileInfo = pInfo
            // The add button is only shown on the signed-in user's own profile
            val user = BehanceUserManager.user
            // The button is hidden when the id is -1 or no user is signed in.
            binding.addFloatingButton.visibility =
                if (viewModel.profileInfo.id != -1L && user != null && (viewModel.profileInfo.id == user.id)) View.VISIBLE else View.GONE

            val repository = viewModel.repository
            // Pages are fetched in viewModelScope, so pending loads are cancelled when the view
            // model is cleared.
            val factory = ProfileTabWorkDataSourceFactory(repository.graphQlApi, viewModel.viewModelScope, viewModel.profileInfo.id)
            // The first load asks for 10 items and each later page for 5. With placeholders off,
            // the list size grows only as items arrive.
            val config = PagedList.Config.Builder()
                .setPageSize(5)
                .setInitialLoadSizeHint(10)
                .setEnablePlaceholders(false)
                .build()
            // switchMap follows the newest data source, so after a refresh the state observers
            // track the new source. The last lambda invalidates the current source, which makes
            // the paged list rebuild from the factory, starting at the first page.
            val listing = ProfileWorkProjectsResultListing(
                factory.toLiveData(config),
                factory.sourceLiveData.switchMap { it.networkState },
                factory.sourceLiveData.switchMap { it.initialLoad },
                { factory.sourceLiveData.value?.invalidate() }
            )
            viewModel.projectsListing = listing
            // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
            // destroyed.
            listing.pagedList?.observe(viewLifecycleOwner, ProfileTabWorkHandler(this, 1))
            listing.initialLoadState?.observe(viewLifecycleOwner, ProfileTabWorkHandler(this, 2))
            listing.networkState?.observe(viewLifecycleOwner, ProfileTabStateHandler(this, pInfo, 3))
        } else {
            // Without profile info no listing is built. The empty state shows the literal title
            // with the generic error text as its action label.
            showEmptyState("profileInfo is null", null, getString(R.string.network_feature_error_occurred))
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View?  {

        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentProfileTabWorkBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener(ProfileRefreshInsetsListener(this, 7))
        binding.emptyStatesView.setCallback(ProfileTabWorkEmptyStateCallback(this))
        binding.addFloatingButton.setOnClickListener(ProfileTabClickListener(this, 3))
        showProjects()
        // The adapter is created only here, so it is null before onViewCreated;
        // ProfileTabWorkSpanSizeLookup checks for that.
        adapter = ProfileWorkProjectsPagedListAdapter(this, ProfileTabWorkHandler(this, 3), ProfileTabWorkActionHandler(this, 1))
        binding.projectsRecyclerView.apply {
            // The grid has two columns. An item spans the full width only through a span size
            // lookup.
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@ProfileTabWorkFragment.adapter
        }
    }

    override fun onProjectClicked(projectId: Int, isDraft: Boolean) {
        AnalyticsManager.logEvent(AnalyticsEventType.PROFILE_WORK_PROJECT_TAP)
        // The tap is logged before the connectivity check. When offline, a toast is shown and
        // nothing else happens.
        if (!NetworkUtils.isConnected(requireContext())) {
            Toast.makeText(requireContext(), 2132084359, Toast.LENGTH_SHORT).show()
            return
        }
        if (isDraft) {
            // Drafts are not opened directly. The view model first verifies with an empty
            // password, and the handler gets the result for this projectId.
            viewModel.verifyProjectPassword("", projectId, ProfileTabWorkPasswordHandler(this, projectId, 0))
            return
        }
        BehanceActivityLauncher.launchProjectDetails(context, projectId.toString(), null, true)
    }

    override fun scrollToTop() {
        binding.projectsRecyclerView?.smoothScrollToPosition(0)
    }

    override fun refreshContent() {
        viewModel.refresh()
    }

    /**
     * A failed publish is only logged; nothing on screen changes.
     */
    override fun onProjectPublishFailed() {
        Log.e(tag, "Error publishing project")
    }

    /**
     * Hides the progress bar and the list before filling in the empty state. Null texts are passed
     * through as given.
     */
    fun showEmptyState(title: String?, description: String?, actionText: String?) {
        binding.progressBar.visibility = View.GONE
        binding.projectsRecyclerView.visibility = View.GONE
        binding.emptyStatesView.apply {
            visibility = View.VISIBLE
            setTitleText(title)
            setDescriptionText(description)
            setActionText(actionText)
            showContent()
        }
    }

    override fun onProjectUpdated() {
        viewModel.refresh()
    }

    /**
     * This is the starting state set in onViewCreated: the list is visible and the progress bar
     * and empty state are hidden.
     */
    fun showProjects() {
        binding.progressBar.visibility = View.GONE
        binding.projectsRecyclerView.visibility = View.VISIBLE
        binding.emptyStatesView.visibility = View.GONE
    }

    /**
     * Marks that a refresh is pending before reloading. The profile info is also reloaded through
     * the activity view model.
     */
    override fun onProjectPublished() {
        refreshPending = true
        viewModel.refresh()
        getActivityViewModel()?.loadInfo()
    }

    companion object
}
