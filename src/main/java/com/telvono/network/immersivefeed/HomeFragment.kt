/*
 * Hosts a two-page home feed, For You then Following, in a ViewPager2 whose swiping is turned off,
 * so users change pages only by tapping tabs wired through TabLayoutMediator. A blurred tab strip
 * overlays the pager and is animated up or down whenever a data-saver or network snackbar appears
 * or goes away. Page selection feeds both the heartbeat navigation stack and feed-switch
 * analytics. Queries from the project transition and stories code are forwarded to whichever page
 * fragment is current, with zeroed or null fallbacks when none is available.
 */
package com.telvono.network.immersivefeed

import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.telvono.becore.ui.TabTextColorController
import com.telvono.behance.databinding.FragmentHomeBinding
import com.telvono.behancefoundation.utils.DataSaverUtil
import com.telvono.behancefoundation.utils.FloodgateFeatureFlag
import com.telvono.behancefoundation.utils.FloodgateUtil
import com.telvono.beprojects.utils.ProjectTransitionController
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.HeartbeatHelper
import com.telvono.network.immersivefeed.adapter.SplitFeedPagerAdapter
import com.telvono.network.immersivefeed.model.SplitFeedTabItem
import com.telvono.network.immersivefeed.ui.BaseFeedFragment
import com.telvono.network.immersivefeed.ui.WipFragmentInterface
import com.telvono.network.stories.interfaces.StoriesLoadListener
import com.telvono.network.ui.fragments.BehanceMainPageFragment
import com.telvono.network.ui.snackbars.DataSaverToggleSnackBar
import com.telvono.network.ui.snackbars.NetworkErrorSnackBar
import com.telvono.network.ui.snackbars.animateForSnackbar
import com.telvono.network.utils.DataSaverNetworkAlertUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import eightbitlab.com.blurview.RenderScriptBlur

class HomeFragment : BehanceMainPageFragment(), ProjectTransitionController.ActiveFragmentInterface, WipFragmentInterface {
    /**
     * Assigned in onCreateView; every handler below reads it, so none may run before the view
     * exists.
     */
    lateinit var binding: FragmentHomeBinding

    @Suppress("JoinDeclarationAndAssignment")
    private val dataSaverBroadcastReceiver: DataSaverUtil.DataSaverUpdateBroadcastReceiver

    @Suppress("DEPRECATION")
    private var adapter: SplitFeedPagerAdapter? = null

