/*
 * Shows the user's activity feed in a RecyclerView, with a stories carousel as the first item,
 * pull-to-refresh, full-screen error and empty states and a "new activity" button. onCreateView
 * inflates the binding and gets UserActivityViewModel, and onViewCreated wires the list, callbacks
 * and buttons, then subscribeUi observes the ViewModel's LiveData (feed items, network state,
 * initial state, refresh state, new-activity flag). Stories come from the StoriesController
 * singleton through wipsLoadListener into one shared carousel adapter. Polling runs from onResume
 * to onPause, and the listener and broadcast receiver are registered from onStart to onStop.
 * projectPosition is set when a project is opened and updated by a local broadcast, so
 * getDimensions and getLocation can find that item's view for the project transition.
 */
package com.telvono.network.activity.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.becore.ui.fragments.InnerCircleDialogFragment
import com.telvono.becore.utils.NetworkUtils
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.becore.utils.UIUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentUserActivityBinding
import com.telvono.network.analytics.AnalyticsPageViewId
import com.telvono.behancefoundation.data.BaseApiResponse
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.behancefoundation.data.dto.enums.BehanceAppStringPreferenceType
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.beprojects.utils.ProjectTransitionController
import com.telvono.beprojects.utils.RecommendationController
import com.telvono.network.BehanceNetworkApplication
import com.telvono.network.activity.repositories.PageKeyUserActivityRepository
import com.telvono.network.activity.ui.adapters.UserActivityAdapter
import com.telvono.network.activity.ui.viewmodels.UserActivityViewModel
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.common.webservices.RestApi
import com.telvono.network.dto.HeaderNavigationItemDTO
import com.telvono.network.galleries.data.DisplayableGallery
import com.telvono.network.galleries.ui.FreGalleriesDialogFragment
import com.telvono.network.immersivefeed.ui.WipFragmentInterface
import com.telvono.network.stories.adapters.StoriesCarouselRecyclerAdapter
import com.telvono.network.stories.adapters.viewholders.StoriesViewHolder
import com.telvono.network.stories.interfaces.StoriesLoadListener
import com.telvono.network.stories.interfaces.StoryCarouselBindListener
import com.telvono.network.stories.models.Story
import com.telvono.network.stories.ui.views.StoriesCarouselRecyclerView
import com.telvono.network.stories.utils.StoriesController
import com.telvono.network.stories.utils.StoriesErrorDialogUtil
import com.telvono.network.ui.activities.MainActivity
import com.telvono.network.ui.fragments.BehanceMainPageFragment
import com.telvono.network.ui.fragments.OnboardingDialogFragment
import com.telvono.network.ui.snackbars.NetworkErrorSnackBar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.concurrent.Executors
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as a main page, as the project-transition host via ActiveFragmentInterface, and as the
 * stories-carousel host via WipFragmentInterface.
 */
