/*
 * Shows a bottom sheet for editing job filters on two tabs, full-time and freelance, each passed
 * in through arguments as a JobsFilter. When the view is created, both filters are stored in a
 * view model shared with the activity, and a nested navigation graph opens a content fragment for
 * the starting tab. Switching tabs replaces that fragment with one built from the view model's
 * filter for the new tab. onFilterSelected posts the chosen filter as a fragment result and closes
 * the sheet. If the view is destroyed before that happens, the argument filters are written back,
 * and the resultDelivered flag decides between these two paths.
 */
package com.telvono.network.jobs.ui

import androidx.compose.runtime.currentComposer
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import com.telvono.network.jobs.data.JobsFilter
import com.telvono.network.jobs.data.JobsFilterTab
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout

class JobsFilterBottomSheetFragment : BottomSheetDialogFragment(), JobsFilterSelectListener {

    companion object {
        /**
         * The result is set on the activity's supportFragmentManager, so a listener must be
         * registered there with this key to receive it.
         */
        const val REQUEST_KEY = "JobsFilterBottomSheet_REQUEST"
        const val RESULT_KEY = "ARG_JOBS_FILTER_RESULT"
    }

    /**
     * Scoped to the activity, so edits made in the sheet stay visible to the activity's other
     * fragments after it closes, which is why onDestroyView may need to write the originals back.
     */
    private val viewModel: JobsFilterSharedViewModel by activityViewModels()
    /**
     * Only onFilterSelected sets this, and onDestroyView reads it; a new fragment instance starts
     * as false.
     */
    private var resultDelivered = false

    override fun getTheme(): Int {
        return R.style.AppTheme_BottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener(this, 1))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): android.view.View {
        return inflater.inflate(R.layout.fragment_filter_bottom_sheet_container, container, false)
    }

    override fun onDestroyView() {
        // Dismissed without applying: restore the filters the sheet was opened with
        if (!resultDelivered) {
            // Parses the arguments the same way onViewCreated does. The typed getParcelable is
            // used from API 33 on. A missing Bundle or key falls back to an empty filter tagged
            // with its tab, so the rollback resets that tab to defaults.
            val fullTimeFilter = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("ARG_FULLTIME_FILTER", JobsFilter::class.java)
                } else {
                    it.getParcelable<JobsFilter>("ARG_FULLTIME_FILTER")
                }
            } ?: JobsFilter(filterTab = JobsFilterTab.FULLTIME)
            val freelanceFilter = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("ARG_FREELANCE_FILTER", JobsFilter::class.java)
                } else {
                    it.getParcelable<JobsFilter>("ARG_FREELANCE_FILTER")
                }
            } ?: JobsFilter(filterTab = JobsFilterTab.FREELANCER)
            // Both tabs are restored, whichever ones the user changed.
            viewModel.setFilterForTab(fullTimeFilter)
            viewModel.setFilterForTab(freelanceFilter)
        }
        super.onDestroyView()
    }

    override fun onFilterSelected(selectedFilters: JobsFilter) {
        // Set before dismiss() so that the onDestroyView that follows skips the rollback.
        resultDelivered = true
        requireActivity().supportFragmentManager.setFragmentResult(
            REQUEST_KEY,
            Bundle().apply {
                putParcelable(RESULT_KEY, selectedFilters)
            }
        )
        dismiss()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fullTimeFilter = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("ARG_FULLTIME_FILTER", JobsFilter::class.java)
            } else {
                it.getParcelable<JobsFilter>("ARG_FULLTIME_FILTER")
            }
        } ?: JobsFilter(filterTab = JobsFilterTab.FULLTIME)
        val freelanceFilter = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("ARG_FREELANCE_FILTER", JobsFilter::class.java)
            } else {
                it.getParcelable<JobsFilter>("ARG_FREELANCE_FILTER")
            }
        } ?: JobsFilter(filterTab = JobsFilterTab.FREELANCER)
        // A missing value, or one that is not a JobsFilterTab, opens the sheet on the freelance
        // tab.
        val initialTab = arguments?.getSerializable("ARG_INITIAL_FILTER_TAB") as? JobsFilterTab
            ?: JobsFilterTab.FREELANCER

        // Both tabs are stored before the graph is set, so a later tab switch can read a filter
        // for either tab.
        viewModel.setFilterForTab(fullTimeFilter)
        viewModel.setFilterForTab(freelanceFilter)

        val initialFilter = when (initialTab) {
            JobsFilterTab.FULLTIME -> fullTimeFilter
            JobsFilterTab.FREELANCER -> freelanceFilter
        }

        val navHostFragment = childFragmentManager.findFragmentById(R.id.filter_bottom_sheet_nav_host) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.jobs_filter_navigation)
        // The start destination receives the initial tab's filter together with the tab itself.
        navController.setGraph(navGraph, JobsFilterContentFragmentArgs(initialFilter, initialTab).toBundle())

        // These lookups throw if the inflated layout lacks these ids.
        val titleContainer = view.findViewById<View>(R.id.jobs_filter_title_view_container)!!
        val titleComposeView = titleContainer.findViewById<ComposeView>(
            R.id.jobs_filter_title_compose_view
        )!!
        titleComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        titleComposeView.setContent {
            JobsFilterComposable(this@JobsFilterBottomSheetFragment, 1).invoke(currentComposer, 0)
        }

        val tabLayout = titleContainer.findViewById<TabLayout>(
            R.id.jobs_filter_content_jobs_type_tab_layout
        )!!
        // Position 0 is freelance and position 1 is full-time; both tabIndex and the listener's
        // position mapping depend on this order.
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.jobs_filter_freelance)))
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.jobs_filter_fulltime)))

        val tabIndex = when (initialTab) {
            JobsFilterTab.FULLTIME -> 1
            JobsFilterTab.FREELANCER -> 0
        }
        // Selected before the listener is attached, so this first selection does not navigate; the
        // graph already shows the initial tab.
        tabLayout.getTabAt(tabIndex)?.select()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val selectedTab = when (tab.position) {
                    0 -> JobsFilterTab.FREELANCER
                    else -> JobsFilterTab.FULLTIME
                }
                // The filter's tab is overwritten to match selectedTab. For example, tapping
                // position 1 loads the full-time filter and sends it with FULLTIME.
                val filterForSelectedTab = viewModel.getFilterForTab(selectedTab)
                // Popping the content destination inclusively removes the current content
                // fragment, so the back stack holds only one content fragment however often tabs
                // are switched.
                navController.navigate(
                    R.id.jobs_filter_content_fragment,
                    JobsFilterContentFragmentArgs(filterForSelectedTab.copy(filterTab = selectedTab), selectedTab).toBundle(),
                    androidx.navigation.NavOptions.Builder()
                        .setPopUpTo(R.id.jobs_filter_content_fragment, true)
                        .build()
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Tapping the already selected tab leaves its fragment as it is.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
