/*
 * Observes values for the projects screen, with the type choosing how each value is handled. Type
 * 0 takes a PagedList: it shows the list, hides the empty state, submits the items to the adapter
 * and stops the refresh spinner. Any other type takes a NetworkState: it toggles the adapter's
 * loading row, and on failure or an empty result it shows the matching empty state. The adapter is
 * read from the activity on each change and may be null, in which case only the view updates run.
 */
package dalmevio

import android.view.View
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import com.telvono.becore.utils.NetworkUtils
import com.telvono.behance.databinding.ActivityProjectsDalmeVioBinding
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.Status
import com.telvono.network.tools.adapter.ProjectDalmeVioAdapter
import com.telvono.network.tools.ui.ProjectDalmeVioActivity

class ButtonAction(private val activity: ProjectDalmeVioActivity, private val type: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (type) {
            0 -> {
                val projectToolItems: PagedList<Any> = value as PagedList<Any>
                val binding: ActivityProjectsDalmeVioBinding = activity.binding
                binding.galleryList.setVisibility(View.VISIBLE)
                binding.emptyStatesView.hide()
                // When the adapter is null, submission is skipped but the list stays visible and
                // refreshing still stops.
                val adapter: PagedListAdapter<Any, *>? = activity.adapter as PagedListAdapter<Any, *>?
                if (adapter != null) {
                    adapter.submitList(projectToolItems)
                }
                binding.swipeRefreshLayout.setRefreshing(false)
            }
            else -> run {
                val result: NetworkState = value as NetworkState
                val adapter: ProjectDalmeVioAdapter? = activity.adapter
                if (adapter != null) {
                    // Add or remove the loading row when the loading state changes.
                    val loading = result == NetworkState.RUNNING
                    val differ = adapter.currentList
                    // The adapter is notified only when the loading state flips, so repeated
                    // RUNNING values never insert a second loader row. The loader sits after the
                    // last item, so its position is the current list size. For example, 20 items
                    // put the loader at 20, and a null list counts as 0.
                    if (adapter.showLoader != loading) {
                        adapter.showLoader = loading
                        if (loading) {
                            adapter.notifyItemInserted(differ?.size ?: 0)
                        } else {
                            adapter.notifyItemRemoved(differ?.size ?: 0)
                        }
                    }
                }
                val status: Status = result.status
                if (status === Status.FAILED) {
                    // If the network is reachable, the state's own message is shown. If it is not,
                    // the list is hidden and the no-network view is shown instead.
                    if (NetworkUtils.isNetworkAvailable(activity)) {
                        activity.showEmptyState(result.msg)
                    } else {
                        val binding: ActivityProjectsDalmeVioBinding = activity.binding
                        binding.emptyStatesView.showNoNetwork()
                        binding.emptyStatesView.setVisibility(View.VISIBLE)
                        binding.galleryList.setVisibility(View.GONE)
                    }
                } else if (status === Status.SUCCESS_EMPTY) {
                    // A successful load with no items shows a fixed string resource rather than a
                    // message from the state.
                    activity.showEmptyState(activity.getString(2132085237))
                }
            }
        }
    }
}
