/*
 * Shows a grid of projects for one tag taken from the launch intent. onCreate sets the toolbar
 * title, then either shows the empty state for a blank tag or builds a SearchTagViewModel and
 * wires the paged adapter and swipe refresh to it. After that, the view model's list and
 * search-state LiveData drive the adapter, loading indicator, refresh spinner and empty-state
 * view. Clicks return through ProjectClickListener: a project click opens a dialog, and a position
 * click opens that project.
 */
package com.telvono.network.discover

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.telvono.becore.ui.fragments.InnerCircleDialogFragment
import com.telvono.becore.utils.NetworkUtils
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.becore.utils.UIUtils
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivitySearchTagBinding
import com.telvono.behancefoundation.data.SearchNetworkState
import com.telvono.behancefoundation.data.SearchStatus
import com.telvono.behancefoundation.data.project.Project
import com.telvono.network.discover.ui.PagedSearchTagListAdapter
import com.telvono.network.discover.viewmodels.SearchTagViewModel
import com.telvono.network.ui.utils.BehanceActivityLauncher

class SearchTagActivity : AppCompatActivity(), PagedSearchTagListAdapter.ProjectClickListener {
    private lateinit var binding: ActivitySearchTagBinding
    private var searchTag = ""
    lateinit var viewModel: SearchTagViewModel
    private lateinit var projectsAdapter: PagedSearchTagListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_tag)
        SystemUiUtil.setupSystemUi(this)
        // A missing bundle or extra falls back to a blank tag, which takes the early return below.
        searchTag = intent.extras?.getString(ARG_TAG) ?: ""
        with(binding.toolbarBinding) {
            titleText.apply {
                ViewCompat.setAccessibilityHeading(this, true)
                text = searchTag
            }
            backButton.setOnClickListener { onSupportNavigateUp() }
        }

        if (searchTag.isBlank()) {
            binding.discoverProjectsEmptyStatesView.isVisible = true
            // Returning here leaves viewModel and projectsAdapter uninitialized, so nothing after
            // this point runs for a blank tag.
            return
        }
        binding.discoverProjectsEmptyStatesView.isVisible = false
        // The factory is used only when no SearchTagViewModel exists for this activity yet. A view
        // model kept across configuration changes therefore keeps the tag it was built with.
        viewModel =
            ViewModelProvider(
                this,
                object : ViewModelProvider.NewInstanceFactory() {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return SearchTagViewModel(searchTag) as T
                    }
                })[SearchTagViewModel::class.java]
        binding.refreshLayout.setOnRefreshListener { viewModel.resetQuery() }
        projectsAdapter = PagedSearchTagListAdapter(this)
        binding.recyclerView.apply {
            val spanCount =
                UIUtils.getScreenWidth().div(500).coerceAtLeast(1)
            layoutManager =
                GridLayoutManager(
                    context,
                    spanCount
                ).apply {
                    spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(i: Int): Int {
                                // Items of view type 1 take the whole row; every other item fills
                                // one column.
                                return if (projectsAdapter.getItemViewType(i) == 1
                                ) {
                                    spanCount
                                } else 1
                            }
                        }
                }
            adapter = projectsAdapter
        }

        viewModel.pagedListLiveData.observe(this) {
            binding.discoverProjectsEmptyStatesView.isVisible =
                false
            projectsAdapter.submitList(it)
            // Any new list ends a pull-to-refresh started through resetQuery.
            binding.refreshLayout.isRefreshing =
                false
        }
        viewModel.searchStateLiveData.observe(this) {
            projectsAdapter.setLoadingVisible(it == SearchNetworkState.RUNNING)
            binding.discoverProjectsEmptyStatesView.isVisible =
                when (it.status) {
                    SearchStatus.FAILED -> {
                        binding.discoverProjectsEmptyStatesView.setDescriptionText(
                            if (NetworkUtils.isNetworkConnected(
                                    binding.discoverProjectsEmptyStatesView.context
                                )
                            ) {
                                getString(R.string.project_fetch_failed)
                            } else {
                                getString(R.string.network_connection_failed)
                            }
                        )
                        true
                    }
                    SearchStatus.SUCCESS_EMPTY -> {
                        binding.discoverProjectsEmptyStatesView.setDescriptionText(null)
                        true
                    }
                    else -> false
                }
        }
    }

    override fun onProjectClicked(project: Project) {
        InnerCircleDialogFragment(project).show(
            supportFragmentManager,
            "InnerCircleDialogFragmentTag"
        )
    }

    override fun onPositionClicked(position: Int) {
        // Opens the project shown at that position.
        BehanceActivityLauncher.openProject(this, projectsAdapter.currentList?.getOrNull(position)?.id?.toString())

    }

    companion object {
        /**
         * Extras key read in onCreate for the tag. Because it is private, only this class can name
         * it.
         */
        private const val ARG_TAG = "ARG_TAG"
    }
}
