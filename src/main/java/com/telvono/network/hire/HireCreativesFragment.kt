/*
 * Hosts the hire tab's list, switching one RecyclerView between a creatives adapter and a services
 * adapter according to the view model's hire type. Search text, the hire type popup and filters
 * from the filter screen all feed HireCreativesViewModel. Its paged lists, totals and network
 * states come back through observers built as HireCreativesCallback with an index.
 * handleSearchState, updateEmptyState and showTotals keep the refresh indicator, empty state and
 * subtitle in step with the current type.
 */
package com.telvono.network.hire

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentHireCreativesBinding
import com.telvono.behance.databinding.PopupWindowHireTypeFilterBinding
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.SearchNetworkState
import com.telvono.behancefoundation.data.SearchStatus
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.discover.ui.DiscoverViewClickListener
import com.telvono.network.hire.adapter.HireCreativesAdapter
import com.telvono.network.hire.adapter.ServicesSearchAdapter
import com.telvono.network.hire.data.HireCreativesFilter
import com.telvono.network.hire.data.TotalEntity
import com.telvono.network.hire.viewmodel.HireCreativesViewModel
import com.telvono.network.hire.viewmodel.HireType
import com.telvono.network.ui.fragments.BehanceMainPageFragment
import com.telvono.network.ui.utils.BehanceActivityLauncher

/**
 * The hire tab: creatives (all, freelance or full time) or freelance services, searched by text
 * and refined on the filter screen. A creative opens their profile, a service its details.
 */
class HireCreativesFragment : BehanceMainPageFragment() {

    lateinit var binding: FragmentHireCreativesBinding
    lateinit var popupBinding: PopupWindowHireTypeFilterBinding

    /**
     * Scoped to this fragment and created on first access.
     */
    val viewModel: HireCreativesViewModel by lazy {
        ViewModelProvider(this)[HireCreativesViewModel::class.java]
    }

    var creativesAdapter: HireCreativesAdapter? = null
    var servicesAdapter: ServicesSearchAdapter? = null

    /** The search bar is open for typing. */
    var searchActive = false

