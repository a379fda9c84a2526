/*
 * Supplies a profile's work tab to Android paging as a page-keyed source, fetching projects from
 * the GraphQL API by cursor inside the given coroutine scope. Both loadInitial and loadAfter map
 * each project to a ProjectViewItem, then interleave section headers through buildSectionItems
 * before handing the list to the paging callback. The end cursor of one response becomes the key
 * of the next loadAfter call, and null stops forward paging. sectionIds is shared by every page,
 * so a header already emitted is not repeated, while networkState and initialLoad report progress
 * and the first page's services to observers.
 */
package com.telvono.network.profile.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.becore.utils.Extensions
import com.telvono.behancefoundation.FieldHelpers
import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.profile.ProfileSections
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.profile.ProfileWorkServiceResponse
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.network.profile.data.viewItem.ProfileProjects
import com.telvono.network.profile.data.viewItem.ProjectViewItem
import com.telvono.network.profile.data.viewItem.SectionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ProfileTabWorkDataSource(
    private val graphQlApi: GraphQlApi,
    private val scope: CoroutineScope,
    private val userId: Long
) : PageKeyedDataSource<String,ProfileProjects>() {

    val networkState = MutableLiveData<NetworkState>()
    /**
     * Section ids whose header has already been emitted; the list lives as long as this source
     * instance, so header state carries across pages.
     */
    val sectionIds = ArrayList<Int?>()
    val initialLoad = MutableLiveData<ProfileWorkServiceResponse?>()


    companion object {

        // Groups projects by section and puts a section header before the first group of each section
        fun buildSectionItems(
            source: ProfileTabWorkDataSource,
            sections: List<ProfileSections>?,
            projects: ArrayList<ProjectViewItem>
        ): List<ProfileProjects> {

            val finalList = ArrayList<ProfileProjects>()

            if (sections.isNullOrEmpty()) {
                finalList.addAll(projects)
            } else {
                // LinkedHashMap keeps groups in the order each section id first appears among the
                // projects. For example, section ids 1, 2, 1, null for projects a, b, c, d give
                // groups 1:[a,c], 2:[b], null:[d], so the output is header 1, a, c, header 2, b,
                // d.
                val sectionsMap: MutableMap<Int?, ArrayList<ProjectViewItem>> = LinkedHashMap()

                projects.forEach { project ->
                    sectionsMap.getOrPut(project.sectionId) { ArrayList() }.add(project)
                }

                sectionsMap.forEach {
                    if (it.value.isNotEmpty()) {
                        // A section continuing from an earlier page gets no second header, and a
                        // key with no matching section, such as null, keeps its projects but gets
                        // no header.
                        if (!source.sectionIds.contains(it.key)) {
                            val section = sections.firstOrNull { section -> section.id == it.key }
                            if (section != null) {
                                source.sectionIds.add(section.id)
                                finalList.add(SectionItem(section.id, section.name))
                            }
                        }
                        finalList.addAll(it.value)
                    }
                }
            }
            // Returns a read-only copy, so the mutable working list is not handed out.
            return finalList.toList()
        }

        fun toProjectViewItem(
            source: ProfileTabWorkDataSource,
            project: Project
        ): ProjectViewItem {
            // Only the first owner is used; without owners the username and location become empty
            // strings and the images null. Missing counts become 0 and a missing featured flag
            // becomes false.
            return ProjectViewItem(
                id = project.id,
                name = project.name,
                covers = listOf(project.covers),
                views = project.stats.views ?: 0,
                ownerUsername = if (!project.owners.isNullOrEmpty()) project.owners[0].username
                else "",
                ownerImages = if (!project.owners.isNullOrEmpty()) {
                    project.owners[0].images
                } else null,
                ownerLocation = if (!project.owners.isNullOrEmpty()) {
                    project.owners[0].location
                } else "",
                privacyLevel = project.privacyLevel,
                appreciations = project.stats.appreciations ?: 0,
                isFeatured = project.isFeatured ?: false
            )
        }
    }


    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, ProfileProjects>
    ) {
        // Posted before the request starts so observers can show loading; postValue is used
        // because results arrive later from the coroutine.
        networkState.postValue(NetworkState.RUNNING)
        scope.launch {
            try {
                // An empty cursor requests the first page.
                graphQlApi.getProfileWorkProjects(params.requestedLoadSize, userId, "").onEach {
                    if (it.hasErrors == true) {
                        // Only the first error message is reported, and the paging callback is not
                        // invoked on this path.
                        networkState.postValue(NetworkState.failed(it.errors?.get(0)?.message))
                    } else {
                        val projects = it.projects
                        // Services are published even when the page has no projects.
                        initialLoad.postValue(it.services)
                        if (!projects.isNullOrEmpty()) {
                            val projectViewItems: List<ProjectViewItem> =
                                projects.map { project -> toProjectViewItem(this@ProfileTabWorkDataSource, project) }
                            val finalList = buildSectionItems(this@ProfileTabWorkDataSource, it.sections, ArrayList(projectViewItems))
                            // A cursor is passed on only when the response says more pages exist.
                            // For example, hasNextPage true with endCursor "abc" makes the next
                            // loadAfter request after "abc"; otherwise null ends forward paging.
                            val endCursor = if (it.pageInfo?.hasNextPage == true) it.pageInfo?.endCursor else null
                            // The empty string is given as the previous-page key.
                            callback.onResult(finalList, "", endCursor)
                            networkState.postValue(NetworkState.SUCCESS)
                        } else {
                            callback.onResult(emptyList(), "", null)
                            networkState.postValue(NetworkState.SUCCESS_EMPTY)
                        }
                    }
                }.collect()
            } catch (exception: ApolloException) {
                // Only ApolloException is caught here; any other exception is not handled by this
                // block.
                networkState.postValue(NetworkState.failed(exception.localizedMessage))
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, ProfileProjects>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, ProfileProjects>
    ) {

        scope.launch {
            try {
                // params.key is the end cursor handed over by the previous page's callback.
                graphQlApi.getProfileWorkProjects(params.requestedLoadSize, userId, params.key)
                    .onEach {
                        if (it.hasErrors == true) {
                            // Errors on later pages use the next-page failure state, so they can
                            // be told apart from a failed first load.
                            networkState.postValue(NetworkState.failedToLoadNextPage(it.errors?.get(0)?.message))
                        } else {
                            val projects = it.projects
                            if (!projects.isNullOrEmpty()) {
                                val projectViewItems: List<ProjectViewItem> =
                                    projects.map { project -> toProjectViewItem(this@ProfileTabWorkDataSource, project) }
                                val finalList = buildSectionItems(this@ProfileTabWorkDataSource, it.sections, ArrayList(projectViewItems))
                                val endCursor = if (it.pageInfo?.hasNextPage == true) it.pageInfo?.endCursor else null
                                callback.onResult(finalList, endCursor)
                                networkState.postValue(NetworkState.SUCCESS)
                            } else {
                                // An empty page ends paging with a null key and leaves
                                // networkState unchanged.
                                callback.onResult(emptyList(), null)
                            }
                        }
                    }
                    .collect()
            } catch (exception: ApolloException) {
                networkState.postValue(NetworkState.failedToLoadNextPage(exception.localizedMessage))
            }
        }
    }
}
