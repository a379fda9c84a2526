/*
 * Shows a profile's services tab: it builds a fragment-scoped ViewPagerMemberViewModel from the
 * fragment arguments and feeds the view model's paged services into a ServiceListAdapter on a
 * RecyclerView. It also observes network state, the availability timeline and the disabled-row
 * flag. onActivityCreated must run initViewModel before initUI, because the adapter is built from
 * viewModel.isOwner and openingThread. The swipe-refresh enabled state comes from an
 * activity-scoped profile view model that all tabs share. Load failures go to showError, which
 * either logs and shows a problem view or shows a no-network view.
 */
package com.telvono.network.profile.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.telvono.becore.data.ResultState
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentProfileTabServicesBinding
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.Status
import com.telvono.behancefoundation.data.hireme.TimelineOption
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.profile.data.ViewPagerItemType
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.ui.adapters.ServiceListAdapter
import com.telvono.network.profile.ui.base.BaseProfileViewModel
import com.telvono.network.profile.ui.base.BaseViewPagerFragment
import com.telvono.network.profile.ui.base.BaseViewPagerProjectsFragment
import com.telvono.network.profile.ui.viewmodels.ProfileViewModel
import com.telvono.network.profile.ui.viewmodels.ProfileViewModelFactory
import com.telvono.network.profile.ui.viewmodels.ViewPagerMemberViewModel
import com.telvono.network.services.data.ServiceInfoArgs
import com.telvono.network.ui.utils.BehanceActivityLauncher

/**
 * Requires arg "profileInfo" of type com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
 * to load the specific owner
 * Requires arg "type" of type com.telvono.network.profile.data.ViewPagerItemType
 */
class ViewPagerMemberServicesFragment : BaseViewPagerFragment() {
    //region Fields and Constants

    private lateinit var viewModel: ViewPagerMemberViewModel
    /**
     * Assigned in onCreateView. Every other method reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: FragmentProfileTabServicesBinding

    /**
     * Stays null until initUI runs. That is why observers registered earlier in initViewModel
     * reach it only through safe calls.
     */
    private var servicesAdapter : ServiceListAdapter? = null
    /**
     * Holds the most recent value from services.availabilityTimeline. A tile click passes it
     * along, and it is still null if that LiveData has not emitted yet.
     */
    private var timelineOption: TimelineOption? = null
    /**
     * The adapter reads this once, at construction. After that, changes reach the adapter only
     * through setHasDisabledService in the observer below.
     */
    private var hasDisabledServicesRow = true

    //endregion

    companion object {
        /**
         * Puts profileInfo and type under the "profileInfo" and "type" keys that initViewModel
         * reads back. Because they live in the arguments Bundle, they survive fragment recreation.
         */
        fun newInstance(profileInfo: ProfileInfoViewItem, type: ViewPagerItemType) = ViewPagerMemberServicesFragment().apply {
            arguments = BaseViewPagerProjectsFragment.bundleOf(profileInfo, type)
        }
    }

