/*
 * Holds the state of one project in the viewer and sends its REST requests. Construction flattens
 * the project's image modules and media-collection components into projectImages, builds a
 * URL-to-position index over them, and posts the follow state. Each action enqueues a Retrofit
 * call with a callback from this package. Those callbacks write back into the LiveData fields here
 * or replace project, so all of them share this object's state. unpublishProject stores its
 * caller's callback before enqueueing, because UnpublishProjectCallback forwards to that stored
 * callback.
 */
package com.telvono.beprojects.viewer.repositories

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.data.BaseApiResponse
import com.telvono.behancefoundation.data.dto.BehanceUserDTO
import com.telvono.behancefoundation.data.project.Module
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.project.ProjectImages
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.networking.FoundationRestApi
import com.telvono.beprojects.ProjectsRestApi
import com.telvono.beprojects.viewer.data.SimpleProjectImageData
import java.util.concurrent.atomic.AtomicInteger
import retrofit2.Callback

class ProjectsRepository(var project: Project) {

    companion object {
        /**
         * These values are stored in SimpleProjectImageData.isGridItem: 0 for a standalone image
         * module, 1 for a media-collection component.
         */
        private const val IMAGE_MODULE: Int = 0
        private const val GALLERY_MODULE: Int = 1
        private const val USER_PROJECTS_PAGE_SIZE: Int = 12
    }

    // Receives the result of unpublishing the project
    lateinit var unpublishCallback: Callback<BaseApiResponse>

    /**
     * Posted by the appreciate and unappreciate callbacks: true when the response body's status is
     * 200.
     */
    val appreciationResult: MutableLiveData<Boolean> = MutableLiveData()

    val projectImages: ArrayList<SimpleProjectImageData>
    val imageIndexById: MutableMap<String, Int>

    /**
     * refreshAppreciation sets this to whether the first owner is followed, not to the project's
     * own appreciation.
     */
    val isAppreciated: MutableLiveData<Boolean> = MutableLiveData()
    val userProjects: MutableLiveData<MutableList<Project>> = MutableLiveData()
    val userProjectsError: MutableLiveData<String?> = MutableLiveData()
    /**
     * Written by FollowProjectOwnerCallback and UnfollowProjectOwnerCallback after each
     * single-owner request.
     */
    val ownerFollowState: MutableLiveData<Boolean> = MutableLiveData()
    val modulesLiveData: MutableLiveData<List<Module>> = MutableLiveData(project.modules)

    init {
        val imageModules = project.modules
        val images = ArrayList<SimpleProjectImageData>()
        for (module in imageModules) {
            // Items keep module order, with components in their listed order, and other module
            // types are skipped. Example: modules [IMAGE a, TEXT, MEDIA_COLLECTION(b, c)] give
            // [a:0, b:1, c:1].
            if (module.type == Module.ModuleType.IMAGE) {
                images.add(
                    SimpleProjectImageData(
                        itemId = module.id,
                        imageUrl = module.images.getUrl(ProjectImages.DISPLAY_SIZE),
                        isGridItem = IMAGE_MODULE
                    )
                )
            }
            if (module.type == Module.ModuleType.MEDIA_COLLECTION){
                for(component in module.components){
                    images.add(
                        SimpleProjectImageData(
                            itemId = component.id,
                            imageUrl = component.images.getUrl(ProjectImages.DISPLAY_SIZE),
                            isGridItem = GALLERY_MODULE
                        )
                    )
                }
            }
        }
        projectImages = images

        val imageMap = mutableMapOf<String, Int>()
        for (x in 0 until projectImages.size) {
            // Keys are image URLs, not item ids, and a repeated URL keeps its last position.
            // Example: URLs [u1, u2, u1] map u1 to 2 and u2 to 1.
            imageMap[projectImages[x].imageUrl] = x
        }
        imageIndexById = imageMap

        // Runs after every field above is initialised, because initialisers and init blocks run
        // top to bottom. setValue on MutableLiveData requires the main thread, so the repository
        // must be constructed there.
        refreshAppreciation()
    }

