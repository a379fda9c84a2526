/*
 * Provides a base fragment for pages nested inside a ContentExploreFeedFragment. Feed-type
 * changes, heartbeat navigation tags and network error snackbars all go through that parent. Each
 * helper first finds the parent with getExploreFeedFragment and does nothing when there is no
 * parent or it is another type. Content refresh is a no-op, and no state extras are saved.
 */
package com.telvono.network.discover.ui

import android.os.Bundle
import com.telvono.network.analytics.HeartbeatHelper
import com.telvono.network.dto.enums.FeedType
import com.telvono.network.immersivefeed.ui.ContentExploreFeedFragment
import com.telvono.network.ui.fragments.BehanceMainPageFragment
import com.telvono.network.ui.snackbars.NetworkErrorSnackBar

open class DiscoverSubFragment : BehanceMainPageFragment() {

    var retryAction: (() -> Unit?)? = null

    override fun refreshContent() {
        // do nothing
    }

    override fun getSaveStateExtras(): Bundle? {
        return null
    }

    fun getExploreFeedFragment(): ContentExploreFeedFragment? {
        // parentFragment is null when the fragment is attached straight to an activity, which also
        // gives null here.
        val parent = parentFragment
        return if (parent is ContentExploreFeedFragment) {
            parent
        } else {
            null
        }
    }

    fun switchFeedType(type: FeedType) {
        getExploreFeedFragment()?.setFeedType(type, true)
    }

    fun sendFeedHeartbeat() {
        getExploreFeedFragment()?.let {
            val currentFeedType = it.getViewModel().feedType.value

            currentFeedType?.let {
                // The enum constant's name becomes the nav stack value; a null feed type sends
                // nothing.
                HeartbeatHelper.setNavStack((currentFeedType.name))
            }
        }
    }

    /**
     * onAction runs on the snackbar's action click; retryType, if given, runs when the snackbar
     * is dismissed.
     */
    fun showNetworkErrorSnackBar(onAction: () -> Any?, retryType: (() -> Unit)?) {
        getExploreFeedFragment()?.let {

            val networkErrorSnackBar = NetworkErrorSnackBar.make(
                it.exploreBinding.frameLayout,
                dismissCallback = retryType
            )
            networkErrorSnackBar.setActionClickListener { onAction() }
            networkErrorSnackBar.show()
            // Storing the snackbar on the parent's field replaces any reference the parent held
            // before.
            it.networkErrorSnackBar = networkErrorSnackBar
        }
    }

}
