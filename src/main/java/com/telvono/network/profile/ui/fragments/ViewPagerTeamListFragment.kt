/*
 * Shows a paged list of a profile's members or teams and opens a team when a row is tapped. The
 * fragment builds its own ViewPagerTeamViewModel, initializes it from the "profileInfo" and "type"
 * arguments and reloads it. Pages come back through the model's live data, and lists from
 * singleEvent end in showItem, which replaces the adapter's rows. The Paginator and showItem share
 * three flags: loading holds back a page request while one is out, lastPage stops paging, and
 * refreshing marks the next delivered list as a first page.
 */
package com.telvono.network.profile.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentProfileTabListBinding
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.data.user.Team
import android.content.Intent
import com.telvono.network.common.ui.helpers.PaginationScrollListener
import com.telvono.network.common.webservices.RestApi
import com.telvono.network.profile.data.ViewPagerItemType
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.data.viewItem.ViewPagerItem
import com.telvono.network.profile.ui.adapters.TeamListActionListener
import com.telvono.network.profile.ui.adapters.TeamListAdapter
import com.telvono.network.profile.ui.base.BaseViewPagerFragment
import com.telvono.network.profile.ui.viewmodels.ViewPagerTeamViewModel
import com.telvono.network.ui.activities.TeamDetailsActivity

/**
 * The team tab of a profile ("profileInfo", "type"): its members or teams, 12 a page; a row opens
 * that team.
 */
class ViewPagerTeamListFragment : BaseViewPagerFragment(), TeamListActionListener {

    lateinit var binding: FragmentProfileTabListBinding
    lateinit var viewModel: ViewPagerTeamViewModel
    private lateinit var adapter: TeamListAdapter
    /**
     * loading is true from a request until showItem runs, and the scroll listener reads it through
     * isLoading.
     */
    private var loading = false
    private var lastPage = false
    private var refreshing = false

    /** Asks for the next page when the last row shows. */
    lateinit var paginator: Paginator

    /**
     * Answers from the fragment's own flags, so what it reports changes as showItem updates them.
     */
    inner class Paginator(layoutManager: LinearLayoutManager) : PaginationScrollListener(layoutManager) {
        override fun isLastPage(): Boolean = lastPage
        override fun isLoading(): Boolean = loading
        /**
         * Sets loading before asking the model, so the listener sees a request in flight while the
         * next page is fetched.
         */
        override fun loadNextPage() {
            loading = true
            viewModel.loadData()
        }

        /** Starts paging from the first page again. */
        fun reset() {
            loading = true
            lastPage = false
            refreshing = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_tab_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ViewPagerTeamViewModel(RestApi.teamService) as T
        })[ViewPagerTeamViewModel::class.java]
        adapter = TeamListAdapter(this)
        val layoutManager = LinearLayoutManager(requireContext())
        paginator = Paginator(layoutManager)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(paginator)
        binding.swipeRefreshLayout.setOnRefreshListener(ProfileRefreshInsetsListener(this, 0))

        viewModel.errorLiveData.observe(viewLifecycleOwner, ViewPagerTeamListObserver(this))
        // Only ViewPagerItem values are handled, and any other content value is ignored.
        viewModel.contentLiveData.observe(viewLifecycleOwner) { if (it is ViewPagerItem) ViewPagerTeamListHandler(this, 0).invoke(it) }
        // A list from singleEvent is turned into team rows, and entries that are neither users nor
        // teams are dropped. Any other non-ViewPagerItem value shows the empty state.
        viewModel.singleEvent.observe(viewLifecycleOwner) { value ->
            when (value) {
                is ViewPagerItem -> ViewPagerTeamListHandler(this, 1).invoke(value)
                is List<*> -> showItem(ViewPagerItem.TeamViewPagerItem(value.mapNotNull { toUser(it) }, ViewPagerItemType.Team))
                else -> showItem(null)
            }
        }

        val profileInfo = arguments?.getParcelable<ProfileInfoViewItem>("profileInfo")
        // The type falls back to Team when the argument is missing.
        val type = arguments?.getParcelable<ViewPagerItemType>("type") ?: ViewPagerItemType.Team
        if (profileInfo != null) {
            viewModel.initialize(profileInfo, type)
            // loading is set before the first reload so that scrolling cannot request a second
            // page while the first is still out.
            loading = true
            viewModel.reload()
        } else {
            // Without "profileInfo" nothing is loaded, and showItem(null) clears the spinners and
            // shows the empty state.
            showItem(null)
        }
    }

    /**
     * A team is shown as a user: its Int id is widened to Long and its location comes from
     * locationDisplay.
     */
    private fun toUser(item: Any?): BehanceUser? = when (item) {
        is BehanceUser -> item
        is Team -> BehanceUser(id = item.id.toLong(), displayName = item.displayName, url = item.url, location = item.locationDisplay, images = item.images)
        else -> null
    }

    /** Shows the members or teams of the page; null or an empty page shows the empty state. */
    fun showItem(item: ViewPagerItem?) {
        // Clears loading and both spinners whatever arrived, so an empty or missing page does not
        // leave paging blocked.
        loading = false
        binding.progressBar.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
        val users = (item as? ViewPagerItem.TeamViewPagerItem)?.items.orEmpty()
        // After a refresh, only an empty list ends paging. Otherwise a list the same size as the
        // rows already shown means nothing was added: with 24 rows shown, a list of 24 sets
        // lastPage and a list of 36 keeps paging. itemCount is read before the new list is
        // submitted.
        lastPage = if (refreshing) users.isEmpty() else users.size == adapter.itemCount
        refreshing = false
        adapter.submitList(users.toMutableList())
        binding.emptyStatesView.visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun teamClicked(id: Int) {
        val intent = Intent(requireContext(), TeamDetailsActivity::class.java)
        intent.setPackage(requireContext().packageName)
        // The Int id is put as a Long under "INTENT_EXTRA_TEAM_ID", and setPackage keeps the
        // intent inside this app.
        intent.putExtra("INTENT_EXTRA_TEAM_ID", id.toLong())
        startActivity(intent)
    }

    override fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }
}