    //region Override Methods
    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        binding = FragmentProfileTabServicesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The view model is set up first, since initUI builds the adapter from viewModel fields.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        initViewModel()
        initUI()
        super.onActivityCreated(savedInstanceState)
    }
    //endregion

    //region Init Methods

    private fun initUI() {
        // swipe refresh follows the enable-refresh state of the activity's profile view model
        getActivityViewModel()?.enableRefreshLiveData?.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isEnabled = it
        }
        // The spinner is cleared as soon as refreshPage is called, so loading feedback comes only
        // from progressBar.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshPage()
            binding.swipeRefreshLayout.isRefreshing = false
        }
        servicesAdapter = ServiceListAdapter(
            isOwnServicesPageOpen = viewModel.isOwner,
            shouldShowDisabledServiceRow = hasDisabledServicesRow,
            onServiceTileClickAction = { freelanceService ->
                BehanceActivityLauncher.launchServices(
                    requireContext(),
                    ServiceInfoArgs(
                        openingThread = viewModel.openingThread,
                        overrideOpeningService = freelanceService,
                        overrideTimelineOption = timelineOption,
                        entryPointName = "service_tab"
                    )
                )
            },
            disabledRowToggleAction = { isChecked ->
                if (isChecked) {
                    // Checking the toggle calls setDisableServiceRow, unchecking it calls
                    // removeDisableServiceRow. Only an Error result is handled, and only with a
                    // short toast.
                    viewModel.setDisableServiceRow { resultState ->
                        if (resultState is ResultState.Error) {
                            Toast.makeText(requireContext(),
                            getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    viewModel.removeDisableServiceRow { resultState ->
                        if (resultState is ResultState.Error) {
                            Toast.makeText(requireContext(),
                            getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        )
        // Attaching the adapter is the last step, once every callback is wired.
        binding.recyclerView.adapter = servicesAdapter
    }

    private fun initViewModel() {
        // The factory ignores modelClass and always returns a new ViewPagerMemberViewModel. The
        // provider calls create only when this fragment has no such view model yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ViewPagerMemberViewModel() as T
            }
        })[ViewPagerMemberViewModel::class.java]

        // From API 33 the typed getParcelable overload is used, and older versions fall back to
        // the untyped generic call. Either branch yields null if arguments or the key is missing.
        val profileInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable(
                    "profileInfo",
                    ProfileInfoViewItem::class.java
                )
            else
                arguments?.getParcelable<ProfileInfoViewItem>("profileInfo")

        val type =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                arguments?.getParcelable(
                    "type",
                    ViewPagerItemType::class.java
                )
            else
                arguments?.getParcelable<ViewPagerItemType>("type")

        // If either argument is missing, viewModel.init is skipped and an error view is shown. The
        // observers below are still registered on the uninitialised view model.
        if (profileInfo != null) {
            if (type != null) {
                viewModel.init(profileInfo, type)
            } else {
                showError("type is null")
            }
        } else {
            showError("profileInfo is null")
        }

        // Each of these LiveData properties may be null, so each observer is attached only when
        // its source exists.
        val services = viewModel.services
        services.pagedList?.observe(viewLifecycleOwner) { servicesAdapter?.submitList(it) }
        // progressBar is driven both by this status and by loadingLiveData below, and whichever
        // emits last wins. For example, RUNNING makes it VISIBLE and a later isLoading=false hides
        // it.
        services.networkState?.observe(viewLifecycleOwner) { networkState ->
            binding.progressBar.visibility =
                if (networkState.status == Status.RUNNING) View.VISIBLE else View.GONE
            if (networkState.status == Status.FAILED) {
                // A null msg leaves the text as "Something went wrong " with a trailing space.
                showError("Something went wrong ${networkState.msg ?: ""}")
            }
        }
        services.availabilityTimeline?.observe(viewLifecycleOwner) { timelineOption = it }
        // The field is updated as well as the adapter, so the two stay in step.
        services.hasDisabledServiceRow?.observe(viewLifecycleOwner) {
            hasDisabledServicesRow = it
            servicesAdapter?.setHasDisabledService(it)
        }

        // The adapter is told whether the item at the end of the list has loaded.
        viewModel.onServicesItemAtEndLoaded.observe(viewLifecycleOwner) {
            servicesAdapter?.setItemAtEndLoaded(it)
        }

        viewModel.loadingLiveData().observe(
            viewLifecycleOwner,
            { isLoading -> binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE })
    }
    //endregion

    private fun showError(msg: String) {
        // Each call replaces the callback. Regaining the network reloads through refreshPage, and
        // the action button does nothing.
        binding.emptyStatesView.apply {
            setCallback(object : EmptyStatesView.EmptyStateCallback {
                override fun onNetworkConnectionGained() {
                    viewModel.refreshPage()
                }

                override fun onEmptyStateActionClicked() {}
            })
            // Only online failures are logged to analytics and shown with the message text.
            // Offline failures show the no-network view and are not logged.
            if (NetworkUtils.isDeviceOnline(requireContext())) {
                AnalyticsManager.logError(
                        AnalyticsErrorType.PROFILE_LOAD_SERVICES_TAB_ERROR,
                        msg, mapOf(), BehanceLoggerLevel.ERROR
                )
                setProblemConnectingDescriptionText(msg)
                showProblemConnectingView()
            } else {
                showNoNetworkView()
            }
        }
    }

    override fun scrollToTop() {
        // Jumps without animation to the first adapter position.
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * The returned model is scoped to the activity, so tabs share it. create runs only when the
     * activity has none yet, and then builds the ProfileViewModel with ProfileViewModelFactory.
     * Returns null when detached.
     */
    private fun getActivityViewModel(): BaseProfileViewModel? {
        // The return inside run exits getActivityViewModel, so the null on the last line is
        // reached only when activity is null.
        activity?.run {
            return ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ProfileViewModelFactory.create(modelClass) as T
                }
            })[ProfileViewModel::class.java]
        }
        return null
    }
}
