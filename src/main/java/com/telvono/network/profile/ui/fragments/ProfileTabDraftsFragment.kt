/*
 * Shows a user's draft projects in a two-column grid, backed by a ProfileTabDraftsViewModel and by
 * the host activity's view model for profile info. Setup runs over three lifecycle steps:
 * onCreateView inflates the binding, onViewCreated wires refresh, the empty-state callbacks and
 * the adapter, and onActivityCreated reads the profile argument, creates the view model, registers
 * ProfileTabDraftsStateObserver instances and starts the first load. Pull-to-refresh, retry, and
 * the publish and update callbacks all reload the drafts, and most of them reload the profile info
 * too. Only showRecyclerView and showEmptyState switch between the progress bar, the list and the
 * empty state.
 */
package com.telvono.network.profile.ui.fragments

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.telvono.becore.interfaces.listeners.IProjectPublishListener
import com.telvono.becore.ui.components.EmptyStatesView
import com.telvono.behance.R
import com.telvono.behance.databinding.FragmentProfileTabListBinding
import com.telvono.behancefoundation.analytics.AnalyticsEventType
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.ui.fragments.FragmentArgs
import com.telvono.network.profile.data.ProjectListActionListener
import com.telvono.network.profile.data.ViewPagerItemType
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.ui.adapters.ProjectListAdapter
import com.telvono.network.profile.ui.base.BaseProfileProjectsTabFragment
import com.telvono.network.profile.ui.viewmodels.ProfileTabDraftsViewModel
import com.telvono.network.ui.activities.MainActivity
import com.telvono.network.ui.utils.BehanceActivityLauncher

class ProfileTabDraftsFragment : BaseProfileProjectsTabFragment(), ProjectListActionListener,
    IProjectPublishListener {
    /**
     * Assigned in onActivityCreated, so refreshContent or any reload called before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProfileTabDraftsViewModel
    /**
     * Assigned in onCreateView; every view helper in this class reads it and so needs the view to
     * exist.
     */
    lateinit var binding: FragmentProfileTabListBinding
    /**
     * Created in onViewCreated and attached to the grid there.
     */
    lateinit var adapter: ProjectListAdapter
    companion object {}

    override fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun refreshContent() {
        viewModel.getDraftProjects()
    }

    /**
     * The profile info reload is skipped when getActivityViewModel returns null, while the drafts
     * still reload.
     */
    fun refreshDraftsAndInfo() {
        viewModel.getDraftProjects()
        getActivityViewModel()?.loadInfo()
    }

    override fun onProjectClicked(
        projectId: Int,
        optIsNsfw: Boolean
    ) {
        AnalyticsManager.logEvent(
            AnalyticsEventType.PROFILE_DRAFT_PROJECT_TAP
        )
        // The launcher takes the project id as a string, so the Int is formatted with a string
        // template.
        BehanceActivityLauncher.openProject(requireContext(), "$projectId")
    }

    /** A published or updated draft leaves the drafts: they are loaded again. */
    override fun onProjectPublished() {
        refreshDraftsAndInfo()
    }

    override fun onProjectUpdated() {
        refreshDraftsAndInfo()
    }

    override fun onProjectPublishFailed() {
        // A failed publish only logs, so the drafts list stays as it was.
        Log.e(tag, "Error publishing project")
    }

    /** The drafts list, after loading. */
    fun showContent() {
        showRecyclerView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Errors from the activity's view model reach this fragment through an observer built with
        // index 0. The observer is tied to the view lifecycle, so it stops when the view is
        // destroyed.
        getActivityViewModel()?.errorEvent?.observe(viewLifecycleOwner, ProfileTabDraftsStateObserver(this, 0))

        // Missing arguments or a missing entry gives null, which leads to the empty state instead
        // of loading the drafts.
        val profileInfo: ProfileInfoViewItem? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.let {
                    FragmentArgs.getProfileInfo(it) as ProfileInfoViewItem?
                }
            } else {
                // Below API 33 the older, untyped getParcelable is used with the "profileInfo"
                // key.
                arguments?.getParcelable("profileInfo")
            }

        // The factory calls the no-argument constructor. The provider keeps one instance per class
        // in this fragment's store and returns it again on later calls.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ProfileTabDraftsViewModel() as T
            }
        })[ProfileTabDraftsViewModel::class.java]

        // Here no observers are registered and no load starts, so the empty state with a retry
        // label is the only thing shown.
        if (profileInfo == null) {
            showEmptyState("profileInfo is null", getString(R.string.error_retry))
        } else {
            viewModel.projects.observe(viewLifecycleOwner, ProfileTabDraftsStateObserver(this, ProfileTabDraftsStateObserver.PROFILE_APPRECIATION_PROJECTS_LIST_INDEX))
            viewModel.status.observe(viewLifecycleOwner, ProfileTabDraftsStateObserver(this, 2))
            viewModel.getDraftProjects()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_profile_tab_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefreshLayout.setOnRefreshListener { refreshDraftsAndInfo() }
        binding.emptyStatesView.setCallback(object : EmptyStatesView.EmptyStateCallback {
            override fun onRetry() {
                refreshContent()
                getActivityViewModel()?.loadInfo()
            }

            // The cast uses as?, so when the host is not MainActivity the drafts only reload and
            // no tab is selected.
            override fun onAction() {
                refreshContent()
                (activity as? MainActivity)?.selectSearchTab()
            }
        })

        // The list is shown and the progress bar hidden before any data arrives.
        showRecyclerView()
        adapter = ProjectListAdapter(ViewPagerItemType.Draft, this)
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // fragment's field is named with a qualified this.
            adapter = this@ProfileTabDraftsFragment.adapter
        }
    }

    private fun showRecyclerView() {
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.emptyStatesView.visibility = View.GONE
    }

    fun showEmptyState(message: String, ctaMessage: String?) {
        binding.progressBar.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.emptyStatesView.apply {
            visibility = View.VISIBLE
            setTitleText(message)
            // The description is cleared, so text from an earlier empty state does not stay on
            // screen.
            setDescriptionText(null)
            setActionText(ctaMessage)
            showContent()
        }
    }

}
