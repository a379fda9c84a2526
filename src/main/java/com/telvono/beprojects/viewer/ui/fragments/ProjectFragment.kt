/*
 * Shows projects in one of two modes, chosen in onViewCreated by whether SINGLE_PROJECT_KEY is
 * present: single mode fetches one project by id into detailsView and hides the pager, while
 * paging mode records the start position and posts a ProjectPagerUpdater. Most ProjectViewListener
 * events are forwarded to the listener stored in the activity-scoped ProjectListViewModel. Footer
 * taps, pager moves, header taps and the owner menu are handled here. A mention suggestion list,
 * projectList, is driven by CommentMentionsRepository LiveData observed through
 * viewLifecycleOwner. Picking a user hides that list and hands the name to the comments footer of
 * the page at currentPosition.
 */
package com.telvono.beprojects.viewer.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.telvono.belive.adobe.ui.activities.MenuItemClickHandler
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.respositories.SettingsRepository
import com.telvono.beprojects.ProjectsRestApi
import com.telvono.beprojects.R
import com.telvono.beprojects.comments.ui.ProjectCommentsActivity
import com.telvono.beprojects.databinding.BeProjectsFragmentProjectBinding
import com.telvono.beprojects.utils.BeProjectShareContentLauncher
import com.telvono.beprojects.viewer.data.ProjectToolModel
import com.telvono.beprojects.viewer.data.SingleProjectResponse
import com.telvono.beprojects.viewer.repositories.CommentMentionsRepository
import com.telvono.beprojects.viewer.repositories.ProjectsRepository
import com.telvono.beprojects.viewer.ui.FirstMileActionHandler
import com.telvono.beprojects.viewer.ui.ProjectViewListener
import com.telvono.beprojects.viewer.ui.adapters.OnProjectHeaderListener
import com.telvono.beprojects.viewer.ui.adapters.ProjectsPagerAdapter
import com.telvono.beprojects.viewer.ui.viewholders.ProjectCommentsFooterViewHolder
import com.telvono.beprojects.viewer.ui.views.ProjectDetailsView
import com.telvono.network.ui.utils.BehanceActivityLauncher
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The project viewer. With SINGLE_PROJECT_KEY in its arguments it fetches and shows that one
 * project; otherwise it pages through the list held by the activity's [ProjectListViewModel],
 * starting at PROJECT_POSITION_KEY. Its events go on to the view model's listener.
 */
class ProjectFragment : Fragment(), ProjectViewListener, OnProjectHeaderListener {

    /** Implemented by a host that wants to hear of taps on a page and of failed loads. */
    interface ProjectFragmentEventCallbacks {
        /**
         * Called by the host activity's implementation; this fragment only stores the reference
         * and passes it to the pager adapter.
         */
        fun onViewClicked()
        /**
         * Called from showSingleProject when the request fails or the reply carries no project.
         */
        fun onProjectLoadFailed()
    }

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BeProjectsFragmentProjectBinding
    var projectsPagerAdapter: ProjectsPagerAdapter? = null
    /**
     * Starts from PROJECT_POSITION_KEY and is updated by ProjectPageChangeListener. commentFooter
     * uses it to find the page whose footer receives a picked mention.
     */
    var currentPosition = 0
    /**
     * Null when the activity does not implement the interface, so load failures then reach no
     * host. initPagerAdapter reads it at call time, so it carries the host only once onViewCreated
     * has run.
     */
    var eventCallbacks: ProjectFragmentEventCallbacks? = null
    val settingsRepository = SettingsRepository()
    private val commentMentionsRepository = CommentMentionsRepository.getInstance()
    /**
     * Overwritten on every new autocomplete query, so analyticsFlushTask searches the latest text
     * when it finally runs, not the text it was posted for.
     */
    private var mentionQuery = ""

    /** Searches users for the mention typed last; MentionsSearchHandler posts it with a delay. */
    val analyticsFlushTask = Runnable { commentMentionsRepository.searchUsers(mentionQuery) }

