/*
 * Shows a profile's services as a paged list in a swipe-to-refresh RecyclerView, with an
 * empty-state view for errors. When the activity is created, the fragment reads the profile from
 * its arguments, decides whether the viewer owns the profile, and builds a paged listing from a
 * data-source factory. It stores that listing in a fragment-scoped view model. Lifecycle-bound
 * observers on the listing's LiveData streams, and on the view model's own network state, receive
 * updates through handler objects. Both retry and refresh go through the listing's refresh
 * callback, so the listing must be built before either runs.
 */
package com.telvono.network.profile.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.databinding.FragmentProfileTabServicesBinding
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.hireme.TimelineOption
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.ui.fragments.FragmentArgs
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.repository.ServicesBoundaryCallback
import com.telvono.network.profile.repository.ServicesInvalidateCallback
import com.telvono.network.profile.ui.adapters.ServiceListAdapter
import com.telvono.network.profile.ui.base.BaseProfileTabFragment
import com.telvono.network.profile.ui.viewmodels.ProfileTabServicesViewModel
import com.telvono.network.services.data.ServicesResultListing
import com.telvono.network.services.repository.ServicesDataSourceFactory

class ProfileTabServicesFragment : BaseProfileTabFragment() {

    companion object {}

    lateinit var binding: FragmentProfileTabServicesBinding
    lateinit var viewModel: ProfileTabServicesViewModel
    var adapter: ServiceListAdapter? = null
    /**
     * Read only when the adapter is built in onActivityCreated, so changing it afterwards does not
     * affect the existing adapter.
     */
    var isEditable: Boolean = true
    var timelineOption: TimelineOption? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProfileTabServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Needs binding, so it only works after onCreateView has run.
     */
    override fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The factory ignores the requested class and always builds a ProfileTabServicesViewModel.
        // The provider is scoped to this fragment, so create runs only when no stored instance
        // exists.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return ProfileTabServicesViewModel() as T
            }
        }).get(ProfileTabServicesViewModel::class.java)

        // On API 33 and above the profile comes from FragmentArgs. On older versions it is read
        // directly from the "profileInfo" argument key.
        val profileInfo: ProfileInfoViewItem? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let { FragmentArgs.getProfileInfo(it) as ProfileInfoViewItem? }
        } else {
            arguments?.getParcelable<ProfileInfoViewItem>("profileInfo")
        }
        if (profileInfo != null) {
            viewModel.profileInfo = profileInfo

            val currentUser = BehanceUserManager.getInstance().currentUser
            // True only when a user is signed in and that user's id matches the profile's id. The
            // value is later handed to the adapter.
            viewModel.servicesFlag =
                currentUser != null && currentUser.id == viewModel.profileInfo.id
        } else {
            showError("profileInfo is null")
        }

        // Paged listing of the profile's services: 24 per page, 48 on first load, no placeholders
        val repository = viewModel.repository
        val scope = viewModel.viewModelScope
        val userId = viewModel.profileInfo.id
        // Uses postValue, so the callback can report from a thread other than the main thread.
        val onItemAtEndLoaded = { loaded: Boolean -> viewModel.networkState.postValue(loaded) }
        val factory = ServicesDataSourceFactory(repository.graphQlApi, userId, scope)
        val config = PagedList.Config.Builder()
            .setPageSize(24)
            .setInitialLoadSizeHint(48)
            .setEnablePlaceholders(false)
            .build()
        // The boundary callback reports to the view model through onItemAtEndLoaded when the
        // last loaded item is reached.
        val pagedList = factory.toLiveData(config, boundaryCallback = ServicesBoundaryCallback(onItemAtEndLoaded))
        // Each switchMap follows whatever data source sourceLiveData currently holds. Observers
        // keep receiving state after the factory replaces its source.
        val listing = ServicesResultListing(
            factory.sourceLiveData.switchMap { it.networkState },
            factory.sourceLiveData.switchMap { it.availabilityTimeline },
            pagedList,
            factory.sourceLiveData.switchMap { it.hasDisabledServiceRow },
            ServicesInvalidateCallback(factory, 0)
        )
        viewModel.servicesListing = listing

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not collect duplicates.
        listing.pagedList?.observe(viewLifecycleOwner, ProfileTabServicesHandler(this, 4))
        listing.networkState?.observe(viewLifecycleOwner, ProfileTabServicesHandler(this, 5))
        listing.availabilityTimeline.observe(viewLifecycleOwner, ProfileTabServicesHandler(this, 6))
        listing.hasDisabledServiceRow.observe(viewLifecycleOwner, ProfileTabServicesHandler(this, 7))

        viewModel.networkState.observe(viewLifecycleOwner, ProfileTabServicesHandler(this, 8))

        getActivityViewModel()?.errorEvent?.observe(viewLifecycleOwner, ProfileTabServicesHandler(this, 0))

        binding.swipeRefreshLayout.setOnRefreshListener(ProfileRefreshInsetsListener(this, 5))
        // Gets a snapshot of servicesFlag and isEditable at construction time, plus two handlers
        // for its item callbacks.
        adapter = ServiceListAdapter(
            viewModel.servicesFlag,
            isEditable,
            ProfileTabServicesHandler(this, 2),
            ProfileTabServicesHandler(this, 3))
        binding.recyclerView.adapter = adapter
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Installs a retry callback that refreshes the listing, and leaves the action callback empty.
     * When connected, it logs the message to analytics and shows it in the empty-state view;
     * otherwise it shows the generic problem state.
     */
    fun showError(message: String) {
        val emptyStatesView = binding.emptyStatesView
        emptyStatesView.setCallback(object: EmptyStatesView.EmptyStateCallback {
            override fun onRetry() {
                viewModel.servicesListing.refresh.invoke()
            }

            override fun onAction() {
            }
        })

        val context = requireContext()
        if (NetworkUtils.isConnected(context)) {
            AnalyticsManager.logError(
                AnalyticsErrorType.PROFILE_LOAD_SERVICES_TAB_ERROR, message, emptyMap(), BehanceLoggerLevel.ERROR
            )
            emptyStatesView.setProblemConnectingDescriptionText(message)
            emptyStatesView.showNoNetwork()
        } else {
            emptyStatesView.showProblem()
        }
    }

    /**
     * Uses the same refresh path as the empty-state retry, so it needs servicesListing to have
     * been assigned in onActivityCreated.
     */
    override fun refreshContent() {
        viewModel.servicesListing.refresh.invoke()
    }
}
