/*
 * Reacts to updates from the signed-out feed, either handing a new item list to the fragment's
 * adapter or switching the fragment's empty-state view and feed card by network status. Each
 * instance serves one stream, chosen by kind, and reaches into the fragment's adapter and binding
 * on every call.
 */
package com.telvono.network.activity.ui.fragments

import android.view.View
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status

// kind 0 receives the feed items, any other kind receives the network state
class SignedOutFeedObserver(
	val fragment: SignedOutFeedFragment,
	val kind: Int
) : (Any?) -> Unit {
	
	override fun invoke(value: Any?) {
		when (kind) {
			0 -> {
				@Suppress("UNCHECKED_CAST")
				val items = value as List<Nothing>
				fragment.feedAdapter.submitList(items)
			}
			else -> {
				// The cast throws ClassCastException if an observer of any nonzero kind receives
				// anything other than a NetworkState.
				val state = value as NetworkState
				val status = state.status
				if (status == Status.FAILED) {
					// A failure with no connectivity shows the offline state, and any other
					// failure shows the generic problem state; both hide the feed card.
					if (!NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
						fragment.binding.emptyStatesView.showNoNetwork()
						fragment.binding.feedCard.visibility = View.GONE
					} else {
						fragment.binding.emptyStatesView.showProblem()
						fragment.binding.feedCard.visibility = View.GONE
					}
				} else if (status == Status.SUCCESS) {
					// Only success re-shows the card, and the empty-state view is not reset here;
					// any other status leaves the views unchanged.
					fragment.binding.feedCard.visibility = View.VISIBLE
				}
			}
		}
	}
}