class UserActivityFragment : BehanceMainPageFragment(), ProjectTransitionController.ActiveFragmentInterface,
        WipFragmentInterface {

    /**
     * One carousel adapter is shared by every carousel view the feed adapter binds, so the stories
     * list survives rebinding; it starts empty and is refilled by wipsLoadListener.
     */
    private var storiesCarouselRecyclerAdapter: StoriesCarouselRecyclerAdapter? = null
    private var userActivityAdapter: UserActivityAdapter? = null
    /**
     * Set in onCreateView; any access before that, or from a listener firing before the view
     * exists, throws.
     */
    private lateinit var binding: FragmentUserActivityBinding
    private lateinit var viewModel: UserActivityViewModel

    /**
     * Adapter position that scrollToTop jumps to before smooth scrolling, so the animated part
     * never covers more than this many items.
     */
    private val smoothScrollHelperValue = 15

    /**
     * No header navigation items and no extra saved state are supplied for this page.
     */
    override fun getHeaderNavigationItems(): List<HeaderNavigationItemDTO>? = null

    override fun getSaveStateExtras(): Bundle? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, since the fragment framework attaches the returned
        // root itself.
        binding = FragmentUserActivityBinding.inflate(inflater, container, false)
        // Fetched here so every init step in onViewCreated, and every observer, can use it.
        viewModel = getViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the grid's span lookup and the observers both read the adapter, so
        // the adapter is set before subscribeUi attaches observers.
        initLayoutManager()
        initAdapter()
        initSwipeToRefresh()
        initEmptyStateCallback()
        initNewActivityButton()

        // shouldShowOnboarding returns false, so subscribeUi runs at once; in the onboarding
        // branch subscription waits until a fragment in the parent manager is destroyed.
        if (shouldShowOnboarding()) {
            displayOnboardingScreen()
        } else {
            subscribeUi()
        }
    }

    override fun onResume() {
        super.onResume()

        // Dynamic system UI is restored only when no project fragment sits in the container, so an
        // open project keeps its own system UI state.
        mainActivity?.let {
            if (!it.isProjectFragmentInContainer()) {
                SystemUiUtil.showDynamicSystemUi(it)
            }
        }
        AnalyticsManager.trackPageViewWithPrefix("feed")
        // Polling starts only when neither the stories camera nor the viewer is on screen; onPause
        // always stops it, pairing each start with a stop.
        mainActivity?.let {
            if (!it.isStoriesCameraOnScreen() && !it.isStoriesViewerOnScreen()) {
                StoriesController.getInstance().startPolling()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        StoriesController.getInstance().stopPolling()
    }

    /**
     * Always false, which keeps the feed going straight to subscribeUi.
     */
    private fun shouldShowOnboarding(): Boolean {
        return false
    }

    private fun initLayoutManager() {
        // Tablets get a two-column grid: view type 0 spans both columns and every other type takes
        // one, so feed cards sit two per row under a full-width row.
        if (BehanceNetworkApplication.isTablet()) {
            val gridLayoutManager =
                GridLayoutManager(context, 2, RecyclerView.VERTICAL, false).apply {
                    spanSizeLookup = object :
                        GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // view type 0 spans the full width
                            return if (binding.userActivityRecycler.adapter!!.getItemViewType(position) == 0) 2 else 1
                        }
                    }
                }
            binding.userActivityRecycler.layoutManager = gridLayoutManager
        } else {
            binding.userActivityRecycler.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
    }

    private fun initAdapter() {
        // The context may be null here, and the carousel adapter accepts that; the feed adapter
        // below uses requireContext instead.
        val context: Context? = context
        storiesCarouselRecyclerAdapter =
            StoriesCarouselRecyclerAdapter(context, ArrayList<Story>())
        // First stories load; results arrive later through wipsLoadListener, which updates the
        // shared carousel adapter.
        StoriesController.getInstance().loadNetworkStories(wipsLoadListener, true)
        userActivityAdapter = UserActivityAdapter(
            requireContext(),
            StoryCarouselBindListener {
                if (it != null) {
                    it.adapter = storiesCarouselRecyclerAdapter
                }
            },
            object : ActivityItemClickCallback {
                override fun onClick(position: Int, location: IntArray, width: Int, height: Int) {
                    // Taps on projects hidden through recommendation feedback are ignored; the id
                    // is looked up by position in the current feed list.
                    if (!RecommendationController.getInstance().removedProjects.contains(viewModel.activityFeedItems.value?.get(position)?.id)) {
                        // Remembered so the transition back can locate this item's view through
                        // getDimensions and getLocation.
                        projectPosition = position
                        viewModel.activityFeedItems.value?.get(position)?.let {
                            AnalyticsManager.logProjectView(
                                position,
                                it.id.toString(),
                                "",
                                it.isRecommended
                            )
                        }
                        ((activity as? MainActivity))?.openProjectFragment(
                            viewModel.activityFeedItems.value,
                            position,
                            location,
                            width,
                            height,
                            false
                        )
                    }
                }

                override fun onRecommendedActionClicked(position: Int) {
                    // Nothing is done when the list or the item has no id; otherwise the project
                    // is hidden locally first and the feedback request is sent without waiting.
                    viewModel.activityFeedItems.value?.get(position)?.id?.let { projectId ->
                        //Add the project id to removed projects
                        RecommendationController.getInstance().removeProject(projectId)

                        //Tell the BE that the user gave negative feedback to this project
                        RestApi.activityService.giveNegativeFeedbackOnRecommendation(projectId.toString())
                            .enqueue(object : Callback<BaseApiResponse> {
                                // Both outcomes are ignored, so the local removal stands even if
                                // the request fails.
                                override fun onResponse(
                                    call: Call<BaseApiResponse>,
                                    response: Response<BaseApiResponse>
                                ) {
                                    //Do nothing
                                }

                                override fun onFailure(call: Call<BaseApiResponse>, t: Throwable) {
                                    //Do nothing
                                }
                            })
                    }
                }

                override fun onPremiumClick(project: Project) {
                    // Shown with childFragmentManager, which ties the dialog to this fragment's
                    // lifecycle.
                    val innerCircleDialogFragment = InnerCircleDialogFragment(project)
                    innerCircleDialogFragment.show(
                        childFragmentManager,
                        "InnerCircleDialogFragmentTag"
                    )
                }

            })
        binding.userActivityRecycler.adapter = userActivityAdapter
    }

    private fun initSwipeToRefresh() {
        // The spinner starts hidden above the list and settles below the action bar plus filter
        // bar; with 56 px + 48 px it moves from -104 px to 104 px. Skipped when detached.
        context?.let {
            val acbActionBarHeight = UIUtils.getActionBarSize(it) +
                    resources.getDimensionPixelSize(com.telvono.belive.R.dimen.filter_height)
            binding.userActivitySwipeRefresh.setProgressViewOffset(
                false,
                -acbActionBarHeight, acbActionBarHeight * 1
            )
        }
        binding.userActivitySwipeRefresh.setColorSchemeResources(com.telvono.belive.R.color.behance_blue)
        // A pull reloads both the feed and the stories carousel.
        binding.userActivitySwipeRefresh.setOnRefreshListener {
            viewModel.refresh()
            StoriesController.getInstance()
                .loadNetworkStories(wipsLoadListener, true)
        }
    }

    private fun initEmptyStateCallback() {
        // Both buttons of the error view retry the failed load.
        binding.userActivityErrorStatesView.setCallback(object : EmptyStatesView.EmptyStateCallback {
            override fun onAction() {
                viewModel.retry()
            }

            override fun onRetry() {
                viewModel.retry()
            }
        })

        // The empty view's action opens the creatives-to-follow dialog; its retry still reloads
        // the feed.
        binding.userActivityEmptyStatesView.setCallback(object : EmptyStatesView.EmptyStateCallback {
            override fun onAction() {
                displayCreativesToFollowView()
            }

            override fun onRetry() {
                viewModel.retry()
            }
        })
    }

    private fun initNewActivityButton() {
        binding.userActivityFragmentNewActivityNotification.setOnClickListener {
            // The spinner is shown at once instead of waiting for refreshState to report RUNNING.
            viewModel.refresh()
            binding.userActivitySwipeRefresh.isRefreshing = true
            // Fades out over 200 ms, then becomes GONE so the hidden button neither takes space
            // nor catches taps.
            binding.userActivityFragmentNewActivityNotification.animate().alpha(0f)
                .setDuration(200L)
                .withEndAction { binding.userActivityFragmentNewActivityNotification.visibility = View.GONE }
                .start()
            scrollToTop()
        }
    }

    /**
     * Reads the categories picked during onboarding, stored as a JSON list, and parses them with
     * Gson through a TypeToken; a null or empty string, or an empty parsed list, gives null, so
     * callers only check for null.
     */
    private val selectedCategories: List<DisplayableGallery>?
        get() {
            val selectedCategoriesSerialized = BehanceAppPreferencesManager.getInstance(requireContext())
                .getStringPreference(BehanceAppStringPreferenceType.GALLERIES_SELECTED_AT_ONBOARDING, "")

            val typeOfT = object : TypeToken<MutableList<DisplayableGallery>?>() {}.type

            return if (selectedCategoriesSerialized.isNullOrEmpty()) {
                null
            } else {
                val selectedCategories = Gson().fromJson<MutableList<DisplayableGallery>>(selectedCategoriesSerialized, typeOfT)
                if (selectedCategories.isEmpty()) null else selectedCategories
            }
        }

    private fun subscribeUi() {
        // Every emitted list goes to the adapter; the empty-feed branch runs only when the last
        // load succeeded, so an empty list still loading or failing shows no empty state.
        viewModel.activityFeedItems.observe(viewLifecycleOwner) { activityFeedItems ->
            userActivityAdapter?.submitList(activityFeedItems)
            if (activityFeedItems.isEmpty() && viewModel.networkState.value == NetworkState.SUCCESS) {
                // Once the creatives-to-follow dialog has been shown, an empty feed shows the
                // empty state without loading again.
                if (viewModel.creativesToFollowViewShown) {
                    binding.userActivityEmptyStatesView.showContent()
                } else {
                    // On the first empty feed, stored onboarding categories are handed to the
                    // ViewModel to follow; without any, the empty view shows with an action that
                    // opens the creatives-to-follow dialog.
                    val selectedCategories = selectedCategories
                    if (selectedCategories != null) {
                        viewModel.followCategoriesAndSubCategories(selectedCategories)
                    } else {
                        binding.userActivityEmptyStatesView.setActionText(resources.getString(R.string.user_activity_fragment_empty_activity_feed_action))
                        binding.userActivityEmptyStatesView.showContent()
                    }
                }
            }
        }
        // Drives the adapter's network state and the error view for loads after the first page.
        viewModel.networkState.observe(viewLifecycleOwner) { networkState ->
            userActivityAdapter?.setNetworkState(networkState)
            // A new attempt hides a stale error view.
            if (networkState.status == Status.RUNNING) {
                binding.userActivityErrorStatesView.hide()
            }
            if (networkState.status == Status.FAILED) {
                // Online failures show the generic error view. Offline, the adapter is told
                // SUCCESS so no failed row shows, and the snackbar appears only when items are
                // already listed; an empty offline feed is handled by the refreshState observer.
                if (NetworkUtils.isDeviceOnline(context)) {
                    binding.userActivityErrorStatesView.setTitleText(
                        getString(
                            R.string.sorry_there_was_an_error
                        )
                    )
                    binding.userActivityErrorStatesView.showContent()
                } else {
                    userActivityAdapter?.setNetworkState(NetworkState.SUCCESS)
                    if (viewModel.activityFeedItems.value != null && viewModel.activityFeedItems.value!!.isNotEmpty()) {
                        showNoNetworkSnackbar()
                    }
                }
            }
        }
        // Each successful first page is a fresh list, so it starts at the top and the locally
        // hidden recommendations are cleared.
        viewModel.initialState.observe(viewLifecycleOwner) { networkState ->
            if (networkState == NetworkState.SUCCESS) {
                binding.userActivityRecycler.scrollToPosition(0)
                RecommendationController.getInstance().clearRemovedProjects()
            }
        }
        // Any state other than RUNNING stops the spinner.
        viewModel.refreshState.observe(viewLifecycleOwner) { networkState ->
            if (Status.RUNNING != networkState.status) {
                binding.userActivitySwipeRefresh.isRefreshing = false
            }
            // After a successful first load, the spinner just mirrors whether a refresh is
            // running; before that, a failure replaces the list with the full error view, or the
            // no-network view when offline.
            if (viewModel.initialState.value == NetworkState.SUCCESS) {
                binding.userActivitySwipeRefresh.isRefreshing = (networkState == NetworkState.RUNNING)
            } else {
                if (networkState.status == Status.FAILED) {
                    if (NetworkUtils.isDeviceOnline(context)) {
                        binding.userActivityErrorStatesView.setTitleText(
                            getString(
                                R.string.sorry_there_was_an_error
                            )
                        )
                        binding.userActivityErrorStatesView.showContent()
                    } else {
                        binding.userActivityErrorStatesView.showNoNetwork()
                    }
                }
            }
        }
        // Fades the button in from 0 to 1 over 200 ms; false or null leaves it as it is, and only
        // its click handler hides it again.
        viewModel.newActivityToLoad.observe(viewLifecycleOwner) { newActivityToLoad: Boolean? ->
            if (newActivityToLoad == true) {
                binding.userActivityFragmentNewActivityNotification.alpha = 0f
                binding.userActivityFragmentNewActivityNotification.visibility = View.VISIBLE
                binding.userActivityFragmentNewActivityNotification.animate().alpha(1f)
                    .setDuration(200L)
                    .start()
            }
        }
    }

    private fun showNoNetworkSnackbar() {
        // Anchored to the swipe layout; its action retries the load.
        val snackbar = NetworkErrorSnackBar.make(binding.userActivitySwipeRefresh)
        snackbar.setActionClickListener { viewModel.retry() }
        snackbar.show()
    }

    private fun getViewModel(): UserActivityViewModel {
        // Scoped to this fragment, so the factory runs only when no UserActivityViewModel is
        // stored yet; later calls return the stored one.
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            // Ignores modelClass and always builds UserActivityViewModel, cast unchecked to T.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val activityService = RestApi.activityService
                // The repository gets its own pool of five threads for network work.
                val networkIO = Executors.newFixedThreadPool(5)
                val repo = PageKeyUserActivityRepository(activityService, networkIO)
                val mGalleryService = RestApi.galleryService
                return UserActivityViewModel(repo, mGalleryService) as T
            }
        })[UserActivityViewModel::class.java]
    }

    /**
     * When the list is far down, jumps to smoothScrollHelperValue first so that the smooth
     * scroll to the top stays short.
     */
    fun scrollToTop() {
        // GridLayoutManager extends LinearLayoutManager, so the cast succeeds on tablets too; with
        // another layout manager only the smooth scroll runs.
        val lm: LinearLayoutManager? = binding.userActivityRecycler.layoutManager as? LinearLayoutManager
        val firstVisibleItemPosition = lm?.findFirstVisibleItemPosition()
        // With item 40 first visible, the list jumps to 15 and animates only from there; with item
        // 10 it animates straight to 0.
        if (firstVisibleItemPosition != null && firstVisibleItemPosition > smoothScrollHelperValue) {
            binding.userActivityRecycler.scrollToPosition(smoothScrollHelperValue)
        }
        binding.userActivityRecycler.smoothScrollToPosition(0)
    }

    /* --onStart && onStop--
     * Register/UnRegister wipControllerListener
     */
    override fun onStart() {
        // The stories listener and the position receiver are registered here and removed in
        // onStop, so neither fires while the fragment is stopped.
        super.onStart()
        StoriesController.getInstance().addStoriesListener(wipsControllerListener)
        registerProjectPositionReceiver()
    }

    override fun onStop() {
        super.onStop()
        // Hidden recommendations are forgotten on stop, so the click filter starts empty next
        // time.
        RecommendationController.getInstance().clearRemovedProjects()
        StoriesController.getInstance().removeStoriesListener(wipsControllerListener)
        unregisterProjectPositionReceiver()
    }

    /**
     * StoriesListener for the UserActivityFragment.
     */
    private val wipsControllerListener: StoriesController.StoriesListener = object : StoriesController.StoriesListener() {
        // Stories reload only when an upload produced new ones.
        override fun onStoriesUploadComplete(hasNewStories: Boolean) {
            if (hasNewStories) {
                StoriesController.getInstance().loadNetworkStories(wipsLoadListener, true)
            }
        }

        override fun onRequestStoriesRefresh() {
            StoriesController.getInstance().loadNetworkStories(wipsLoadListener, false)
        }

        override fun onAdminStoryUploading() {
            // Posted to the UI thread because adapter notifications touch views; dropped when
            // detached.
            this@UserActivityFragment.activity?.runOnUiThread {
                storiesCarouselRecyclerAdapter?.apply {
                    notifyDataSetChanged()
                }
            }
        }

        override fun onUploadErrorShowDialog() {
            // requireContext throws if this fires while the fragment is detached.
            StoriesErrorDialogUtil.promptUploadError(requireContext())
        }

        override fun onStoriesLimitExceeded() {
            StoriesErrorDialogUtil.showStoriesLimitError(
                requireContext(),
                R.string.segment_publish_failed_title,
                R.string.segment_publish_failed_message_limit
            )
        }
    }

    /**
     * Public so other code can pass it to StoriesController; every stories load in this fragment
     * reports here.
     */
    val wipsLoadListener: StoriesLoadListener = object : StoriesLoadListener {
        override fun loadStoriesSuccess(stories: ArrayList<Story>?) {
            // The UI update is skipped when there is no carousel adapter yet or no activity.
            storiesCarouselRecyclerAdapter?.let { adapter ->
                activity?.runOnUiThread {
                    // Tablets keep only stories that pass either live check in StoriesController;
                    // phones get the list as delivered, possibly null, and a null list on tablets
                    // leaves the old stories.
                    if (BehanceNetworkApplication.isTablet()) {
                        stories?.let { storiesList ->
                            val filteredStoriesList =
                                storiesList.filter { StoriesController.isStoryAdobeLive(it) || StoriesController.isStoryUserLive(it) }
                            adapter.apply {
                                this.stories = ArrayList(filteredStoriesList)
                            }
                        }
                    } else {
                        adapter.apply {
                            this.stories = stories
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            // track user feed stats on WiP feed load once per session
            if (!StoriesController.getInstance().isHasTrackedStoriesFeedStatsForCurrentSession) {
                AnalyticsManager.logStoriesFeedStats(stories)
                StoriesController.getInstance()
                    .setHasTrackedStoriesFeedStatsForCurrentSession(true)
            }
        }

        // Failures are ignored, so the carousel keeps its previous stories.
        override fun loadStoriesFailed(error: IOException?) {
            // Do nothing
        }
    }

    /**
     * [WipFragmentInterface]
     */
    override fun getStoriesCarouselItemRect(storyPos: Int, isDismissing: Boolean): Rect {
        // Returns the screen rect of the carousel item at storyPos, clamped to the last item: 7
        // with 5 stories gives 4. The rect stays empty when the list has no children, its first
        // child is not the carousel, or the item view is not found.
        var scrollPos = storyPos
        val rect = Rect()
        binding.userActivityRecycler.getChildAt(0) ?: return rect
        if (binding
            .userActivityRecycler
            .getChildAt(0) is StoriesCarouselRecyclerView
        ) {
            val storiesCarouselRecyclerView = binding
                .userActivityRecycler
                .getChildAt(0) as StoriesCarouselRecyclerView?
            if (scrollPos >= storiesCarouselRecyclerView!!.adapter!!.itemCount) {
                scrollPos = storiesCarouselRecyclerView.adapter!!.itemCount - 1
            }
            // When the viewer is being dismissed, the carousel is scrolled to the item first and,
            // once found, its dismiss animation runs.
            if (isDismissing) {
                storiesCarouselRecyclerView.scrollToPosition(scrollPos)
            }
            val storyView = storiesCarouselRecyclerView.layoutManager!!.findViewByPosition(scrollPos)
            if (storyView != null) {
                storyView.getGlobalVisibleRect(rect)
                if (isDismissing) {
                    val item = storiesCarouselRecyclerView.getChildViewHolder(
                        storyView
                    ) as StoriesViewHolder
                    item.animateStoryDismissed()
                }
            }
        }
        return rect
    }

    /* DISPLAY ONBOARDING AND RELOAD FEED */
    private fun displayOnboardingScreen() {
        // The error view is hidden so it doesn't show behind the onboarding dialog.
        binding.userActivityErrorStatesView.hide()
        val dialogFragment = FreGalleriesDialogFragment()
        val fm: FragmentTransaction? = fragmentManager?.beginTransaction()
        //Dismiss the FreGalleriesDialog and retry loading UserActivityFragment
        fragmentManager?.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                subscribeUi()
                fragmentManager?.unregisterFragmentLifecycleCallbacks(this)
            }
        }, false)
        // The dialog's transaction goes on the back stack before show commits it.
        fm?.addToBackStack(null)
        fm?.apply {
            dialogFragment.show(this, FRAGMENT_TAG_FRE_GALLERIES)
            AnalyticsManager.logOnboardingRendered()
        }
    }

    private fun displayCreativesToFollowView() {
        // Same pattern as onboarding: hide the error view, show the dialog on the back stack, and
        // react once to the next destroyed fragment in the parent manager.
        binding.userActivityErrorStatesView.hide()
        val onboardingDialogFragment = OnboardingDialogFragment()
        val fm: FragmentTransaction? = fragmentManager?.beginTransaction()
        //Dismiss the OnboardingDialogFragment and refresh UserActivityFragment
        fragmentManager?.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                // The flag is set before the refresh, so an empty result just shows the empty
                // state.
                viewModel.creativesToFollowViewShown = true
                viewModel.refresh()
                fragmentManager?.unregisterFragmentLifecycleCallbacks(this)
            }
        }, false)
        fm?.addToBackStack(null)
        fm?.apply {
            onboardingDialogFragment.show(this, FRAGMENT_TAG_CREATIVES_TO_FOLLOW)
        }
        // Logged even when there is no fragment manager and the dialog was not shown.
        AnalyticsManager.logPageView(AnalyticsPageViewId.CREATIVES_TO_FOLLOW)
    }

    /**
     * Null while detached or when hosted by another activity, which turns each use into a no-op.
     */
    private val mainActivity : MainActivity?
     get() {
        return activity as? MainActivity
    }

    /* PROJECT TRANSITION FUNCTIONALITY */
    var projectPosition = 0

    /**
     * Register and unregister broadcast receiver in onStart() and onStop()
     */
    private fun registerProjectPositionReceiver() {
        // The same action string is checked again in onReceive, and the sender must use it
        // exactly.
        val projectPositionIntentFilter = IntentFilter("Intent.action.PROJECT_POSITION_UPDATED")
        context?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(projectPositionBroadcastReceiver,
                projectPositionIntentFilter
            )
        }
    }

    private fun unregisterProjectPositionReceiver() {
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(projectPositionBroadcastReceiver)
        }
    }

    /**
     * [ActiveFragmentInterface]
     * Broadcast receiver for when the position of the project that was viewed updates its position.
     */
    private val projectPositionBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == "Intent.action.PROJECT_POSITION_UPDATED") {
                intent.extras?.let { bundle ->
                    projectPosition = bundle.getInt("Intent.extra.PROJECT_POSITION")
                    // Feed position 3 scrolls to adapter position 4, since the carousel takes
                    // position 0.
                    binding.userActivityRecycler.scrollToPosition(projectPosition + 1) // add 1 for the stories carousel
                }
            }
        }
    }

    /**
     * ActiveFragmentInterface
     * Returns the screen location of the last viewed item (projectPosition), or 0, 0 when its
     * view is not found.
     */
    override fun getDimensions(): IntArray {
        val location = intArrayOf(0, 0)
        // findViewWithTag only searches views that are attached, so an item scrolled off screen
        // gives 0, 0.
        val newView = binding.userActivityRecycler.findViewWithTag<View>(projectPosition)
        if (newView != null) {
            newView.getLocationOnScreen(location)
        }
        return location
    }

    /**
     * Returns the tagged view's measured width as x and height as y rather than a position, or 0,
     * 0 when the view is not found.
     */
    override fun getLocation(): Point {
        val point = Point()
        val newView = binding.userActivityRecycler.findViewWithTag<View>(projectPosition)
        if (newView != null) {
            val width = newView.measuredWidth
            val height = newView.measuredHeight
            return Point(width, height)
        }
        return point
    }

    fun isAtTop(): Boolean {
        return isAtTop(binding.userActivityRecycler)
    }

    private fun isAtTop(recyclerView: RecyclerView): Boolean {
        // offset + extent <= extent means offset <= 0: with extent 1000, offset 0 gives 1000 <=
        // 1000 (true) and offset 1 gives false.
        val verticalAvailableHeight = recyclerView.computeVerticalScrollExtent()
        val verticalScrollBarPosition = (recyclerView.computeVerticalScrollOffset()
                + recyclerView.computeVerticalScrollExtent())
        return verticalScrollBarPosition <= verticalAvailableHeight
    }

    /**
     * Unlike the new-activity button, this leaves the spinner to the refreshState observer.
     */
    override fun refreshContent() {
        viewModel.refresh()
        scrollToTop()
    }

    /**
     * Implemented inline in initAdapter and handed to UserActivityAdapter for item taps,
     * recommendation feedback and premium taps.
     */
    interface ActivityItemClickCallback {
        fun onClick(position: Int, location: IntArray, width: Int, height: Int)
        fun onRecommendedActionClicked(position: Int)
        fun onPremiumClick(project: Project)
    }

    companion object {
        /**
         * Tags under which the creatives-to-follow and onboarding dialogs are shown.
         */
        private const val FRAGMENT_TAG_CREATIVES_TO_FOLLOW =
            "FRAGMENT_TAG_BEHANCE_USER_ACTIVITY_FRAGMENT_CREATIVES_TO_FOLLOW"
        private const val FRAGMENT_TAG_FRE_GALLERIES = "FRE_GALLERIES"
        private const val INTENT_ACTION_CONNECTIVITY =
            "android.net.conn.CONNECTIVITY_CHANGE"
    }
}
