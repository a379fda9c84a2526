/*
 * Shows a team's projects as a paged list and opens a tapped project. The fragment builds its own
 * ViewPagerTeamViewModel for projects from "profileInfo" and reloads it. Every list comes back
 * through singleEvent, whose observer replaces the adapter's rows. An anonymous scroll listener
 * and the refresh handler share the loading, lastPage and refreshing flags with that observer, the
 * same way the team list tab does.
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
import com.telvono.behancefoundation.data.project.Project
import com.telvono.network.common.ui.helpers.PaginationScrollListener
import com.telvono.network.common.webservices.RestApi
import com.telvono.network.profile.data.ProjectListActionListener
import com.telvono.network.profile.data.ViewPagerItemType
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.data.viewItem.ProfileProjects
import com.telvono.network.profile.data.viewItem.ProjectViewItem
import com.telvono.network.profile.ui.adapters.ProjectListAdapter
import com.telvono.network.profile.ui.base.BaseViewPagerFragment
import com.telvono.network.profile.ui.base.BaseViewPagerViewModel
import com.telvono.network.profile.ui.viewmodels.ViewPagerTeamViewModel
import com.telvono.network.ui.utils.BehanceActivityLauncher

/** The projects tab of a team's profile ("profileInfo"), 12 a page; a project opens in the viewer. */
class ViewPagerTeamProjectsFragment : BaseViewPagerFragment(), ProjectListActionListener {

    lateinit var binding: FragmentProfileTabListBinding
    lateinit var viewModel: ViewPagerTeamViewModel
    private lateinit var adapter: ProjectListAdapter
    /**
     * loading holds back page requests while one is out, lastPage stops paging, and refreshing
     * marks the next list as a first page.
     */
    private var loading = false
    private var lastPage = false
    private var refreshing = false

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
        adapter = ProjectListAdapter(ViewPagerItemType.Project, this)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun isLastPage(): Boolean = lastPage
            override fun isLoading(): Boolean = loading
            override fun loadNextPage() {
                loading = true
                viewModel.loadData()
            }
        })
        // The swipe spinner is cleared at once. The flags are reset before reload so the delivered
        // list is judged as a first page.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
            loading = true
            lastPage = false
            refreshing = true
            viewModel.reload()
        }
        // Any value clears loading, and a value that is not a list becomes an empty list and shows
        // the empty state.
        viewModel.singleEvent.observe(viewLifecycleOwner) { value ->
            loading = false
            binding.progressBar.visibility = View.GONE
            val projects = (value as? List<*>)?.filterIsInstance<Project>().orEmpty()
            // Projects with no owners are dropped before conversion, and only the ProjectViewItem
            // entries of the result become rows.
            val items: List<ProfileProjects> = BaseViewPagerViewModel.toProjectPagerItem(projects.filter { it.owners.isNotEmpty() }, null)
                .items.filterIsInstance<ProjectViewItem>()
            // Same end test as the team list: after a refresh only an empty list ends paging;
            // otherwise a list the size of the rows already shown does.
            lastPage = if (refreshing) items.isEmpty() else items.size == adapter.itemCount
            refreshing = false
            adapter.submitList(items.toMutableList())
            binding.emptyStatesView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }

        val profileInfo = arguments?.getParcelable<ProfileInfoViewItem>("profileInfo")
        if (profileInfo != null) {
            viewModel.initialize(profileInfo, ViewPagerItemType.Project)
            // loading is set before the first reload so that scrolling cannot ask for another page
            // while it runs.
            loading = true
            viewModel.reload()
        } else {
            binding.emptyStatesView.visibility = View.VISIBLE
        }
    }

    override fun onProjectClicked(projectId: Int, optIsNsfw: Boolean) {
        BehanceActivityLauncher.launchProject(context, projectId.toString(), null, true)
    }

    /**
     * Both warnings do nothing on this tab.
     */
    override fun showUneditablePrivacyWarning() {}

    override fun showScheduledProjectWarning() {}

    /**
     * No dialog here: the project opens directly, with optIsNsfw left at the listener's default.
     */
    override fun showInnerCircleDialog(project: ProjectViewItem) {
        onProjectClicked(project.id)
    }

    override fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }
}