    fun followAllProjectOwners(context: Context) {
        // A single counter is shared by every per-owner callback, so the last one to finish
        // triggers refreshAppreciation. With no owners, no request is sent and nothing is
        // refreshed.
        val counter = AtomicInteger(0)
        for (i in 0 until project.owners.size) {
            FoundationRestApi.getUserWebService().followUser((project.owners[i] as BehanceUser).id).enqueue(
                FollowAllProjectOwnersCallback(context, this, i, counter)
            )
        }
    }

    /**
     * Returns GONE when logged out, or when the current user is the project's only owner.
     * Otherwise it returns VISIBLE, including when logged in with a null current user. Example:
     * two owners that include the viewer give VISIBLE.
     */
    val followVisibility: Int get() {
        if(BehanceUserManager.isLoggedIn()) {
            val user: BehanceUserDTO? = BehanceUserManager.currentUser
            if (user != null) {
                val containsUser = project.owners.any {
                    (it as BehanceUser).id == user.id
                }
                if (containsUser && project.owners.size < 2) {
                    return View.GONE
                }
            }
        } else {
            return View.GONE
        }

        return View.VISIBLE
    }

    /** The first page of [userId]'s projects, newest first, for the viewer's more-projects row. */
    fun getUserProjects(userId: String) {
        // The result reaches userProjects or userProjectsError through UserProjectsCallback.
        ProjectsRestApi.getProjectService().getUserProjects(userId, 1, "published_date", USER_PROJECTS_PAGE_SIZE)
            .enqueue(UserProjectsCallback(this))
    }

    /** Takes the project back to the drafts; [callback] hears the result. */
    fun unpublishProject(callback: Callback<BaseApiResponse>) {
        // Must be assigned before enqueueing, because UnpublishProjectCallback reads this lateinit
        // field when the result arrives. A second unpublish call before the first result arrives
        // sends both results to the newer callback.
        unpublishCallback = callback
        ProjectsRestApi.getProjectService().updateProject(project.id.toString(), hashMapOf("published" to "0"))
            .enqueue(UnpublishProjectCallback(this))
    }

    /** Posts whether the viewer follows the owner, which the header's follow button shows. */
    fun refreshAppreciation() {
        // Only the first owner is read; a project with no owners posts false.
        isAppreciated.value = project.owners.firstOrNull()?.isFollowing() == true
    }

    /** Appreciates the project: onAppreciated runs at once, onFailed when the server refuses it. */
    fun appreciateProject(onFailed: () -> Unit, onAppreciated: () -> Unit) {
        // Runs before the request is sent. onFailed is called only on a network failure or an HTTP
        // 403; other error codes call neither.
        onAppreciated()
        ProjectsRestApi.getProjectService().appreciateProject(project.id.toString())
            .enqueue(AppreciateProjectCallback({ onFailed() }, null, this))
    }

    fun followProjectOwner(context: Context, user: BehanceUser) {
        FoundationRestApi.getUserWebService().followUser(user.id).enqueue(FollowProjectOwnerCallback(context, user, this))
    }

    /** Unfollows a followed owner, follows any other. */
    fun toggleFollowForUser(context: Context, user: BehanceUser) {
        if (user.isFollowing()) {
            // The choice uses the user's local state, which the callbacks change only after a
            // successful response.
            FoundationRestApi.getUserWebService().unfollowUser(user.id).enqueue(UnfollowProjectOwnerCallback(context, user, this))
        } else {
            followProjectOwner(context, user)
        }
    }

    fun unfollowAllProjectOwners(context: Context) {
        // Works like followAllProjectOwners, with its own counter and
        // UnfollowAllProjectOwnersCallback.
        val counter = AtomicInteger(0)
        for (i in 0 until project.owners.size) {
            FoundationRestApi.getUserWebService().unfollowUser((project.owners[i] as BehanceUser).id).enqueue(
                UnfollowAllProjectOwnersCallback(context, this, i, counter)
            )
        }
    }
}
