/*
 * Creates and removes one ProjectDetailsView page per project of a paged list in a classic
 * ViewPager, and acts as the listener for every page it builds. Each view event is passed on to
 * the optional ProjectViewListener or header listener, and is dropped when that listener is null.
 * With forceProjectRequest set, createView adds the page at once and fills it later from a fetch
 * of the project by id. Otherwise it binds the list's project directly. destroyView clears the
 * adapter and listeners set on the view before removing it.
 */
package com.telvono.beprojects.viewer.ui.adapters

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import app.dispatch2.SwitchClickListener
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.R
import com.telvono.beprojects.ProjectsRestApi
import com.telvono.beprojects.viewer.data.ProjectToolModel
import com.telvono.beprojects.viewer.data.SingleProjectResponse
import com.telvono.beprojects.viewer.repositories.ProjectsRepository
import com.telvono.beprojects.viewer.ui.FirstMileActionHandler
import com.telvono.beprojects.viewer.ui.ProjectViewListener
import com.telvono.beprojects.viewer.ui.fragments.ProjectFragment
import com.telvono.beprojects.viewer.ui.views.ProjectDetailsView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * callbacks is used only to report failed loads. The adapter implements both listener interfaces
 * itself, so pages hold a reference to it rather than to the outer listeners, which may be absent.
 */
class ProjectsPagerAdapter @JvmOverloads constructor(val callbacks: ProjectFragment.ProjectFragmentEventCallbacks?, private val communityGallery: Boolean = false, private val listener: ProjectViewListener? = null, private val headerListener: OnProjectHeaderListener? = null, private val forceProjectRequest: Boolean = true, private val firstMileHandler: FirstMileActionHandler? = null) : AbstractPagedListPagerAdapter<Project>(), ProjectViewListener, OnProjectHeaderListener {

    /**
     * Read only when a page is created, as the view's overrideAllowMatureContent flag, so changing
     * it leaves pages that are already built as they were.
     */
    var showDetails: Boolean = false

    override fun onProjectIdClicked(projectId: String) {
        val listener = this.listener ?: return
        listener.onProjectIdClicked(projectId)
    }

    override fun onProjectClicked(project: Project) {
        val listener = this.listener ?: return
        listener.onProjectClicked(project)
    }

    override fun onProjectPositionSelected(position: Int) {
        val listener = this.listener ?: return
        listener.onProjectPositionSelected(position)
    }

    override fun onToolClicked(projectToolModel: ProjectToolModel) {
        val listener = this.listener ?: return
        listener.onToolClicked(projectToolModel)
    }

    override fun onLinkClicked(url: Uri) {
        val listener = this.listener ?: return
        listener.onLinkClicked(url)
    }

    override fun createView(container: ViewPager, position: Int): ProjectDetailsView {
        val list = this.pagedList
        // pagedList may be null and get may give null, for example for a placeholder. Either way
        // the page is still built and added, but it is left unbound.
        val project = list?.get(position)

        val view = ProjectDetailsView(
            container.context,
            communityGallery = communityGallery,
            listener = this,
            overrideAllowMatureContent = showDetails,
            onProjectHeaderListener = this,
            firstMileActionHandler = firstMileHandler
        )
        if (project != null) {
            // Here the list entry supplies only its id. The page stays unbound until the response
            // arrives, which happens after createView has returned.
            if (forceProjectRequest) {
                ProjectsRestApi.getProjectService()
                    .getProjectFromId(project.id.toString())
                    .enqueue(
                        object : Callback<SingleProjectResponse?> {
                            override fun onResponse(
                                call: Call<SingleProjectResponse?>,
                                response: Response<SingleProjectResponse?>
                            ) {
                                // An empty body or a body without a project is reported as
                                // a failure.
                                val project = response.body()?.project
                                // The fetched project, not the list entry, is what gets bound. The
                                // paged list itself is left unchanged.
                                if (project != null) {
                                    val projectRepository = ProjectsRepository(project)
                                    view.bindProject(projectRepository, position)
                                } else {
                                    // Both failure paths show the same toast and notify callbacks.
                                    // With no callbacks, the toast is the only sign of the
                                    // failure.
                                    Toast.makeText(container.context, R.string.error_opening_project,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    callbacks?.onProjectLoadFailed()
                                }
                            }

                            override fun onFailure(
                                call: Call<SingleProjectResponse?>,
                                t: Throwable
                            ) {
                                Toast.makeText(container.context, R.string.error_opening_project,
                                    Toast.LENGTH_SHORT
                                ).show()
                                callbacks?.onProjectLoadFailed()
                            }
                        })
            } else {
                val projectsRepository = ProjectsRepository(project)
                // Binds the list's own project with no fetch, passing false as a third argument
                // that the fetched path omits.
                view.bindProject(projectsRepository, position, false)
            }
        }

        // This is set on every page, even one left unbound because its project was null.
        view.binding.coverImage.setOnClickListener(
            SwitchClickListener(
                this,
                5
            )
        )
        container.addView(view)

        return view
    }

    override fun destroyView(container: ViewGroup, obj: Any) {
        // An obj that is not a ProjectDetailsView skips cleanup. Nulling the module adapter and
        // both listeners drops the removed page's references to this adapter, so the page no
        // longer forwards events.
        val view = obj as? ProjectDetailsView
        if (view != null) {
            view.binding.moduleList.adapter = null
            view.listener = null
            view.onProjectHeaderListener = null
        }
        container.removeView(view)
    }

    override fun onSignInRequested() {
        val listener = this.listener ?: return
        listener.onSignInRequested()
    }

    override fun onModuleStateChanged(moduleIndex: Int, enabled: Boolean) {
        val listener = this.listener ?: return
        listener.onModuleStateChanged(moduleIndex, enabled)
    }

    override fun onTagClicked(tag: String) {
        val listener = this.listener ?: return
        listener.onTagClicked(tag)
    }

    /**
     * Same forwarding as the other overrides, written as a safe call instead of an early return.
     */
    override fun onFooterClicked(projectId: Int, isOwner: Boolean) {
        listener?.onFooterClicked(projectId, isOwner)
    }

    override fun onHeaderClick(view: View, project: Project) {
        val listener = this.headerListener ?: return
        listener.onHeaderClick(view, project)
    }


}