    /** A user picked from the mention suggestions goes into the comment being typed. */
    val mentionClickListener = object : CommentMentionsRepository.UserSearchMentionClickListener {
        override fun onUserMentionClicked(username: String) {
            // Hides the suggestions before inserting the name. If no footer is laid out,
            // commentFooter returns null and the name is dropped.
            binding.projectList.visibility = View.GONE
            commentFooter()?.onMentionSelected(username)
        }
    }

    /** COMMUNITY_GALLERY_KEY: pages opened from the community gallery. */
    val pagerOptions: Boolean
        get() = arguments?.getBoolean(COMMUNITY_GALLERY_KEY, false) ?: false

    /** IS_FORCED_PROJECT_REQUEST: each page fetches its project again by id. */
    val immersiveFeed: Boolean
        get() = arguments?.getBoolean(IS_FORCED_PROJECT_REQUEST, true) ?: true

    /** The signed-out host, which turns actions into a sign-in. */
    val pageSource: FirstMileActionHandler?
        get() = activity as? FirstMileActionHandler

    /**
     * Scoped to the activity, so every fragment of that activity shares one ProjectListViewModel.
     * Returns null once the fragment is detached.
     */
    fun getProjectListViewModel(): ProjectListViewModel? =
        activity?.let { ViewModelProvider(it)[ProjectListViewModel::class.java] }

