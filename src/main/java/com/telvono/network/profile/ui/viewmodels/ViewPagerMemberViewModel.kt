/*
 * Backs one tab of a member profile pager: depending on listType it pages projects, appreciations,
 * drafts, collections or videos from ProfileRepository, loads profile info, or drives a services
 * listing. init must run first, because it sets profile and listType and builds profileRepository,
 * which every loader uses. loadMoreItems and refreshPage start Rx requests whose results are
 * merged into per-tab lists (projectList is shared by the Project, ProjectAndServices,
 * Appreciation and Draft tabs) and then published as ViewPagerItem values through updateLiveData
 * or errorLiveData, after which loadingLiveData is cleared. Password checks and the service-row
 * flag calls run as coroutines and report through callbacks instead of LiveData.
 */
package com.telvono.network.profile.ui.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.Extensions.Companion.userHasPremium
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.behancefoundation.data.hireme.TimelineOption
import com.telvono.behancefoundation.data.moodboard.Moodboard
import com.telvono.behancefoundation.data.project.Project
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.networking.UserWebService
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.profile.data.ProfileError
import com.telvono.network.profile.data.ProfileState
import com.telvono.network.profile.data.ViewPagerItemType
import com.telvono.network.profile.data.response.UserVideo
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.data.viewItem.ProjectViewItem
import com.telvono.network.profile.data.viewItem.SectionItem
import com.telvono.network.profile.data.viewItem.VideoViewItem
import com.telvono.network.profile.data.viewItem.ViewPagerItem
import com.telvono.network.profile.repository.ProfileRepository
import com.telvono.network.profile.service.ProfileWebService
import com.telvono.network.profile.ui.base.BaseViewPagerViewModel
import com.telvono.network.services.data.ServicesResultListing
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * graphQlApi is only used by verifyProjectPassword, which reports false when it is null; the
 * repository built in init gets its own new GraphQlApi instance instead.
 */