    private var popupWindow: PopupWindow? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hire_creatives, container, false)
        // Inflated without a parent because it becomes the PopupWindow's content.
        popupBinding = DataBindingUtil.inflate(inflater, R.layout.popup_window_hire_type_filter, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tapped user goes to callback 6. A user id opens that user's completed projects and is
        // skipped when null. The third callback opens the featured freelancers page.
        creativesAdapter = HireCreativesAdapter(
            { user -> HireCreativesCallback(this, 6).invoke(user) },
            { userId -> if (userId != null) BehanceActivityLauncher.launchCompletedProjects(requireContext(), userId, false) },
            { BehanceActivityLauncher.openUrl(requireContext(), FEATURED_FREELANCERS_URL, getString(2132083270)) }
        )
        // A null service is ignored.
        servicesAdapter = ServicesSearchAdapter { service -> if (service != null) HireCreativesCallback(this, 8).invoke(service) }
        binding.creativesList.layoutManager = LinearLayoutManager(requireContext())
        // Starts on the creatives adapter; showHireType swaps in the services adapter when that
        // type is active.
        binding.creativesList.adapter = creativesAdapter

        binding.searchButton.setOnClickListener(HireCreativesClickListener(this, 3))
        binding.backButton.setOnClickListener(HireCreativesClickListener(this, 0))
        binding.filterButton.setOnClickListener(HireCreativesClickListener(this, 1))
        binding.refreshLayout.setOnRefreshListener(HireCreativesRefreshListener(this))
        // Text changes reach the view model only while searchActive, so text set while the bar is
        // closed starts no search.
        binding.searchInput.doAfterTextChanged { text ->
            if (searchActive) viewModel.setQuery(text?.toString().orEmpty())
        }
        setupHireTypePopup()

        // Indices 0 and 1 take the paged lists, 2 and 3 the totals, and 4 and 5 the network
        // states, each pair creatives first.
        viewModel.creativesPagedList.observe(viewLifecycleOwner, HireCreativesCallback(this, 0))
        viewModel.servicesPagedList.observe(viewLifecycleOwner, HireCreativesCallback(this, 1))
        viewModel.creativesTotal.observe(viewLifecycleOwner, HireCreativesCallback(this, 2))
        viewModel.servicesTotal.observe(viewLifecycleOwner, HireCreativesCallback(this, 3))
        viewModel.creativesNetworkState.observe(viewLifecycleOwner, HireCreativesCallback(this, 4))
        viewModel.servicesNetworkState.observe(viewLifecycleOwner, HireCreativesCallback(this, 5))
        // Picks the adapter and footer from the current state at once, before any observer fires.
        showHireType(viewModel.uiStateFlow.value.hireType)
    }

    /** The hire type menu under the footer: all, freelance, full time or services. */
    private fun setupHireTypePopup() {
        // Focusable, so the window takes key input such as back while it is shown.
        val window = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        window.setOnDismissListener(HireFilterDismissListener(this))
        popupBinding.optionOne.setOnClickListener(HireTypeOptionClickListener(0, window, this))
        popupBinding.optionTwo.setOnClickListener(HireTypeOptionClickListener(1, window, this))
        popupBinding.optionThree.setOnClickListener(HireTypeOptionClickListener(2, window, this))
        popupBinding.optionFour.setOnClickListener(HireTypeOptionClickListener(3, window, this))
        // The sort button's listener gets the window and the spacing_100 size in pixels.
        binding.sortButton.setOnClickListener(DiscoverViewClickListener(resources.getDimensionPixelSize(R.dimen.spacing_100), window, this))
        popupWindow = window
    }

    /**
     * Clears the shown results before a new search; the list then shows creatives or services,
     * as the hire type chosen next asks.
     */
    fun refreshResults(clear: Boolean) {
        // With clear, both lists are emptied whatever the type, so neither kind keeps stale
        // results. The refresh indicator turns on in either case.
        if (clear) {
            creativesAdapter?.submitList(null)
            servicesAdapter?.submitList(null)
        }
        binding.refreshLayout.isRefreshing = true
    }

    /** The list that the current hire type shows, and its footer text. */
    private fun showHireType(hireType: HireType) {
        val services = hireType == HireType.SERVICES
        val adapter = if (services) servicesAdapter else creativesAdapter
        // Compared by identity, so the adapter is set only when it differs, avoiding a needless
        // reset of the list.
        if (binding.creativesList.adapter !== adapter) binding.creativesList.adapter = adapter
        binding.footerText.setText(
            when (hireType) {
                HireType.ALL -> R.string.hire_freelance_and_full_time
                HireType.FREELANCE -> R.string.hire_freelance
                HireType.FULLTIME -> R.string.hire_full_time
                HireType.SERVICES -> R.string.hire_services_available
            }
        )
    }

    /** Shows the empty state when the current list has nothing. */
    fun updateEmptyState() {
        val hireType = viewModel.uiStateFlow.value.hireType
        showHireType(hireType)
        val count = if (hireType == HireType.SERVICES) servicesAdapter?.itemCount ?: 0 else creativesAdapter?.itemCount ?: 0
        // The empty state shows only when the current type's list is empty and no load is running.
        // For example, services with 0 items while refreshing stays hidden.
        binding.emptyState.visibility = if (count == 0 && !binding.refreshLayout.isRefreshing) View.VISIBLE else View.GONE
    }

    /** How many results the search found, under the title. */
    fun showTotals(total: TotalEntity) {
        // A total of the other kind is dropped, such as a creatives total arriving while services
        // are shown. A null count shows an empty subtitle.
        if (total.isServices != (viewModel.uiStateFlow.value.hireType == HireType.SERVICES)) return
        binding.subtitleText.text = total.count?.toString().orEmpty()
    }

    /** Follows a search's load: progress, errors and the empty state; results are logged. */
    fun handleSearchState(state: SearchNetworkState, successEvent: AnalyticsEventType, errorType: AnalyticsErrorType) {
        when (state.status) {
            SearchStatus.RUNNING -> binding.refreshLayout.isRefreshing = true
            // A failure shows the empty state whatever the list holds, and logs the message at
            // ERROR level.
            SearchStatus.FAILED -> {
                binding.refreshLayout.isRefreshing = false
                AnalyticsManager.logError(errorType, state.msg, emptyMap(), BehanceLoggerLevel.ERROR)
                binding.emptyState.visibility = View.VISIBLE
            }
            else -> {
                // Any status other than RUNNING or FAILED counts as success: it logs the event and
                // re-checks the empty state.
                binding.refreshLayout.isRefreshing = false
                AnalyticsManager.logEvent(successEvent)
                updateEmptyState()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result of the filter request that carries data is used.
        if (requestCode == FILTER_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // From Android 13 the typed getter is used; older versions use the deprecated untyped
            // one.
            val filter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getParcelableExtra("ARG_HIRE_CREATIVES_SELECTED_FILTER", HireCreativesFilter::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableExtra("ARG_HIRE_CREATIVES_SELECTED_FILTER")
            }
            if (filter != null) {
                // Lists are cleared and the indicator shown before the new filters are set, so old
                // results are gone while the new search loads.
                refreshResults(true)
                viewModel.setFilters(filter)
            }
        }
    }

    override fun refreshContent() {
        // Reruns the search that is currently active.
        viewModel.retryActiveSearch()
    }

    /**
     * This page saves no extras.
     */
    override fun getSaveStateExtras(): Bundle? = null

    companion object {
        const val classInit = 0
        /**
         * The request code that onActivityResult matches for the filter screen's result.
         */
        private const val FILTER_REQUEST_CODE = 100
        /**
         * The page opened by the creatives adapter's featured freelancers callback.
         */
        private const val FEATURED_FREELANCERS_URL = "https://www.portfolio.example/updates/hire-featured-freelancers"
    }
}
