/*
 * Adapts callbacks from several screens through one object: RxJava Function and Consumer,
 * PhotoView scale changes, swipe-to-refresh and tab setup. Its two constructor values are its only
 * state. Each callback switches on kind separately, so one kind value can mean different things
 * for different interfaces, and onScaleChange and onConfigureTab treat every kind alike. A kind
 * paired with the wrong target type fails with ClassCastException only when the callback runs.
 */
package com.telvono.belive.adobe.ui.viewmodels

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.telvono.becore.data.ResultState
import com.telvono.belive.adobe.models.viewItem.LiveVideo
import com.telvono.belive.adobe.ui.activities.SearchFieldSelector
import com.telvono.beprojects.viewer.data.BehanceGallery
import com.telvono.beprojects.viewer.ui.fragments.ImageDisplayPageItemFragment
import com.telvono.network.discover.SearchTagActivity
import com.telvono.network.discover.ui.GalleriesFragment
import com.telvono.network.discover.ui.SearchFragment
import com.telvono.network.galleries.data.BestOfBehanceGallery
import com.telvono.network.immersivefeed.ui.ContentExploreFeedFragment
import com.telvono.network.immersivefeed.ui.ContentFollowingFeedFragment
import com.telvono.network.immersivefeed.ui.ContentForYouFeedFragment
import com.telvono.network.jobs.repository.RepositoryFunctionMapper
import com.telvono.network.profile.data.ProfileState
import com.telvono.network.profile.repository.ProfileResponseMapper
import com.github.chrisbanes.photoview.OnScaleChangedListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import io.reactivex.CompletableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Implements several callback interfaces at once; [kind] selects the target's type and the action taken.
 */
class DispatchingCallback(val target: Any, val kind: Int) :
    Function<Any, Any?>,
    Consumer<Any>,
    OnScaleChangedListener,
    SwipeRefreshLayout.OnRefreshListener,
    TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Kinds 0, 1, 3 and 17 invoke target as a lambda, and 25 to 28 invoke it as a mapper object;
     * any other kind falls to ProfileResponseMapper. The trailing cast only checks the result
     * type, so a kind-0 lambda that returns anything but a LiveVideo throws instead of passing its
     * result on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any? = when (kind) {
        0 -> (target as (Any?) -> Any?).invoke(t) as LiveVideo
        1 -> (target as (Any?) -> Any?).invoke(t) as CompletableSource
        3 -> (target as (Any?) -> Any?).invoke(t) as CompletableSource
        17 -> (target as (Any?) -> Any?).invoke(t) as LiveVideo
        25 -> (target as RepositoryFunctionMapper).invoke(t) as Boolean
        26 -> (target as RepositoryFunctionMapper).invoke(t) as Boolean
        27 -> (target as RepositoryFunctionMapper).invoke(t) as ResultState<*>
        28 -> (target as ProfileResponseMapper).invoke(t) as ProfileState<*>
        else -> (target as ProfileResponseMapper).invoke(t) as ProfileState<*>
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any) {
        when (kind) {
            // Kinds 2, 4 and 6 go to SearchFieldSelector, and every other kind is cast to a
            // result-handling function.
            2, 4, 6 -> (target as SearchFieldSelector).invoke(t)
            else -> (target as (Any?) -> Any?).invoke(t)
        }
    }

    override fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float) {
        when (kind) {
            else -> run {
                // Only an exact 1f factor asks the parent to reset controls, and if
                // parentCallback.get() yields null the reset is skipped.
                val fragment = target as ImageDisplayPageItemFragment; if (scaleFactor == 1f) fragment.parentCallback.get()?.resetControls()
            }
        }
    }

    override fun onRefresh() {
        when (kind) {
            // Kind 19 only resets the view model's query and leaves the refresh indicator
            // untouched here.
            19 -> (target as SearchTagActivity).viewModel.resetQuery()
            22 -> run {
                // Kind 22 refreshes only a SearchFragment, passing true; for any other
                // sub-fragment nothing reloads, yet the indicator is cleared in both cases.
                val fragment = target as ContentExploreFeedFragment; when (val subFragment = fragment.getCurrentSubFragment()) {
                    is SearchFragment -> subFragment.refreshSearch(true)
                }; fragment.exploreBinding.swipeRefresh.isRefreshing = false
            }
            23 -> run {
                // The indicator is hidden before the listing refresh starts, and a null binding2
                // skips only that step, so the feed still refreshes.
                val fragment = target as ContentFollowingFeedFragment; fragment.binding2?.swipeRefresh?.isRefreshing = false; fragment.viewModel.feedListing.refresh()
            }
            else -> run {
                // Any unlisted kind, such as 20, lands here and treats target as the for-you feed
                // fragment.
                val fragment = target as ContentForYouFeedFragment; fragment.binding?.swipeRefresh?.isRefreshing = false; fragment.viewModel.feedListing.refresh()
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            else -> run {
                // Tab text comes from the gallery at the same position, so position must lie
                // within adapter.galleries. BestOfBehanceGallery takes its title from a string
                // resource, and a null pagerAdapter leaves the tab text null.
                val fragment = target as GalleriesFragment
                val adapter = fragment.pagerAdapter
                val title = if (adapter != null) {
                    val gallery: BehanceGallery = adapter.galleries[position]
                    if (gallery is BestOfBehanceGallery) {
                        adapter.context.resources.getString(BestOfBehanceGallery.TITLE_RES_ID)
                    } else {
                        gallery.title()
                    }
                } else {
                    null
                }
                tab.text = title
            }
        }
    }

}
