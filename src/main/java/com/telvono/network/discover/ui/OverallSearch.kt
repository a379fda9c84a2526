/*
 * Shows a three-tab feed screen (Explore, For You and Following) in a pager that cannot be swiped,
 * with a toolbar that switches between a tab row and a search field. onViewCreated sets up the
 * pager, the tabs and the listeners, and builds toolbar layouts as ConstraintSets cloned from the
 * toolbar. It also registers a data saver receiver, which onDestroyView unregisters. Search bar
 * events reach the activity-scoped view model as SearchBarAction values, and an observer passes
 * each one to performTransition, which animates a layout change and picks a tab. Filter results
 * come back through onActivityResult, are copied into a filter object on the view model, and a
 * clear event is posted.
 */
package com.telvono.network.discover.ui

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentOverallSearchBinding
import com.telvono.behancefoundation.data.discover.filters.CreativeFieldCategory
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.behancefoundation.utils.DataSaverUtil
import com.telvono.beprojects.utils.ProjectTransitionController
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.HeartbeatHelper
import com.telvono.network.discover.filters.mapper.DiscoverFilterMapper
import com.telvono.network.discover.filters.model.DiscoverFiltersModel
import com.telvono.network.discover.viewmodels.OverallSearchViewModel
import com.telvono.network.discover.viewmodels.SearchBarStatus
import com.telvono.network.dto.CityDTO
import com.telvono.network.dto.CountryDTO
import com.telvono.network.dto.CreativeFieldDTO
import com.telvono.network.dto.StateDTO
import com.telvono.network.dto.enums.CreativeFieldCategory as CreativeFieldCategoryDTO
import com.telvono.network.dto.enums.FeedType
import com.telvono.network.dto.enums.SearchBarAction
import com.telvono.network.immersivefeed.adapter.OverallExploreAdapter
import com.telvono.network.immersivefeed.model.OverallSearchTabItem
import com.telvono.network.immersivefeed.ui.ContentBaseFeedFragment
import com.telvono.network.ui.fragments.BehanceMainPageFragment
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected
import com.telvono.network.ui.snackbars.NetworkErrorSnackBar
import com.telvono.network.utils.DataSaverNetworkAlertUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.lang.ref.WeakReference

/**
 * Implements the active-fragment interface by passing location and size questions to whichever
 * feed fragment the pager currently shows.
 */
class OverallSearch : BehanceMainPageFragment(), ProjectTransitionController.ActiveFragmentInterface {

    /**
     * Set in onCreateView. getCurrentFeedFragment, selectForYouTab and selectFollowingTab check
     * isInitialized before using it, but selectExploreTab does not, so selectExploreTab needs
     * onCreateView to have run first.
     */
    lateinit var binding: FragmentOverallSearchBinding
    /**
     * Created in onViewCreated and set to null in onDestroyView. While it is null, the select
     * methods fall back to fixed tab positions.
     */
    var adapter: OverallExploreAdapter? = null
    /**
     * Scoped to the activity, so the query, filters, submission count and selected tab outlive
     * this view and are shared with other fragments of that activity.
     */
    val viewModel: OverallSearchViewModel by activityViewModels()
    /**
     * Each data saver broadcast reads the current state from the singleton and passes it on. The
     * lambda reads networkCallback only when a broadcast arrives, so it finds that field set even
     * though it is declared further down.
     */
    private val dataSaverReceiver = DataSaverUtil.DataSaverUpdateBroadcastReceiver {
        networkCallback.setBestNetworkStatus(DataSaverUtil.getInstance().getIsDataSaverNetworkActive())
    }

