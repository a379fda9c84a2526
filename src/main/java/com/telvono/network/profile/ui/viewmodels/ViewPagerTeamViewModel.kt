/*
 * Loads one tab of a profile pager, either projects, teams or profile info, and publishes the
 * results through the base class's singleEvent LiveData. initialize must run first, because it
 * sets the repository, the profile and the list type that every later call reads. Project and team
 * loads run on the IO scheduler, append each page to a list that grows across calls, and post the
 * whole list on the main thread. A separate coroutine path checks a project password through the
 * optional GraphQL API and reports a Boolean through a callback.
 */
package com.telvono.network.profile.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.profile.data.ViewPagerItemType
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.repository.TeamRepository
import com.telvono.network.profile.service.TeamWebService
import com.telvono.network.profile.ui.base.BaseViewPagerViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

open class ViewPagerTeamViewModel(private val teamWebService: TeamWebService, private val graphQlApi: GraphQlApi? = null): BaseViewPagerViewModel() {

    /**
     * Holds every page loaded so far; only reload clears it, so repeated loadData calls keep
     * appending.
     */
    val projectItems = ArrayList<Any>()
    val teamItems = ArrayList<Any>()
    /**
     * Set in initialize; touching it before then throws UninitializedPropertyAccessException.
     */
    lateinit var teamRepository: TeamRepository

    fun initialize(profileInfo: ProfileInfoViewItem, type: ViewPagerItemType) {
        this.teamRepository = TeamRepository(teamWebService)
        this.profile = profileInfo
        this.listType = type
    }

    /**
     * Continues paging for Project and Team, does nothing for Info, and posts null for any other
     * type.
     */
    fun loadData() {
        when(listType) {
            ViewPagerItemType.Project -> loadProjects(false)
            ViewPagerItemType.Team -> loadTeams(false)
            ViewPagerItemType.Info -> {}
            else -> {singleEvent.postValue(null)}
        }
    }

    fun reload() {
        // Posts true to errorLiveData before any request is made.
        errorLiveData.postValue(true)
        when(listType) {
            ViewPagerItemType.Project -> {
                projectItems.clear()
                loadProjects(true)
            }
            ViewPagerItemType.Team -> {
                teamItems.clear()
                loadTeams(true)
            }
            ViewPagerItemType.Info -> {
                // Info has no list, so the info result or null on failure is posted straight to
                // singleEvent.
                teamRepository.loadInfo(profile.id.toInt())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { info -> singleEvent.postValue(info) },
                        { singleEvent.postValue(null) }
                    ).addTo(disposables)
            }
            else -> {singleEvent.postValue(null)}
        }
    }

    fun loadProjects(reload: Boolean) {
        val repository = teamRepository
        val userId = profile.id.toInt()
        val projectCursor = repository.projectCursor
        // Continue from the stored cursor unless a full reload is requested
        val single = if(projectCursor != 0 && !reload) {
            repository.teamWebService.getProjectsPage(userId, projectCursor, 12, "creatives_order")
                .map { repository.map(it) }
                .onErrorReturn { emptyList() }
        } else {
            repository.teamWebService.getProjects(userId, 12)
                .map { repository.map(it) }
                .onErrorReturn { emptyList() }
        }
        // A failed request or a failed mapping becomes an empty list, so a failed page still posts
        // the unchanged list rather than null.
        single.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { items ->
                    projectItems.addAll(items)
                    // Posts the same list instance each time, holding all pages so far, not only
                    // the new page.
                    singleEvent.postValue(projectItems)
                },
                { singleEvent.postValue(null) }
            )
            .addTo(disposables)
    }

    fun loadTeams(reload: Boolean) {
        val repository = teamRepository
        val userId = profile.id.toInt()
        val teamCursor = repository.teamCursor
        // Continue from the stored cursor unless a full reload is requested
        val single = if(teamCursor != 0 && !reload) {
            repository.teamWebService.getTeamsPage(userId, teamCursor, 12)
                .map { repository.map(it) }
                .onErrorReturn { emptyList() }
        } else {
            repository.teamWebService.getTeams(userId, 12)
                .map { repository.map(it) }
                .onErrorReturn { emptyList() }
        }
        single.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { items ->
                    teamItems.addAll(items)
                    singleEvent.postValue(teamItems)
                },
                { singleEvent.postValue(null) }
            )
            .addTo(disposables)
    }

    fun verifyProjectPassword(password: String, id: Int, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                // With no graphQlApi the elvis branch reports false without a network call.
                graphQlApi?.let {
                    it.verifyProjectPassword(id, password)
                        .toFlow()
                        .collect { response ->
                            if (response.hasErrors()) {
                                onResult.invoke(false)
                                AnalyticsManager.logError(
                                    AnalyticsErrorType.VERIFY_PROJECT_PASSWORD_ERROR,
                                    response.errors?.get(0)?.message ?: "",
                                    emptyMap(),
                                    BehanceLoggerLevel.ERROR
                                )
                            } else {
                                // The password counts as valid only when the response returns a
                                // non-empty module list for the project.
                                val isPasswordValid = response.data?.project?.allModules?.isNotEmpty() == true
                                onResult.invoke(isPasswordValid)
                            }
                        }
                } ?: onResult.invoke(false)

            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception from the request or the flow yields false and is logged with its
                // message.
                onResult.invoke(false)
                AnalyticsManager.logError(AnalyticsErrorType.VERIFY_PROJECT_PASSWORD_ERROR, e.message ?: "", emptyMap(), BehanceLoggerLevel.ERROR)
            }
        }

    }
}
