/*
 * Runs the jobs screen: a tab pager of job listings, with an info row and an availability check
 * row above it that are driven by view-model state. onViewCreated creates the view model, wires
 * the pager, tab titles and page-change callback once, and then collects uiStateFlow while the
 * view is started to redraw the count text, filter indicator and availability row. Selecting a
 * page writes the chosen tab into the view model's uiState, and the collector redraws from the
 * state it receives. Four views share one click listener class, told apart by integer codes, and
 * filter sheet results arrive through a fragment result listener. onResume logs a page view
 * carrying the selected tab, pro status and an eligibility checklist.
 */
package com.telvono.network.jobs.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentJobsTabBinding
import com.telvono.network.analytics.AnalyticsPageViewId
import com.telvono.behancefoundation.utils.BehanceGatekeeperFlags
import com.telvono.behancefoundation.utils.BehanceGatekeeperUtil
import com.telvono.behancefoundation.utils.IMSJumpTokenUtil
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.jobs.analytics.JobAnalytics
import com.telvono.network.jobs.data.JobsTabItem
import com.telvono.network.jobs.data.UserJobEligibilityFailure
import com.telvono.network.jobs.ui.adapters.JobsTabViewPagerAdapter
import com.telvono.network.jobs.viewmodel.JobsTabViewModel
import com.telvono.network.ui.fragments.BehanceMainPageFragment
import com.telvono.network.ui.utils.BehanceActivityLauncher
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class JobsTabFragment : BehanceMainPageFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentJobsTabBinding
    /**
     * Assigned only in onViewCreated, which is why onResume checks isInitialized before reading
     * it.
     */
    lateinit var viewModel: JobsTabViewModel
    /**
     * Stays null until the pager is first given an adapter in onViewCreated.
     */
    var pagerAdapter: JobsTabViewPagerAdapter? = null

    override fun getSaveStateExtras(): Bundle? = null
    override fun refreshContent() {
        TODO("Not yet implemented")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentJobsTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory ignores modelClass and always constructs JobsTabViewModel, so the unchecked
        // cast only holds for this request; the model is scoped to this fragment.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return JobsTabViewModel() as T
                }
            }
        )[JobsTabViewModel::class.java]
        // Marks the title as a heading so screen readers can jump to it.
        ViewCompat.setAccessibilityHeading(binding.titleText, true)

        // Builds the adapter, tab mediator and page callback only when the pager does not already
        // hold an adapter, so they are not attached twice.
        if (binding.viewPager.adapter == null) {
            val allTabs = JobsTabItem.all()
            pagerAdapter = JobsTabViewPagerAdapter(childFragmentManager, allTabs, lifecycle)
            binding.viewPager.adapter = pagerAdapter
            // Setting the limit to the tab count keeps every tab page created, so swiping does not
            // rebuild pages.
            binding.viewPager.offscreenPageLimit = allTabs.size

            // Tab labels come from the same allTabs list, so tab N is titled for the page at
            // position N.
            TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                JobsTabTitleStrategy(allTabs)
            ).attach()

            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Maps the pager position back to a tab by index, which relies on
                    // JobsTabItem.all() giving the same order that was passed to the adapter.
                    val currentTab = JobsTabItem.all()[position]
                    viewModel.uiState.update { state -> state.copy(selectedTab = currentTab) }
                }
            })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts from the
            // current state when it is started again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { uiState ->
                    val selectedTab = uiState.selectedTab
                    val tabItemCounts = uiState.tabItemCounts
                    val userAvailabilityInfo = uiState.userAvailability
                    // Applied and Saved always count as empty; other tabs count as empty when
                    // their count is missing or zero, e.g. ForYou with 12 shows the row, while
                    // Freelance with no entry falls back to 0 and hides it.
                    val showEmptyState =
                        (selectedTab == JobsTabItem.Applied || selectedTab == JobsTabItem.Saved) ||
                                (tabItemCounts[selectedTab] ?: 0) <= 0

                    binding.infoRow.isVisible = !showEmptyState
                    binding.jobsCountText.isVisible = !showEmptyState
                    binding.infoRowDivider.isVisible = !showEmptyState
                    binding.infoRowActionButton.isVisible = !showEmptyState
                    val remainingTabs = tabItemCounts[selectedTab] ?: 0
                    // The count both selects the plural form and fills the format argument.
                    val quantityString = resources.getQuantityString(
                        R.plurals.jobs_tab_pagination_remaining_jobs_count,
                        remainingTabs,
                        remainingTabs
                    )
                    val appendTxtValue =
                        quantityString + " " + getString(R.string.jobs_tab_pagination_more_jobs_available)
                    val spannable = SpannableString(appendTxtValue)
                    // Only the appended sentence is coloured: if quantityString is 7 characters
                    // long, the span runs from index 8 to the end, skipping the joining space at
                    // index 7.
                    spannable.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.jobs_accent_cyan)),
                        quantityString.length + 1, // skip the space
                        appendTxtValue.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.jobsCountText.text = spannable
                    // The when covers every JobsTabItem case; ForYou shares the freelance filter's
                    // count, and Applied and Saved never show the indicator.
                    binding.filterIndicator.isVisible =
                        when (selectedTab) {
                            JobsTabItem.ForYou -> uiState.freelanceFilter.activeFilterCount > 0
                            JobsTabItem.Freelance -> uiState.freelanceFilter.activeFilterCount > 0
                            JobsTabItem.Applied -> false
                            JobsTabItem.Saved -> false
                            JobsTabItem.Fulltime -> uiState.fulltimeFilter.activeFilterCount > 0
                        }
                    // Shown only for pro creators on ForYou or Freelance who have at least one
                    // failure; a null availability fails the == true test and hides the row.
                    binding.availabilityCheckRow.isVisible =
                        userAvailabilityInfo?.isCreatorPro == true &&
                                (selectedTab == JobsTabItem.ForYou || selectedTab == JobsTabItem.Freelance) &&
                                userAvailabilityInfo.eligibilityFailures.isNotEmpty()
                    // The containers are switched even while the row is hidden: two or more
                    // failures show the generic container, and exactly one failure (singleOrNull
                    // returns it) shows that failure's own icon and title.
                    if (userAvailabilityInfo != null && userAvailabilityInfo.eligibilityFailures.isNotEmpty()) {
                        val singleFailureType =
                            userAvailabilityInfo.eligibilityFailures.singleOrNull()
                        if (userAvailabilityInfo.eligibilityFailures.size >= 2) {
                            binding.genericAvailabilityContainer.isVisible = true
                            binding.singleAvailabilityCheckContainer.isVisible = false
                        } else if (singleFailureType != null) {
                            binding.genericAvailabilityContainer.isVisible = false
                            binding.singleAvailabilityCheckContainer.isVisible = true
                            binding.singleAvailabilityCheckIcon.setImageResource(singleFailureType.iconResId)
                            binding.singleAvailabilityCheckTitle.setText(singleFailureType.titleResId)
                        }
                    }
                }
            }
        }

        // Registered on the activity's fragment manager under this request key and tied to
        // viewLifecycleOwner, so the listener is removed when this view is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "JobsFilterBottomSheet_REQUEST",
            viewLifecycleOwner,
            JobsFilterResultListener(this)
        )

        // Each clickable view gets its own code for the shared listener: 0 availability row, 1
        // edit availability, 2 info-row action, 3 count text.
        binding.editAvailabilityButton.setOnClickListener(
            JobsTabActionListener(
                this,
                1,
            )
        )
        binding.infoRowActionButton.setOnClickListener(
            JobsTabActionListener(
                this,
                2,
            )
        )
        binding.availabilityCheckRow.setOnClickListener(
            JobsTabActionListener(
                this,
                0,
            )
        )
        binding.jobsCountText.setOnClickListener(
            JobsTabActionListener(
                this,
                3,
            )
        )
        // Starts the availability request only after the collector and click listeners are in
        // place.
        viewModel.getUserAvailabilityForJobs()
    }

    override fun onResume() {
        super.onResume()
        if (::viewModel.isInitialized) {
            val uiState = viewModel.uiStateFlow.value
            // Falls back to an empty string when the tab's class has no simple name.
            val activeListingType = uiState.selectedTab::class.simpleName ?: ""
            val userAvailability = uiState.userAvailability
            val isProUser = userAvailability?.isCreatorPro ?: false
            val failures = userAvailability?.eligibilityFailures ?: emptySet()
            // Each flag is true when its failure is absent, so a null availability (an empty set)
            // reports all three as true.
            val todoListStatus = JSONObject().apply {
                put("hasSetAvailability", !failures.contains(UserJobEligibilityFailure.NOT_AVAILABLE_FOR_WORK))
                put("hasPaymentConnected", !failures.contains(UserJobEligibilityFailure.PAYMENT_NOT_CONNECTED))
                put("hasEnoughProjects", !failures.contains(UserJobEligibilityFailure.MINIMUM_PROJECTS_NOT_MET))
            }.toString()
            val properties = buildMap {
                put("activeListingType", activeListingType)
                // userId is added only when a current user id exists, and is stored as a string.
                JobAnalytics.getCurrentUserId()?.let { put("userId", it.toLong().toString()) }
                put("isProUser", isProUser.toString())
                put("todoListStatus", todoListStatus)
            }
            AnalyticsManager.logPageViewWithParams(AnalyticsPageViewId.JOBS, properties)
        }
    }

    fun selectTab(tab: JobsTabItem) {
        // indexOf returns -1 for a tab that is not in the list, and that case is ignored.
        val index = JobsTabItem.all().indexOf(tab)
        if (index >= 0) {
            binding.viewPager.setCurrentItem(index)
        }
    }

    fun navigateToEditAvailabilityWebView() {
        // When offline, shows a toast instead of opening any page.
        if (NetworkUtils.isConnected(requireContext())) {
            viewLifecycleOwner.lifecycleScope.launch {
                val useMobileOptimizedWebview =
                    BehanceGatekeeperUtil.isFeatureEnabled(requireContext(), BehanceGatekeeperFlags.mobile_optimized_webview)
                // The gatekeeper flag chooses between opening the plain availability URL in a web
                // view and opening it through a jump token.
                if (useMobileOptimizedWebview) {
                    BehanceActivityLauncher.launchWebView(
                        requireContext(),
                        "https://www.portfolio-network.example/profile/availability?view=mobile",
                        getString(R.string.edit_availability)
                    )
                } else {
                    // The token is built on IO; withContext then resumes on the lifecycle scope's
                    // main dispatcher, where the launch happens.
                    val url = withContext(Dispatchers.IO) {
                        IMSJumpTokenUtil.createJumpToken("https://www.portfolio-network.example/profile/availability?view=mobile")
                    }
                    BehanceActivityLauncher.launchJumpUrl(
                        requireContext(),
                        url,
                        getString(R.string.edit_availability)
                    )
                }
            }
        } else {
            Toast.makeText(
                requireContext(),
                R.string.network_toast_message_you_are_not_connected_to_the_internet,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
