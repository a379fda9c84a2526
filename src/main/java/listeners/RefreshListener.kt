package listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.telvono.belive.adobe.ui.fragments.FeaturedStreamersViewAllFragment

/**
 * Pull to refresh of a live view-all list (kind 11, the featured streamers): the paged list's data
 * source is invalidated, so the list loads again from its first page.
 */
class RefreshListener(private val target: Any, private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        when (kind) {
            11 -> (target as FeaturedStreamersViewAllFragment).viewModel?.videosResult?.pagedList?.value?.dataSource?.invalidate()
        }
    }
}