    /**
     * Null while detached or before the host sets a listener. The forwarding overrides below then
     * do nothing.
     */
    private val hostListener: ProjectViewListener?
        get() = getProjectListViewModel()?.projectViewListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.be_projects_fragment_project, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventCallbacks = activity as? ProjectFragmentEventCallbacks
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed. Null
        // settings are skipped.
        settingsRepository.browseSettings.observe(viewLifecycleOwner) { setting ->
            if (setting != null) ProjectFragmentHandler(this, 1).invoke(setting)
        }
        initMentionsRecycler()
        // newInstance always puts this key, so fragments built through it run in single mode.
        val projectId = arguments?.getString(SINGLE_PROJECT_KEY)
        if (projectId != null) {
            showSingleProject(projectId)
        } else {
            // A missing position starts the pager at 0.
            currentPosition = arguments?.getInt(PROJECT_POSITION_KEY, 0) ?: 0
            // Posting defers the pager update until the view is attached, after onViewCreated
            // returns.
            binding.root.post(ProjectPagerUpdater(this, ProjectPagerUpdater.TRANSITION))
        }
    }

    /** Opens the project editor on [projectId]. */
    fun editProject(projectId: Int) {
        activity?.let { BehanceActivityLauncher.launchEditProjectActivity(it, projectId.toString()) }
    }

    /** The mention suggestions: projectList shows the users matching what is typed after an '@'. */
    private fun initMentionsRecycler() {
        binding.projectList.layoutManager = LinearLayoutManager(context)
        // The query is stored before the handler runs, so a delayed search started by the handler
        // reads this value.
        commentMentionsRepository._autoCompleteQuery.observe(viewLifecycleOwner) { query ->
            mentionQuery = query
            MentionsSearchHandler(this, commentMentionsRepository, 0).invoke(query)
        }
        commentMentionsRepository.searchResults.observe(viewLifecycleOwner) { users ->
            if (users != null) MentionsSearchHandler(this, commentMentionsRepository, 1).invoke(users)
        }
        commentMentionsRepository.commentsLayoutMarginPx.observe(viewLifecycleOwner) { margin ->
            ProjectFragmentHandler(this, 2).invoke(margin)
        }
    }

    /** The comments row of the project shown now, if it is laid out. */
    private fun commentFooter(): ProjectCommentsFooterViewHolder? {
        // In single mode only detailsView is visible. In paging mode only the pages the pager
        // currently holds as children are searched, and a page not among them gives null.
        val details = if (binding.detailsView.visibility == View.VISIBLE) binding.detailsView
        else binding.pager.children.filterIsInstance<ProjectDetailsView>().firstOrNull { it.position == currentPosition }
        val list = details?.binding?.moduleList ?: return null
        // Only attached rows of the module list have view holders, so a footer scrolled out of
        // view is not found.
        return list.children.map { list.getChildViewHolder(it) }.filterIsInstance<ProjectCommentsFooterViewHolder>().firstOrNull()
    }

    /** The host's card starts closing: no page counts as on screen any more. */
    fun onCloseStarted() {
        // Before onCreateView or after the view is destroyed, binding cannot be used, so closing
        // does nothing.
        if (view == null) return
        binding.detailsView.onScreen = false
        binding.pager.children.filterIsInstance<ProjectDetailsView>().forEach { it.onScreen = false }
    }

    fun initPagerAdapter() {
        // eventCallbacks and pageSource are read now, so calling this before onViewCreated passes
        // a null eventCallbacks.
        projectsPagerAdapter = ProjectsPagerAdapter(eventCallbacks, pagerOptions, this, this, immersiveFeed, pageSource)
    }

    private fun showSingleProject(projectId: String) {
        // Pager and transition helper are hidden so that detailsView is the only page shown.
        binding.pager.visibility = View.GONE
        binding.transitionHelperView.visibility = View.GONE
        binding.detailsView.visibility = View.VISIBLE
        // Listeners are set before the request, so events raised while binding reach this
        // fragment.
        binding.detailsView.listener = this
        binding.detailsView.onProjectHeaderListener = this
        pageSource?.let { binding.detailsView.setupForSignedOutSingleProjectView(it) }
        ProjectsRestApi.getProjectService().getProjectFromId(projectId).enqueue(object : Callback<SingleProjectResponse?> {
            override fun onResponse(call: Call<SingleProjectResponse?>, response: Response<SingleProjectResponse?>) {
                // A reply without a project, including an error response with no body, is handled
                // like a network failure: a toast and onProjectLoadFailed.
                val project = response.body()?.project ?: run {
                    context?.let { Toast.makeText(it, R.string.error_opening_project, Toast.LENGTH_SHORT).show() }
                    eventCallbacks?.onProjectLoadFailed()
                    return
                }
                // This check comes after the failure report, so a failure is still reported after
                // the view is gone, but a success is not bound to a destroyed view.
                if (view == null) return
                binding.detailsView.bindProject(ProjectsRepository(project))
                // Only single mode reads OPEN_SHARE_DIALOG and OPEN_COMMENTS. newInstance does not
                // set them, so a caller must add them to the arguments.
                if (arguments?.getBoolean(OPEN_SHARE_DIALOG, false) == true) {
                    activity?.let { BeProjectShareContentLauncher.showShareProjectDialog(project, it) }
                }
                if (arguments?.getBoolean(OPEN_COMMENTS, false) == true) {
                    val userId = BehanceUserManager.getUser()?.id
                    // Ownership is decided by comparing each owner id with the signed-in user's
                    // id, the same test showProjectMenu uses.
                    onFooterClicked(project.id, project.owners.any { it.id == userId })
                }
            }

            override fun onFailure(call: Call<SingleProjectResponse?>, t: Throwable) {
                context?.let { Toast.makeText(it, R.string.error_opening_project, Toast.LENGTH_SHORT).show() }
                eventCallbacks?.onProjectLoadFailed()
            }
        })
    }

    /** The comments footer opens the project's comments screen, where its owner may delete others' comments. */
    override fun onFooterClicked(projectId: Int, isOwner: Boolean) {
        // The project id is sent as a String under these exact keys. requireContext throws
        // IllegalStateException if the fragment is no longer attached.
        startActivity(Intent(requireContext(), ProjectCommentsActivity::class.java)
            .putExtra("INTENT_KEY.project_id", projectId.toString())
            .putExtra("INTENT_KEY.is_project_owner", isOwner))
    }

    override fun onProjectIdClicked(projectId: String) {
        hostListener?.onProjectIdClicked(projectId)
    }

    /** The page's info action: the host shows the details, or, with no host (the viewer on its own screen), the project's menu. */
    override fun onProjectClicked(project: Project) {
        // A non-null host returns Unit, so the menu shows only when hostListener is null.
        hostListener?.onProjectClicked(project) ?: showProjectMenu(project)
    }

    /** The project's details, and for its owner edit and unpublish; [MenuItemClickHandler] runs the item picked. */
    fun showProjectMenu(project: Project) {
        // The menu is anchored to the fragment's root view.
        val popupMenu = PopupMenu(requireContext(), binding.root)
        popupMenu.menu.add(0, R.id.menu_project_details, 0, R.string.project_info_dialog_project_info_txt)
        // Edit and unpublish are added only for an owner. Every user gets the details item.
        if (project.owners.any { it.id == BehanceUserManager.getUser()?.id }) {
            popupMenu.menu.add(0, R.id.menu_edit, 0, R.string.edit)
            popupMenu.menu.add(0, R.id.menu_unpublish, 0, R.string.project_detail_fragment_unpublish_project)
        }
        // The handler receives the PROJECT_FRAGMENT mode, the project and this fragment, and runs
        // whichever item is picked.
        popupMenu.setOnMenuItemClickListener(MenuItemClickHandler(MenuItemClickHandler.PROJECT_FRAGMENT, project, this))
        popupMenu.show()
    }

    /** Moves the pager to [position], as the page's next button asks. */
    override fun onProjectPositionSelected(position: Int) {
        // true animates the move to the new page.
        binding.pager.setCurrentItem(position, true)
    }

    override fun onToolClicked(projectToolModel: ProjectToolModel) {
        hostListener?.onToolClicked(projectToolModel)
    }

    override fun onLinkClicked(url: String) {
        hostListener?.onLinkClicked(url)
    }

    override fun onSignInRequested() {
        hostListener?.onSignInRequested()
    }

    override fun onModuleStateChanged(moduleIndex: Int, enabled: Boolean) {
        hostListener?.onModuleStateChanged(moduleIndex, enabled)
    }

    override fun onTagClicked(tag: String) {
        hostListener?.onTagClicked(tag)
    }

    /** A tap on the header opens the first owner's profile. */
    override fun onHeaderClick(view: View, project: Project) {
        // Only the first owner is opened; a project with no owners does nothing.
        project.owners.firstOrNull()?.let { hostListener?.openProfileById(it.id.toInt()) }
    }

    companion object {
        const val PROJECT_POSITION_KEY = "PROJECT_POSITION_KEY"
        const val COMMUNITY_GALLERY_KEY = "COMMUNITY_GALLERY_KEY"
        const val IS_FORCED_PROJECT_REQUEST = "IS_FORCED_PROJECT_REQUEST"
        const val SINGLE_PROJECT_KEY = "SINGLE_PROJECT_KEY"
        const val OPEN_SHARE_DIALOG = "OPEN_SHARE_DIALOG"
        const val OPEN_COMMENTS = "OPEN_COMMENTS"
        const val ARG_PROJECT_LO = "ARG_PROJECT_LO"
        const val ARG_PROJECT_URL = "ARG_PROJECT_URL"

        /**
         * Builds single-project mode with the community gallery flag off.
         * IS_FORCED_PROJECT_REQUEST is left unset, so immersiveFeed reads its default of true.
         */
        @JvmStatic
        fun newInstance(projectId: String, projectUrl: String?, projectLo: String?): ProjectFragment =
            ProjectFragment().apply {
                arguments = Bundle().apply {
                    putString(SINGLE_PROJECT_KEY, projectId)
                    putBoolean(COMMUNITY_GALLERY_KEY, false)
                    putString(ARG_PROJECT_URL, projectUrl)
                    putString(ARG_PROJECT_LO, projectLo)
                }
            }
    }
}