    init {
        // Built once per fragment instance so the same object is registered in onViewCreated and
        // unregistered in onDestroyView; its callback lowers the blur strip and touches the
        // binding.
        dataSaverBroadcastReceiver = DataSaverUtil.DataSaverUpdateBroadcastReceiver {
            binding.tabsBlur.animateForSnackbar(hasSnackbar = false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Pushes FOR_YOU before any page is chosen; onResume later pushes the tag of the page
        // actually showing.
        HeartbeatHelper.addToNavStack("FOR_YOU", true)
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tabItems = listOf(
            SplitFeedTabItem.ForYou,
            SplitFeedTabItem.Following
        )
        adapter = SplitFeedPagerAdapter(this, tabItems)
        binding.viewPager.adapter = adapter
        // Pages move only through tab taps or code, never by swiping.
        binding.viewPager.isUserInputEnabled = false

        binding.splitFeedTabLayout.tabRippleColor = null
        // Registered as a page-change callback so tab text colors follow the pager; the selected
        // tab is drawn white.
        TabTextColorController(binding.splitFeedTabLayout, requireContext()).apply {
            setSelectedTextColor(ContextCompat.getColor(requireContext(), com.telvono.belive.R.color.appWhite))
            binding.viewPager.registerOnPageChangeCallback(this)
        }

        // Titles come from tabItems by position, so tab order must match the list order given to
        // the adapter.
        TabLayoutMediator(binding.splitFeedTabLayout, binding.viewPager, true) { tab, position ->
            tab.text = getString(tabItems[position].title)
        }.attach()

        val radius = 25f
        // The strip blurs the pager content beneath it and refreshes automatically as the feed
        // scrolls.
        binding.tabsBlur
            .setupWith(binding.viewPager)
            .setBlurAlgorithm(RenderScriptBlur(requireContext()))
            .setBlurRadius(radius)
            .setBlurAutoUpdate(true)
            .setHasFixedTransformationMatrix(true)
            .setOverlayColor(ContextCompat.getColor(requireContext(), com.telvono.sdk.R.color.beBlurBright))
        // Clipping to the background outline makes the blur take the background's shape.
        binding.tabsBlur.outlineProvider = ViewOutlineProvider.BACKGROUND
        binding.tabsBlur.clipToOutline = true

        // Runs before initTabAnalytics, so those listeners are not yet attached when the default
        // page is set.
        setDefaultTab()

        initTabAnalytics()

        val dataSaverUtil = DataSaverUtil.getInstance()
        dataSaverUtil?.registerDataSaverBroadcastReceiver(requireContext(), dataSaverBroadcastReceiver)
    }

    override fun onResume() {
        super.onResume()

        checkNetworkForDataSaverMode()
        // Re-pushes the current page's tag on every resume, including a Following page chosen at
        // launch.
        setHomeNavStack(binding.viewPager.currentItem)
    }

    private fun checkNetworkForDataSaverMode() {
        // The block runs only when the utility decides to alert; the strip is raised for the
        // snackbar and lowered again from its dismiss callback.
        DataSaverNetworkAlertUtil.checkNetworkForDataSaver(requireActivity()) {
            val snackBar = DataSaverToggleSnackBar.make(binding.tabsBlur) {
                binding.tabsBlur.animateForSnackbar(hasSnackbar = false)
            }
            binding.tabsBlur.animateForSnackbar(hasSnackbar = true)
            snackBar.show()
        }
    }

    /**
     * onAction runs from the snackbar's action button; the strip is raised right after show and
     * lowered when the snackbar is dismissed.
     */
    fun showNoNetworkSnackbar(onAction: () -> Unit) {
        NetworkErrorSnackBar
            .make(binding.tabsBlur) { binding.tabsBlur.animateForSnackbar(hasSnackbar = false) }
            .apply {
                setActionButtonListener { onAction() }
                show()
            }
            .also { binding.tabsBlur.animateForSnackbar(hasSnackbar = true) }
    }

    private fun initTabAnalytics() {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setHomeNavStack(position)
            }
        })
        binding.splitFeedTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 logs for_you and 1 logs following; a null tab or any other position
                // logs nothing.
                when (tab?.position) {
                    0 -> {
                        AnalyticsManager.logFeedTypeSwitched("for_you")
                    }

                    1 -> {
                        AnalyticsManager.logFeedTypeSwitched("following")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun setHomeNavStack(position: Int) {
        // Positions other than 0 and 1 give null, leaving the navigation stack unchanged.
        val tag = when (position) {
            0 -> "FOR_YOU"
            1 -> "FOLLOWING"
            else -> null
        }
        tag?.let {
            HeartbeatHelper.addToNavStack(it, true)
        }
    }

    private fun setDefaultTab() {
        // When the flag is on, the feed opens on the adapter's following tab, or page 0 if the
        // adapter is null.
        if (FloodgateUtil.getInstance().isFeatureEnabled(
                context,
                FloodgateFeatureFlag.FollowingFeedOnLaunch.getName()
            )
        ) {
            @Suppress("DEPRECATION")
            binding.viewPager.currentItem = adapter?.followingTabId ?: 0
        }
    }

    override fun onDestroyView() {
        @Suppress("DEPRECATION")
        adapter = null
        // Unregisters the same receiver instance before the superclass tears the view down.
        DataSaverUtil.getInstance()?.unregisterDataSaverBroadcastReceiver(
            requireContext(),
            dataSaverBroadcastReceiver
        )
        super.onDestroyView()
    }

    override fun resetPage() {
        // Only the page currently shown is scrolled to its first item; nothing happens if that
        // page is not available.
        getCurrentCategoryFragment()?.binding?.recyclerView?.scrollToPosition(0)
    }

    @Suppress("DEPRECATION")
    private fun getCurrentCategoryFragment(): BaseFeedFragment? {
        val currentItem = binding.viewPager.currentItem
        // Yields a fragment only when the adapter already holds one for this position; otherwise
        // null.
        return adapter?.getFragmentIfAvailable(currentItem)
    }

    /**
     * Falls back to 0,0 when no current page fragment exists.
     */
    override fun getCurrentProjectItemLocation() =
        getCurrentCategoryFragment()?.currentProjectItemLocation ?: intArrayOf(0, 0)

    override fun getCurrentProjectItemSize() = getCurrentCategoryFragment()?.currentProjectItemSize ?: Point(0, 0)

    override fun isAtTop() = getCurrentCategoryFragment()?.isAtTop() ?: false

    /**
     * The home page contributes no state to save.
     */
    override fun getBundleToSave(): Bundle? = null

    override fun getStoriesCarouselItemRect(storyPos: Int, isDismissing: Boolean) =
        getCurrentCategoryFragment()?.getStoriesCarouselItemRect(storyPos, isDismissing) ?: Rect(0, 0, 0, 0)

    /**
     * Returns null when no current page fragment is available.
     */
    fun getWipsLoadListener(): StoriesLoadListener? {
        return getCurrentCategoryFragment()?.getWipsLoadListener()
    }

    companion object {
        fun newInstance() = HomeFragment()
    }
}
