/*
 * Shows a profile's projects as a paged two-column grid, loaded from a GraphQL-backed data source
 * keyed by the profile id. onCreateView inflates the binding, and onViewCreated wires
 * swipe-to-refresh, the empty-state callbacks and the grid adapter. onActivityCreated then reads
 * the profile info from the arguments, builds the paging listing in the view model and attaches
 * observers for the list, network state and activity errors. Every UI helper here uses the
 * binding, so it must already be inflated before any of them runs.
 */
package com.telvono.network.profile.ui.fragments

import androidx.lifecycle.switchMap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.toLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.telvono.behance.R
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.behance.databinding.FragmentProfileTabListBinding
import com.telvono.behancefoundation.FieldHelpers
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.ui.fragments.FragmentArgs
import com.telvono.network.profile.data.ProfileProjectsResultListing
import com.telvono.network.profile.data.ProjectListActionListener
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.repository.ProfileTabAppreciationsDataSourceFactory
import com.telvono.network.profile.ui.adapters.ProfileAppreciationProjectsPagedListAdapter
import com.telvono.network.profile.ui.base.BaseProfileProjectsTabFragment
import com.telvono.network.profile.ui.viewmodels.ProfileTabAppreciationsViewModel
import com.telvono.network.ui.activities.MainActivity
import com.telvono.network.ui.utils.BehanceActivityLauncher

class ProfileTabAppreciationsFragment : BaseProfileProjectsTabFragment(), ProjectListActionListener {
    companion object {}

    lateinit var binding: FragmentProfileTabListBinding
    lateinit var viewModel : ProfileTabAppreciationsViewModel
    lateinit var adapter: ProfileAppreciationProjectsPagedListAdapter

    // ProjectListActionListener callback
    override fun onProjectClicked (projectId : Int, optIsNsfw : Boolean) {
        AnalyticsManager.logEvent(AnalyticsEventType.PROFILE_APPRECIATIONS_PROJECT_TAP)
        // The id is passed as a string, and the other arguments are fixed values.
        BehanceActivityLauncher.launchProjectDetails(context, projectId.toString(), null, true)
    }

    override fun scrollToTop() {
        // Animates back to the first item rather than jumping there.
        binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Hides both the spinner and the list so only the empty-state view is visible; desc and action
     * may be null.
     */
    fun showEmptyState(title : String, desc: String?, action : String?) {
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.emptyStatesView.visibility = View.VISIBLE
        binding.emptyStatesView.setTitleText(title)
        binding.emptyStatesView.setDescriptionText(desc)
        binding.emptyStatesView.setActionText(action)
        binding.emptyStatesView.showContent()
    }

    override fun refreshContent() {
        // projectsListing is only assigned in onActivityCreated after profile info is found, so
        // this relies on that path having run.
        viewModel.projectsListing.refresh.invoke()
    }

    fun showContent() {
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyStatesView.visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When getActivityViewModel returns null, no error observer is attached.
        getActivityViewModel()?.errorEvent?.observe(viewLifecycleOwner,
            Observer(ProfileTabAppreciationsObserver(this, 0))
        )

        // On API 33 and above the typed FragmentArgs helper reads the argument; older versions use
        // the untyped getParcelable with the "profileInfo" key.
        val profileInfo: ProfileInfoViewItem? = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            arguments?.let { FragmentArgs.getProfileInfo(it) as ProfileInfoViewItem? }
        } else {
            arguments?.getParcelable("profileInfo")
        }

        // The factory takes no arguments, and ViewModelProvider reuses an existing instance scoped
        // to this fragment, so create runs only the first time.
        viewModel = ViewModelProvider(this, object: ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfileTabAppreciationsViewModel() as T
        }).get(ProfileTabAppreciationsViewModel::class.java)

        // Returning here leaves the listing unbuilt and no paging observers attached.
        if (profileInfo == null){
            showEmptyState("profileInfo is null", null, getString(R.string.Okay))
            return
        }
        viewModel.profileInfo = profileInfo

        // Using viewModelScope ties the source's loads to the view model's lifetime rather than
        // the view's.
        val sourceFactory = ProfileTabAppreciationsDataSourceFactory(
            viewModel.lazyRepository.value.graphQlApi,
            viewModel.viewModelScope,
            viewModel.profileInfo.id
        )

        val configBuilder = FieldHelpers.newPagedListConfigBuilder(5)
        // With placeholders off, the list only grows by items that have actually loaded.
        configBuilder.setInitialLoadSizeHint(10)
        configBuilder.setEnablePlaceholders(false)
        val pagingConfig = configBuilder.build()

        val pagedList = sourceFactory.toLiveData(pagingConfig)
        // switchMap re-subscribes to each new data source the factory emits, so the network state
        // keeps following the source created after an invalidate.
        val networkState = sourceFactory.sourceLiveData.switchMap { it.networkState }
        // Invalidating makes the factory create a fresh source that reloads from the start; before
        // any source exists the value is null and nothing happens.
        val refresh = { sourceFactory.sourceLiveData.value?.invalidate(); Unit }
        viewModel.projectsListing = ProfileProjectsResultListing(
            pagedList, networkState, refresh
        )

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
        // even if the fragment survives.
        viewModel.projectsListing.pagedList?.observe(viewLifecycleOwner,
            Observer(ProfileTabAppreciationsObserver(this, 1))
            )

        viewModel.projectsListing.networkState?.observe(
            viewLifecycleOwner,
            Observer(ProfileTabStateHandler(this, profileInfo, 1))
            )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentProfileTabListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener(ProfileRefreshInsetsListener(this, 1))

        // Retry reloads the list and the activity's profile info, while the action also reloads
        // and switches to the search tab when hosted by MainActivity.
        binding.emptyStatesView.setCallback(object: EmptyStatesView.EmptyStateCallback{
            override fun onRetry() {
                viewModel.projectsListing.refresh()
                val activityViewModel = getActivityViewModel()
                if (activityViewModel != null) {
                    activityViewModel.loadInfo()
                }
            }

            override fun onAction() {
                viewModel.projectsListing.refresh()
                val activity = activity
                if (activity is MainActivity) {
                    activity.selectSearchTab()
                }
            }
        })

        // Starts with the list visible and the other views hidden until an observer changes that.
        showContent()

        adapter = ProfileAppreciationProjectsPagedListAdapter(this)
        val recyclerView = binding.recyclerView
        val context = recyclerView.context
        // Items are laid out in two columns.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = adapter
    }
}