    /** Keeps whether the data saver network is active; a change redraws the visible feed. */
    private val networkCallback = object {
        // Null until the first report, so the first status always counts as a change and causes
        // one redraw.
        var isDataSaverActive: Boolean? = null

        fun setBestNetworkStatus(isActive: Boolean) {
            if (isDataSaverActive != isActive) {
                isDataSaverActive = isActive
                // Rebinds every item of the current page's feed list. A null anywhere in the
                // chain, such as no cached fragment or no view, skips the redraw.
                getCurrentFeedFragment()?.binding?.feedRecycler?.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * One toolbar layout per search bar state, all cloned in onViewCreated. performTransition
     * applies them, so it must not run before onViewCreated.
     */
    private lateinit var followingConstraintSet: ConstraintSet
    private lateinit var exploreConstraintSet: ConstraintSet
    private lateinit var selectedConstraintSet: ConstraintSet
    private lateinit var forYouConstraintSet: ConstraintSet
    private lateinit var filterPopupConstraintSet: ConstraintSet
    private lateinit var emptyStateConstraintSet: ConstraintSet

    companion object {
        /**
         * Explore's position, used when the adapter is null. It matches Explore's index in the tab
         * list built in onViewCreated.
         */
        private const val tabIndexDefault = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOverallSearchBinding.inflate(inflater, container, false)
        HeartbeatHelper.setNavStack("OVERALL_EXPLORE")
        // Marks Explore as selected before the pager exists. A deep link handled in onViewCreated,
        // or a later trackTab call, overwrites it.
        viewModel.selectedTab = OverallSearchTabItem.Explore
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This order fixes each tab's pager position: Explore 0, For You 1, Following 2. trackTab,
        // the tab listener, getFirstFeedFragment and the fallback indices in the select methods
        // all rely on it.
        val tabs = listOf(OverallSearchTabItem.Explore, OverallSearchTabItem.ForYou, OverallSearchTabItem.Following)
        adapter = OverallExploreAdapter(this, tabs)
        binding.resultsPager.adapter = adapter
        // With swiping off, pages change only through the tab row or the select methods.
        binding.resultsPager.isUserInputEnabled = false



        binding.tabLayout.setTabRippleColor(null)
        // The true argument lets the mediator rebuild the tabs when the adapter's data changes.
        // Each label is read through the tab view's context.
        TabLayoutMediator(binding.tabLayout, binding.resultsPager, true) { tab, position ->
            when (tabs[position]) {
                OverallSearchTabItem.Explore -> tab.text = tab.view.context.getString(R.string.discovery_search_tab_explore)
                OverallSearchTabItem.ForYou -> tab.text = tab.view.context.getString(R.string.discovery_search_tab_foryou)
                OverallSearchTabItem.Following -> tab.text = tab.view.context.getString(R.string.discovery_search_tab_following)
            }
        }.attach()

        // Extras on the activity's intent pick the starting tab. For You wins when both flags are
        // set, and with neither flag the pager goes to Explore.
        val intent = requireActivity().intent
        if (intent.getBooleanExtra("BUNDLE_DEEPLINK_FOR_YOU", false)) {
            selectForYouTab()
        } else if (intent.getBooleanExtra("BUNDLE_DEEPLINK_FOLLOWING", false)) {
            selectFollowingTab()
        } else {
            selectExploreTab()
        }

        // Every page change, whether from a tab tap or a select call, updates the view model and
        // the nav stack through trackTab.
        binding.resultsPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                trackTab(position)
            }
        })

        // This listener only logs the feed type switch, and positions outside 0 to 2 log nothing.
        // The nav stack is set by the page callback above.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> AnalyticsManager.logFeedTypeSwitched("overall_explore")
                    1 -> AnalyticsManager.logFeedTypeSwitched("overall_for_you")
                    2 -> AnalyticsManager.logFeedTypeSwitched("overall_following")
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Following layout: the tab row and title are shown, and every search control is hidden
        // with INVISIBLE, so each one keeps its space.
        followingConstraintSet = ConstraintSet()
        with(followingConstraintSet) {
            clone(binding.toolbarLayout)
            setVisibility(R.id.tabLayout, ConstraintSet.VISIBLE)
            setVisibility(R.id.semanticSearchButton, ConstraintSet.INVISIBLE)
            setVisibility(R.id.cancelSearchButton, ConstraintSet.INVISIBLE)
            setVisibility(R.id.searchField, ConstraintSet.INVISIBLE)
            setVisibility(R.id.searchButton, ConstraintSet.INVISIBLE)
            setVisibility(R.id.filterButton, ConstraintSet.INVISIBLE)
            setVisibility(R.id.clearButton, ConstraintSet.INVISIBLE)
            setVisibility(R.id.toolbarTitleTextView, ConstraintSet.VISIBLE)
        }

        // Explore layout: the tab row is shown with the semantic search and cancel buttons, while
        // the field and its buttons stay invisible.
        exploreConstraintSet = ConstraintSet()
        with(exploreConstraintSet) {
            clone(binding.toolbarLayout)
            setVisibility(R.id.tabLayout, ConstraintSet.VISIBLE)
            setVisibility(R.id.semanticSearchButton, ConstraintSet.VISIBLE)
            setVisibility(R.id.cancelSearchButton, ConstraintSet.VISIBLE)
            setVisibility(R.id.searchField, ConstraintSet.INVISIBLE)
            setVisibility(R.id.searchButton, ConstraintSet.INVISIBLE)
            setVisibility(R.id.filterButton, ConstraintSet.INVISIBLE)
            setVisibility(R.id.clearButton, ConstraintSet.INVISIBLE)
        }

        // Search mode: the search button's right edge is tied to the field's left edge with zero
        // margin, the field and its buttons are shown, and the tab row and other buttons are set
        // to GONE so the field can take their space.
        selectedConstraintSet = ConstraintSet()
        with(selectedConstraintSet) {
            clone(binding.toolbarLayout)
            setMargin(R.id.searchButton, ConstraintSet.RIGHT, 0)
            connect(R.id.searchButton, ConstraintSet.RIGHT, R.id.searchField, ConstraintSet.LEFT)
            setVisibility(R.id.searchButton, ConstraintSet.VISIBLE)
            setVisibility(R.id.filterButton, ConstraintSet.VISIBLE)
            setVisibility(R.id.clearButton, ConstraintSet.VISIBLE)

            setVisibility(R.id.tabLayout, ConstraintSet.GONE)
            setVisibility(R.id.semanticSearchButton, ConstraintSet.GONE)
            setVisibility(R.id.cancelSearchButton, ConstraintSet.GONE)
            setVisibility(R.id.searchField, ConstraintSet.VISIBLE)
        }

        // Cloned from search mode rather than from the toolbar, so it keeps the field's placement
        // and also shows the selected tab label.
        forYouConstraintSet = ConstraintSet()
        with(forYouConstraintSet) {
            clone(selectedConstraintSet)
            setVisibility(R.id.semanticSearchButton, ConstraintSet.GONE)
            setVisibility(R.id.cancelSearchButton, ConstraintSet.GONE)
            setVisibility(R.id.selectedTabTextView, ConstraintSet.VISIBLE)
            setVisibility(R.id.tabLayout, ConstraintSet.GONE)
            setVisibility(R.id.searchField, ConstraintSet.VISIBLE)
        }

        filterPopupConstraintSet = ConstraintSet()
        with(filterPopupConstraintSet) {
            clone(selectedConstraintSet)
        }

        emptyStateConstraintSet = ConstraintSet()
        with(emptyStateConstraintSet) {
            clone(selectedConstraintSet)
            setVisibility(R.id.semanticSearchButton, ConstraintSet.GONE)
            setVisibility(R.id.tabLayout, ConstraintSet.VISIBLE)
            setVisibility(R.id.searchField, ConstraintSet.VISIBLE)
            setMargin(R.id.searchField, ConstraintSet.RIGHT, 0)
            connect(R.id.searchField, ConstraintSet.RIGHT, R.id.tabLayout, ConstraintSet.LEFT)
        }

        // Returning false lets the touch still reach the field so it can take focus. showPopUp
        // opens the saved searches menu only when its own conditions hold.
        binding.searchInput.setOnTouchListener { touchedView, _ ->
            showPopUp(touchedView)
            false
        }

        binding.filterButton.setOnClickListener(OverallSearchClickListener(this, 3))
        // Stores the typed text, then offers saved searches anchored on the whole fragment view.
        // It does nothing more once that view is gone.
        binding.searchButton.setOnClickListener {
            viewModel.searchQuery = binding.searchInput.text.toString()
            val view = this@OverallSearch.view ?: return@setOnClickListener
            showPopUp(view)
        }
        // Jumps to the first page without animation, then posts CancelClicked. That handler clears
        // the field and the query and selects Explore.
        binding.backButton.setOnClickListener {
            binding.resultsPager.setCurrentItem(0, false)
            viewModel.searchBarActions.setValue(SearchBarAction.CancelClicked)
        }
        binding.clearButton.setOnClickListener { clearSearch() }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only non-empty text sets a status. Emptying the field leaves the status as it was.
            override fun afterTextChanged(s: Editable?) {
                if (binding.searchInput.text.isNotEmpty()) {
                    viewModel.searchBarStatus.setValue(SearchBarStatus.FIELD_CONTAINS_TEXT_NO_RESULTS)
                }
            }
        })

        // The IME search and done actions submit, and so does a hardware Enter key. For Enter only
        // the key-down event counts, so the matching key-up does not submit a second time.
        binding.searchInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {

                viewModel.searchQuery = binding.searchInput.text.toString()
                // The query is saved and counted before the action is posted. showPopUp offers
                // saved searches only after more than one submission.
                SavedSearchesPopupMenu.save(requireContext(), viewModel.searchQuery)
                viewModel.submittedSearchesCount++
                viewModel.searchBarActions.setValue(SearchBarAction.KeyboardSearchClicked)

                // setValue above runs performTransition at once. Posting this call puts the tab
                // change after that handling, on the view's message queue.
                this@OverallSearch.view?.post {
                    selectExploreTab()
                }
                true
            } else {
                false
            }
        }
        // Here only the clear button follows the status: it is shown while the field has text and
        // hidden for an empty selected field or the default status.
        viewModel.searchBarStatus.observe(viewLifecycleOwner) { action ->
            action?.let {
                when (action) {
                    SearchBarStatus.FIELD_CONTAINS_TEXT_NO_RESULTS -> {
                        binding.clearButton.visibility = View.VISIBLE
                    }
                    SearchBarStatus.FIELD_CONTAINS_TEXT_RESULTS_SHOWN -> {
                        binding.clearButton.visibility = View.VISIBLE
                    }
                    SearchBarStatus.SELECTED_EMPTY_FIELD -> {
                        binding.clearButton.visibility = View.GONE
                    }
                    SearchBarStatus.DEFAULT -> {binding.clearButton.visibility = View.GONE }
                }
            }
        }
        // Each action becomes a toolbar change. When the view is recreated, LiveData delivers the
        // last action to the new observer, so that action is applied again.
        viewModel.searchBarActions.observe(viewLifecycleOwner) { action ->
            action?.let {
                performTransition(it)
            }
        }

        // A second observer on the same status. Any non-null status turns the filter button back
        // on while no filters are set, reversing the disable done on FocusClicked.
        viewModel.searchBarStatus.observe(viewLifecycleOwner) {
            it?.let {
                if (viewModel.filters == null) {
                    binding.filterButton.isEnabled = true
                }
            }
        }

        // Paired with the unregister in onDestroyView, so the receiver lives exactly as long as
        // this view.
        DataSaverUtil.registerReceiver(requireContext(), dataSaverReceiver)

        val preferencesManager = BehanceAppPreferencesManager.getInstance(requireContext())
        // Defaults to true, so the hint shows the first time. The flag is stored as false right
        // after showing, so the hint does not appear again while it stays false.
        val canShow = preferencesManager.getBoolean(BehanceAppBooleanPreferenceType.FILTER_POPUP, true)

        if (canShow) {
            val inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            val popupView = inflater?.inflate(R.layout.filter_popup_layout, null)
            val popupWindow = PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true)
            popupWindow.showAtLocation(
                binding.clearButton, Gravity.TOP, 125, 300)

            // Any touch inside the hint counts as a click and closes the window.
            popupView?.setOnTouchListener { view, _ ->
                view.performClick()
                popupWindow.dismiss()
                true
            }
            BehanceAppPreferencesManager.getInstance(requireContext()).setBoolean(BehanceAppBooleanPreferenceType.FILTER_POPUP, false)
        }
    }

    /**
     * Opens the saved searches dropdown only when the field is selected and empty, the menu has
     * not been shown yet, and more than one search has been submitted. For example, with
     * submittedSearchesCount at 2 and the flag false, it shows once and sets the flag, and later
     * touches do nothing because the flag lives in the activity-scoped view model.
     */
    private fun showPopUp(view: View) {
        if (viewModel.searchBarStatus.value == SearchBarStatus.SELECTED_EMPTY_FIELD &&
            !viewModel.isSavedSearchShown && viewModel.submittedSearchesCount > 1) {
            viewModel.isSavedSearchShown = true
            WeakReference(SavedSearchesPopupMenu( view.context
            ) {
                viewModel.searchQuery = it
                viewModel.searchBarActions.setValue(SearchBarAction.KeyboardSearchClicked)
                this.view?.post {
                    selectExploreTab()
                }
            }).get()?.showAsDropDown(view)
        }
    }

    /**
     * Maps each search bar action to a toolbar layout, the field state and the filter button.
     * Every SearchBarAction value has a branch here, some of them empty.
     */
    private fun performTransition(action: SearchBarAction) {
        when (action) {
            // Search mode with the filter button off. The second status observer turns the button
            // back on once a status arrives while no filters are set.
            SearchBarAction.FocusClicked -> {
                TransitionManager.beginDelayedTransition(binding.toolbarLayout, getFragmentBackTransition())
                selectedConstraintSet.applyTo(binding.toolbarLayout)
                binding.filterButton.isEnabled = false
            }
            // Goes back to the following layout and may offer saved searches anchored on the back
            // button.
            SearchBarAction.CancelSearchClicked -> {
                TransitionManager.beginDelayedTransition(
                    binding.toolbarLayout, getFragmentEntryTransition()
                )
                followingConstraintSet.applyTo(binding.toolbarLayout)
                showPopUp(binding.backButton)
                binding.filterButton.isEnabled = true
            }
            SearchBarAction.KeyboardSearchClicked -> {
                    // With an empty query nothing changes, so the toolbar keeps whatever layout it
                    // had.
                    if (viewModel.searchQuery.isNotEmpty()) {
                        binding.searchInput.setText(viewModel.searchQuery)
                        binding.searchInput.clearFocus()
                        binding.clearButton.visibility = View.VISIBLE
                        TransitionManager.beginDelayedTransition(binding.toolbarLayout)
                        exploreConstraintSet.applyTo(binding.toolbarLayout)
                        binding.filterButton.isEnabled = true
                        HeartbeatHelper.setNavStack("OVERALL_EXPLORE")
                    }
                }
            // Clears the field, the query and the icon, posts a null clear event and returns to
            // Explore. The toolbar layout itself is not changed here.
            SearchBarAction.CancelClicked -> {
                binding.searchInput.text.clear()
                binding.searchInput.clearFocus()
                binding.semanticSearchButton.setImageResource(R.drawable.icon_search)
                binding.clearButton.visibility = View.GONE
                viewModel.clearEvents.setValue(null)
                viewModel.searchQuery = ""
                selectExploreTab()
                binding.filterButton.isEnabled = true
                HeartbeatHelper.setNavStack("OVERALL_EXPLORE")
            }
            SearchBarAction.FilterChipClicked -> {
                binding.clearButton.visibility = View.VISIBLE
            }
            SearchBarAction.ChipCancelClicked -> { }
            // The cancel and clear buttons reset the field and the status themselves.
            SearchBarAction.CancelTextClicked, SearchBarAction.ClearSearchField -> { }
            // The toolbar switches to the Explore layout only when filters are set; with none,
            // only the field text and cursor change. The cursor goes to the end, so a five-letter
            // query puts it at 5.
            SearchBarAction.SavedSearchClicked -> {
                binding.searchInput.setText(viewModel.searchQuery)
                binding.searchInput.setSelection(viewModel.searchQuery.length)
                viewModel.filters?.let {
                    TransitionManager.beginDelayedTransition(binding.toolbarLayout)
                    exploreConstraintSet.applyTo(binding.toolbarLayout)
                    binding.clearButton.visibility = View.VISIBLE
                }
                HeartbeatHelper.setNavStack("OVERALL_EXPLORE")
            }
            // The layout is applied before the tab changes. The page callback then runs trackTab,
            // which sets the same nav stack name.
            SearchBarAction.FollowingButtonClicked -> {
                TransitionManager.beginDelayedTransition(binding.toolbarLayout, getFragmentBackTransition())
                followingConstraintSet.applyTo(binding.toolbarLayout)
                selectFollowingTab()
                HeartbeatHelper.setNavStack("OVERALL_FOLLOWING")
            }
            // Same order as the Following branch: layout first, then the tab, then the nav stack
            // name that trackTab also sets.
            SearchBarAction.ForYouButtonClicked -> {
                TransitionManager.beginDelayedTransition(binding.toolbarLayout, getFragmentBackTransition())
                forYouConstraintSet.applyTo(binding.toolbarLayout)
                selectForYouTab()
                HeartbeatHelper.setNavStack("OVERALL_FOR_YOU")
            }
        }
    }

    /** The search bar's change when it goes back to a feed tab. */
    private fun getFragmentBackTransition(): Transition =
        AutoTransition().setOrdering(TransitionSet.ORDERING_TOGETHER).setDuration(100L)

    /** The search bar's change when it comes back from the search. */
    private fun getFragmentEntryTransition(): Transition =
        AutoTransition().setOrdering(TransitionSet.ORDERING_TOGETHER).setDuration(100L)

    /**
     * Clears the adapter so tab lookups fall back to fixed positions, then unregisters the
     * receiver from onViewCreated before the view is torn down.
     */
    override fun onDestroyView() {
        adapter = null
        DataSaverUtil.unregisterReceiver(requireContext(), dataSaverReceiver)
        super.onDestroyView()
    }

    /**
     * On each resume, the network alert may report a status through networkCallback, which redraws
     * only when the status changes.
     */
    override fun onResume() {
        super.onResume()

        DataSaverNetworkAlertUtil
            .showNetworkAlert(requireActivity()) { isActive: Boolean ->
                networkCallback.setBestNetworkStatus(isActive)
            }

        // Tracks the current page again so the view model and nav stack match the visible tab
        // after resuming.
        trackTab(binding.resultsPager.currentItem)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 500 reads filters or a category. Any other code goes straight to
        // selecting Explore below.
        if (requestCode == 500) {
            data?.getParcelableExtra<DiscoverFiltersModel>("ARG_SELECTED_FILTERS")?.let { selectedFilters ->
                DiscoverFilterMapper(requireContext())

                val project = ProjectPeopleTeamsFiltersSelected()

                // Every category other than popular is sent as none
                val creativeCategory = when (selectedFilters.creativeField?.category?.getTitleResId()) {
                    CreativeFieldCategory.POPULAR.getTitleResId() -> CreativeFieldCategoryDTO.POPULAR
                    CreativeFieldCategory.NONE.getTitleResId() -> CreativeFieldCategoryDTO.NONE
                    else -> CreativeFieldCategoryDTO.NONE
                }

                // In the creative field, country, state and city objects, missing values become
                // empty strings. The sort and filter items further down are passed through as they
                // are.
                val creativeFields = CreativeFieldDTO().apply {
                    id = selectedFilters.creativeField?.id ?: ""
                    name = selectedFilters.creativeField?.name ?: ""
                    category = creativeCategory
                }

                project.creativeFieldDTO = creativeFields

                val countries = CountryDTO().apply {
                    id = selectedFilters.location?.country?.getShortName() ?: ""
                    displayName = selectedFilters.location?.country?.getLongName() ?: ""
                }

                project.countryDTO = countries

                val states = StateDTO().apply {
                    displayName = selectedFilters.location?.state?.getName() ?: ""
                    id = selectedFilters.location?.state?.getShortName() ?: ""
                }
                project.stateDTO = states

                val cities = CityDTO().apply {
                    id = selectedFilters.location?.city?.getLocationId() ?: ""
                    displayName = selectedFilters.location?.city?.getName() ?: ""
                }
                project.cityDTO = cities

                project.timeSortOption = selectedFilters.timeSortOption

                project.projectSortOption = selectedFilters.refineSortOption

                project.toolsFilterItem = selectedFilters.tools

                project.cameraBrandFilterItem = selectedFilters.brand

                project.lensFilterItem = selectedFilters.lens

                project.exposureFilterItem = selectedFilters.shutterSpeed

                project.apertureFilterItem = selectedFilters.aperture

                project.focalLengthFilterItem = selectedFilters.focalLength

                project.availabilityFilterOption = selectedFilters.availability

                // Filters are stored before the clear event is posted, so anything observing
                // clearEvents finds them already set. The event carries the current feed type.
                viewModel.filters = project
                viewModel.clearEvents.setValue(viewModel.feedType.value)
            }

            // A category result posts its feed type as the clear event, with the extra cast to
            // FeedType.
            data?.getSerializableExtra("ARG_SELECTED_CATEGORY")?.let { categoryFeed ->
                viewModel.clearEvents.setValue(categoryFeed as FeedType)
            }
        }

        // Every result lands on Explore. When Explore was not already showing, or the adapter is
        // gone, the switch is also logged and the nav stack set first.
        if (adapter == null || binding.resultsPager.currentItem != adapter?.tabs?.indexOf(OverallSearchTabItem.Explore)) {
            AnalyticsManager.logFeedTypeSwitched("overall_explore")
            HeartbeatHelper.setNavStack("OVERALL_EXPLORE")
            selectExploreTab()
        } else {
            selectExploreTab()
        }
    }

    /**
     * Returns null before onCreateView. Otherwise it looks up the cached fragment for the current
     * page, which is null if the cache has no entry or the fragment has been collected.
     */
    fun getCurrentFeedFragment(): ContentBaseFeedFragment? {
        if (!this::binding.isInitialized) {
            return null
        }
        return (adapter?.fragmentCache?.get(binding.resultsPager.currentItem) as WeakReference<ContentBaseFeedFragment?>?)?.get()
    }

    /**
     * Position 0 is Explore in the tab order built in onViewCreated.
     */
    fun getFirstFeedFragment(): ContentBaseFeedFragment? {
        return (adapter?.fragmentCache?.get(0) as WeakReference<ContentBaseFeedFragment?>?)?.get()
    }

    /**
     * Scrolls only the feed on the current page back to its first item.
     */
    override fun refreshContent() {
        getCurrentFeedFragment()?.binding?.feedRecycler?.scrollToPosition(0)
    }

    fun showNetworkError(onAction: () -> Any?) {
        // The retry work is supplied through onAction.
        NetworkErrorSnackBar.make(binding.toolbarLayout).apply {
            setActionClickListener { onAction() }
            show()
        }
    }

    override fun getSaveStateExtras(): Bundle? {
        return null
    }

    /**
     * Falls back to the origin when no feed fragment is available.
     */
    override fun getLocation(): Point {
        return getCurrentFeedFragment()?.getLocation() ?: Point(0, 0)
    }

    /**
     * Falls back to two zeros when no feed fragment is available.
     */
    override fun getDimensions(): IntArray {
        return getCurrentFeedFragment()?.getDimensions() ?: IntArray(2)
    }

    /**
     * Maps a pager position to the selected tab and a nav stack name. Any other position changes
     * neither. It runs on every page change and on each resume.
     */
    fun trackTab(position: Int) {
        val event = when (position) {
            0 -> {
                viewModel.selectedTab = OverallSearchTabItem.Explore
                "OVERALL_EXPLORE"
            }
            1 -> {
                viewModel.selectedTab = OverallSearchTabItem.ForYou
                "OVERALL_FOR_YOU"
            }
            2 -> {
                viewModel.selectedTab = OverallSearchTabItem.Following
                "OVERALL_FOLLOWING"
            }
            else -> null
        }

        if (event != null) {
            HeartbeatHelper.setNavStack(event)
        }
    }

    /**
     * Leaves the search bar status unchanged, so the clear button's visibility and the toolbar
     * layout stay as they were.
     */
    fun clearSearch() {
        binding.searchInput.text.clear()
        viewModel.searchQuery = ""
    }

    /**
     * Does nothing before the view is created. The fallback of 1 matches For You's place in the
     * tab list.
     */
    fun selectForYouTab() {
        if (!this::binding.isInitialized) {
            return
        }
        val index = adapter?.tabs?.indexOf(OverallSearchTabItem.ForYou) ?: 1
        binding.resultsPager.currentItem = index
    }

    /**
     * Unlike the other two select methods, this one has no binding check, so it must run after
     * onCreateView.
     */
    fun selectExploreTab() {
        val index = adapter?.tabs?.indexOf(OverallSearchTabItem.Explore) ?: tabIndexDefault
        binding.resultsPager.currentItem = index
    }

    /**
     * Does nothing before the view is created. The fallback of 2 matches Following's place in the
     * tab list.
     */
    fun selectFollowingTab() {
        if (!this::binding.isInitialized) {
            return
        }
        val index = adapter?.tabs?.indexOf(OverallSearchTabItem.Following) ?: 2
        binding.resultsPager.currentItem = index
    }
}