class ViewPagerMemberViewModel(private val profileWebService: ProfileWebService,
                               private val userWebService: UserWebService,
                               private val graphQlApi: GraphQlApi? = null) : BaseViewPagerViewModel() {

    /**
     * Set in init by comparing the signed-in user's id with the profile id; it stays false when no
     * user is signed in, because a null id never equals the profile's Int id.
     */
    var isOwner = false
    /**
     * Accumulates every page loaded so far for the project-backed tabs; handleProjectMap only adds
     * ids not already present, so ids stay unique.
     */
    private val projectList = ArrayList<Project>()
    /**
     * Grows in videoModelToVideoViewItem with no id check, so only refreshPage or clearLists
     * empties it.
     */
    private val videoList = ArrayList<VideoViewItem>()
    private val collectionList = ArrayList<Moodboard>()
    /**
     * lateinit, so any loader called before init throws UninitializedPropertyAccessException.
     */
    lateinit var profileRepository: ProfileRepository

    /**
     * Receives whatever value the repository passes to the callback given in getServices.
     */
    var onServicesItemAtEndLoaded: MutableLiveData<Boolean> = MutableLiveData()
    private var _servicesListing = ServicesResultListing()

    /**
     * Bound to the default listing at construction; getServices reassigns this property, so an
     * observer attached earlier keeps watching the old listing's LiveData.
     */
    var availabilityInfo: LiveData<TimelineOption?> = _servicesListing.availabilityTimeline
    var hasDisabledServiceRow: LiveData<Boolean> = _servicesListing.hasDisabledServiceRow

    /**
     * The repository is rebuilt on every call, so a second init discards the previous one but
     * leaves the lists as they are.
     */
    override fun init(profileInfo: ProfileInfoViewItem, type: ViewPagerItemType) {
        this.profile = profileInfo
        this.listType = type
        profileRepository = ProfileRepository(profileWebService, userWebService, GraphQlApi())
        val user = BehanceUserManager.getInstance().userDTO
        isOwner = user?.id == profileInfo.id
    }

    /**
     * Linear search over the loaded collections; returns null when the id is null or that
     * collection has not been loaded yet.
     */
    fun getCollectionFromId(id: Int?): Moodboard? {
        return collectionList.firstOrNull { it.id == id }
    }

    fun getProjectFromId(id: Int?): Project? {
        return projectList.firstOrNull { it.id == id }
    }

    override fun clearLists() {
        projectList.clear()
        collectionList.clear()
        videoList.clear()
    }

    /**
     * Each branch also stores a retry lambda with the same page number, so a retry repeats exactly
     * the page that was last requested; Info loads nothing and any other type, such as Services,
     * fires errorLiveData.
     */
    override fun loadMoreItems(pageCount: Int) {
        when (listType) {
            ViewPagerItemType.Project, ViewPagerItemType.ProjectAndServices -> getUserProjects(pageCount).also { setRetry { getUserProjects(pageCount) } }
            ViewPagerItemType.Appreciation -> getUserAppreciations(pageCount).also { setRetry { getUserAppreciations(pageCount) } }
            ViewPagerItemType.Video -> getUserVideos(pageCount).also { setRetry { getUserVideos(pageCount) } }
            ViewPagerItemType.Collection -> getUserCollections(pageCount).also { setRetry { getUserCollections(pageCount) } }
            ViewPagerItemType.Info -> {}
            ViewPagerItemType.Draft -> getUserDrafts(pageCount).also { setRetry { getUserDrafts(pageCount) } }
            else -> errorLiveData.call()
        }
    }

    /**
     * Each list branch empties its list and then requests page 1, which the mapping step treats as
     * a refresh and inserts at the top; unlike loadMoreItems, no retry is registered here.
     */
    override fun refreshPage() {
        loadingLiveData.value = true
        when (listType) {
            ViewPagerItemType.Collection -> {
                collectionList.clear()
                getUserCollections(1)
            }
            ViewPagerItemType.Project, ViewPagerItemType.ProjectAndServices -> {
                projectList.clear()
                getUserProjects(1)
                // The combined tab refreshes the services listing as well, in parallel with the
                // project request.
                if(listType == ViewPagerItemType.ProjectAndServices) {
                    _servicesListing.refresh()
                }
            }
            ViewPagerItemType.Video -> {
                videoList.clear()
                getUserVideos(1)
            }
            // Info keeps no list; displayUserInfo publishes the profile details directly.
            ViewPagerItemType.Info -> displayUserInfo(profile.id)
            ViewPagerItemType.Draft -> {
                projectList.clear()
                getUserDrafts(1)
            }
            ViewPagerItemType.Appreciation -> {
                projectList.clear()
                getUserAppreciations(1)
            }
            // Services only refreshes the listing, so loadingLiveData is reset right away.
            ViewPagerItemType.Services -> {
                _servicesListing.refresh()
                loadingLiveData.value = false
            }
            else -> errorLiveData.call()
        }

    }

    /**
     * Null and -1 are ignored; for the matching tab every item with that id is removed and the
     * whole remaining list is republished, while other tabs leave their lists untouched.
     */
    override fun removeListItem(itemId: Int?) {
        if (itemId != null && itemId != -1) {
            when (listType) {
                ViewPagerItemType.Collection -> {
                    collectionList.removeAll { it.id == itemId }
                    updateLiveData.postValue(collectionModelToProjectViewItem(collectionList))
                }
                ViewPagerItemType.Project, ViewPagerItemType.ProjectAndServices -> {
                    projectList.removeAll { it.id == itemId }
                    updateLiveData.postValue(projectModelToProjectViewItem(projectList))
                }
                ViewPagerItemType.Draft -> {
                    projectList.removeAll { it.id == itemId }
                    // Drafts go through the section-grouping mapper, so headers are rebuilt from
                    // the remaining projects.
                    updateLiveData.postValue(draftModelToProjectViewItem(projectList))
                }
            }
        }
    }

    /**
     * The check counts as passed only when the response has no errors and the returned project has
     * at least one module, e.g. 3 modules gives true, while 0 modules or null data gives false.
     */
    override fun verifyProjectPassword(id: Int, password: String, onResult: (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                graphQlApi?.verifyProjectPassword(id, password)?.toFlow()?.collect { response ->
                    if(response.hasErrors()) {
                        onResult.invoke(false)
                        // onResult has already received false; logging comes after it and uses the
                        // first error message, or an empty string when there is none.
                        AnalyticsManager.logError(
                            AnalyticsErrorType.VERIFY_PROJECT_PASSWORD_ERROR,
                            response.errors?.get(0)?.message ?: "",
                            mapOf(),
                            BehanceLoggerLevel.ERROR
                        )
                    } else {
                        val result = response.data?.let {
                            val modulesCount = it.project?.allModules?.count() ?: 0
                            modulesCount > 0
                        } ?: false
                        onResult.invoke(result)
                    }
                } ?: onResult(false)
            } catch (e: Exception) {
                // Any exception from the request or the flow also yields false and is logged with
                // the same error type.
                e.printStackTrace()
                onResult.invoke(false)
                AnalyticsManager.logError(
                    AnalyticsErrorType.VERIFY_PROJECT_PASSWORD_ERROR,
                    e.message ?: "",
                    mapOf(),
                    BehanceLoggerLevel.ERROR
                )
            }
        }
    }

    /**
     * A success posts the info item; a network error posts a placeholder empty BehanceUser
     * carrying the error so the tab can still render; any other state only clears loading.
     */
    private fun displayUserInfo(userId: Int) {
        profileRepository.getUserDetails(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it is ProfileState.GetNetworkSuccess)
                        updateLiveData.postValue(ViewPagerItem.ProfileInfoViewPagerItem(it.item, ViewPagerItemType.Info))
                    else if (it is ProfileState.GetNetworkError)
                        errorLiveData.postValue(ViewPagerItem.ProfileInfoViewPagerItem(BehanceUser(), ViewPagerItemType.Info, it.error))
                    loadingLiveData.postValue(false)
                }, { Log.e("ViewPagerMemberVM", "Error getting user info") ; loadingLiveData.postValue(false) })
                .addTo(disposables)
    }

    /**
     * observeOn comes before map, so handleProjectMap changes projectList on the main thread; a
     * failure posts an empty list with ProfileError.Generic.
     */
    private fun getUserProjects(page: Int) {
        profileRepository.getUserProjects(profile.id, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { handleProjectMap(it, page) }
                .subscribe({
                    handleProjectSubscription(it)
                    loadingLiveData.postValue(false)
                }, {
                    Log.e("ViewPagerMemberVM", "Error getting user projects")
                    errorLiveData.postValue(projectModelToProjectViewItem(emptyList(), ProfileError.Generic))
                    loadingLiveData.postValue(false)
                })
                .addTo(disposables)
    }

    /**
     * There is no map step here: new videos are appended inside handleVideoSubscription via
     * videoModelToVideoViewItem.
     */
    private fun getUserVideos(page: Int) {
        profileRepository.getUserVideos(profile.id, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleVideoSubscription(it)
                loadingLiveData.postValue(false)
            }, {
                Log.e("ViewPagerMemberVM", "Error getting user videos")
                errorLiveData.postValue(projectModelToProjectViewItem(emptyList(), ProfileError.Generic))
                loadingLiveData.postValue(false)
            })
            .addTo(disposables)
    }

    /**
     * Collections repeat handleProjectMap inline against collectionList.
     */
    private fun getUserCollections(page: Int) {
        profileRepository.getUserCollections(profile.id, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    if (it is ProfileState.GetNetworkSuccess) {
                        // Example: loaded ids 1,2 and a response with 2,3 give itemsToAdd [3];
                        // page 1 inserts it at index 0 for 3,1,2, while page 2 appends it for
                        // 1,2,3.
                        val itemsToAdd = it.item.filter { item -> collectionList.none { reload -> reload.id == item.id } }
                        // An all-duplicate page becomes an empty success, so
                        // handleCollectionSubscription republishes only if nothing was loaded
                        // before.
                        if(itemsToAdd.isEmpty()) return@map ProfileState.GetNetworkSuccess(emptyList())
                        if (page <= 1) collectionList.addAll(0, itemsToAdd) else collectionList.addAll(itemsToAdd) //Add to the top of the list if it is refreshed
                    }
                    return@map it
                }
                .subscribe({
                    handleCollectionSubscription(it)
                    // This callback already runs on the main thread, so value is set directly
                    // rather than posted.
                    loadingLiveData.value = false
                }, {
                    Log.e("ViewPagerMemberVM", "Error getting user collections")
                    errorLiveData.postValue(collectionModelToProjectViewItem(emptyList(), ProfileError.Generic))
                    loadingLiveData.value = false
                })
                .addTo(disposables)
    }

    /**
     * Appreciations reuse the project pipeline and projectList, so switching type without clearing
     * mixes entries.
     */
    private fun getUserAppreciations(page: Int) {
        profileRepository.getUserAppreciations(profile.id, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { handleProjectMap(it, page) }
                .subscribe({
                    handleProjectSubscription(it)
                    loadingLiveData.postValue(false)
                }, {
                    Log.e("ViewPagerMemberVM", "Error getting user appreciations")
                    errorLiveData.postValue(projectModelToProjectViewItem(emptyList(), ProfileError.Generic))
                    loadingLiveData.postValue(false)
                })
                .addTo(disposables)
    }

    /**
     * Drafts also use projectList, with a draft-shaped error item on failure.
     */
    private fun getUserDrafts(page: Int) {
        profileRepository.getUserDrafts(profile.id, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { handleProjectMap(it, page) }
                .subscribe({
                    handleProjectSubscription(it)
                    loadingLiveData.postValue(false)
                }, {
                    Log.e("ViewPagerMemberVM", "Error getting user drafts")
                    errorLiveData.postValue(draftModelToProjectViewItem(emptyList(), ProfileError.Generic))
                    loadingLiveData.postValue(false)
                })
                .addTo(disposables)
    }

    /**
     * Each collection becomes one ProjectViewItem whose images are the covers of its latest
     * projects.
     */
    private fun collectionModelToProjectViewItem(items: List<Moodboard>, error: ProfileError? = null): ViewPagerItem {
        return ViewPagerItem.ProjectViewPagerItem(items.map {
            ProjectViewItem(
                    it.id,
                    it.title,
                    it.latestProjects.map { collectionProject -> collectionProject.covers }
            )
        }, ViewPagerItemType.Collection, error)
    }

    /**
     * handleProjectSubscription uses this mapper for every project-backed tab, and the result
     * always carries ViewPagerItemType.Draft; the owner fields come from the first owner, or are
     * empty or null when there are none.
     */
    private fun draftModelToProjectViewItem(items: List<Project>, error: ProfileError? = null): ViewPagerItem {
        val profileItems = ArrayList<Any>()
        val sections = profile.profileSections

        val projectViewItems = items.filterNotNull().map {
            ProjectViewItem(
                it.id,
                it.name,
                listOf(it.covers),
                it.projectColors,
                (it.features),
                it.isPremium,
                if (it.owners.isEmpty()) "" else it.owners[0].username,
                if (it.owners.isEmpty()) null else it.owners[0].images,
                if (it.owners.isEmpty()) "" else it.owners[0].location,
                userHasPremium = it.userHasPremium(),
                privacyLevel = it.privacyLevel,
                isCurrentUserOwner = it.isCurrentUserOwner,
                scheduledTime = it.scheduledOn,
                sectionId = it.profileSectionId
            )
        }

        // Without profile sections the projects are emitted flat, in list order.
        if (sections.isNullOrEmpty()) {
            profileItems.addAll(projectViewItems)
        } else {
            // groupBy keeps the order in which each section id first appears. Example: sectionIds
            // 5,null,5,7 give a header for 5, the two section-5 projects, the null project with no
            // header, then a header for 7 only if section 7 exists, and the last project.
            val groupedProjects = projectViewItems.groupBy { it.profileSectionId }
            groupedProjects.forEach { (k,v) ->
                if (v.isNotEmpty()) {
                    sections.firstOrNull { section -> section.id == k }?.let { profileItems.add(SectionItem(it.id,it.name)) }
                    profileItems.addAll(v)
                }
            }
        }

        return ViewPagerItem.ProjectViewPagerItem(profileItems, ViewPagerItemType.Draft, error)
    }

    /**
     * Videos lacking a streamId or title are dropped and a missing thumbnail becomes an empty
     * string; the survivors are appended to videoList and the whole accumulated list is returned,
     * so each call both changes state and builds the item.
     */
    private fun videoModelToVideoViewItem(items: List<UserVideo>, error: ProfileError? = null): ViewPagerItem {
        val videos = items.filter { it.streamId != null && it.title != null}.map {
            VideoViewItem(it.streamId!!, it.title!!, it.thumbnailUrl ?: "")
        }
        videoList.addAll(videos)
        return ViewPagerItem.VideoViewPagerItem(videoList, ViewPagerItemType.Video, error)
    }

    /**
     * A success is republished only when it brought new items, or when nothing is loaded yet, so
     * an empty state still shows; an all-duplicate page on a non-empty list posts nothing. An
     * error carries the current list so loaded items stay visible.
     */
    private fun handleProjectSubscription(response: ProfileState<List<Project>>) {
        when (response) {
            is ProfileState.GetNetworkSuccess -> {
                if (response.item.isNotEmpty() || projectList.isEmpty())
                    updateLiveData.postValue(draftModelToProjectViewItem(projectList))
            }
            is ProfileState.GetNetworkError -> if (projectList.isEmpty()) errorLiveData.postValue(draftModelToProjectViewItem(items = emptyList(), error = response.error)) else errorLiveData.postValue(draftModelToProjectViewItem(items = projectList, error = response.error))
        }
    }

    /**
     * Same rules as for projects, applied to collectionList.
     */
    private fun handleCollectionSubscription(response: ProfileState<List<Moodboard>>) {
        when (response) {
            is ProfileState.GetNetworkSuccess -> {
                if (response.item.isNotEmpty() || collectionList.isEmpty()) {
                    updateLiveData.postValue(collectionModelToProjectViewItem(collectionList))
                }
            }
            is ProfileState.GetNetworkError -> if (collectionList.isEmpty()) errorLiveData.postValue(collectionModelToProjectViewItem(items = emptyList(), error = response.error)) else errorLiveData.postValue(collectionModelToProjectViewItem(items = collectionList, error = response.error))
        }
    }

    /**
     * videoModelToVideoViewItem is where pages are appended, so a success that skips this branch
     * adds nothing to videoList.
     */
    private fun handleVideoSubscription(response: ProfileState<List<UserVideo>>) {
        when (response) {
            is ProfileState.GetNetworkSuccess -> {
                if (response.item.isNotEmpty() || videoList.isEmpty()) {
                    updateLiveData.postValue(videoModelToVideoViewItem(response.item))
                }
            }
            is ProfileState.GetNetworkError -> {
                if (videoList.isEmpty())
                    // With an empty list this appends nothing and wraps the still-empty videoList
                    // together with the error.
                    errorLiveData.postValue(videoModelToVideoViewItem(items = emptyList(), error = response.error))
                else
                    errorLiveData.postValue(ViewPagerItem.VideoViewPagerItem(videoList, ViewPagerItemType.Video, response.error))
            }
        }
    }

    /**
     * Runs inside map after observeOn(mainThread), so projectList is only changed on the main
     * thread.
     */
    private fun handleProjectMap(response: ProfileState<List<Project>>, page: Int): ProfileState<List<Project>> {
        if (response is ProfileState.GetNetworkSuccess) {
            val itemsToAdd = response.item.filter { item -> projectList.none { it.id == item.id } }
            if (itemsToAdd.isEmpty()) return ProfileState.GetNetworkSuccess(emptyList())
            // Page 1 or lower counts as a refresh, so new items go to the front and earlier pages
            // keep their position after them.
            if (page <= 1) projectList.addAll(0, itemsToAdd) else projectList.addAll(itemsToAdd) //Add to the top of the list if it is refreshed
        }
        return response
    }

    /**
     * Replaces the listing and repoints both exposed LiveData properties at the new one; callers
     * should observe only after this call.
     */
    fun getServices(): ServicesResultListing {
        _servicesListing = profileRepository.getServices(viewModelScope, profile.id) {onResult ->
            onServicesItemAtEndLoaded.postValue(onResult)
        }
        availabilityInfo = _servicesListing.availabilityTimeline
        hasDisabledServiceRow = _servicesListing.hasDisabledServiceRow
        return _servicesListing
    }

    /**
     * Emits Loading first, then one Success holding the returned flag or one Error holding the
     * first error message for each response; an exception becomes an Error with its localized
     * message.
     */
    fun setDisableServiceRow(onResponse: (ResultState<String?>) -> Unit) {
        viewModelScope.launch {
            onResponse.invoke(ResultState.Loading())
            try {
                profileRepository.setDisableServiceRow().collect { response ->
                    if (response.hasErrors()) {
                        onResponse.invoke(ResultState.Error(response.errors?.get(0)?.message))
                    } else {
                        onResponse.invoke(ResultState.Success(response.data?.setUserFlag?.flag))
                    }
                }
            } catch (e: Exception) {
                onResponse.invoke(ResultState.Error(e.localizedMessage))
            }
        }
    }

    /**
     * Mirrors setDisableServiceRow but reads the flag from removeUserFlag in the response.
     */
    fun removeDisableServiceRow(onResponse: (ResultState<String?>) -> Unit) {
        viewModelScope.launch {
            onResponse.invoke(ResultState.Loading())
            try {
                profileRepository.removeDisableServiceRow().collect { response ->
                    if (response.hasErrors()) {
                        onResponse.invoke(ResultState.Error(response.errors?.get(0)?.message))
                    } else {
                        onResponse.invoke(ResultState.Success(response.data?.removeUserFlag?.flag))
                    }
                }
            } catch (e: Exception) {
                onResponse.invoke(ResultState.Error(e.localizedMessage))
            }
        }
    }
}

private const val TAG = "ViewPagerMemberVM"
