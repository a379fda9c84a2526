package com.telvono.network.profile.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.behancefoundation.UserProfileDataQuery
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.networking.UserWebService
import com.telvono.network.inbox.ui.UserBlockResult
import com.telvono.network.profile.data.ProfileType
import com.telvono.network.profile.data.ViewPagerItemType
import com.telvono.network.profile.data.viewItem.FollowToggleItem
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.repository.ProfileRepository
import com.telvono.network.profile.service.ProfileWebService
import com.telvono.network.profile.ui.base.BaseProfileViewModel
import com.telvono.network.services.data.ServiceInfoArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The profile screen's model, shared by the profile fragment and its tabs (activity scope). It
 * loads the user over REST, then the profile data over GraphQL, and ProfileViewModelCallback turns
 * the answers into the states BaseProfileViewModel publishes.
 */
class ProfileViewModel(
    val profileWebService: ProfileWebService,
    val userWebService: UserWebService,
    val graphQlApi: GraphQlApi
) : BaseProfileViewModel() {

    val repository: ProfileRepository by lazy { ProfileRepository(profileWebService, userWebService, graphQlApi) }

    lateinit var user: BehanceUser
    var userId: Long = 0L
    /** A service id from a deep link; opened once the user's services are known. */
    var pendingServiceId: String = ""

    val followToggleEvent = SingleLiveEvent<FollowToggleItem>()
    val serviceInfoEvent = SingleLiveEvent<ServiceInfoArgs>()
    val itemEvent = SingleLiveEvent<Any?>()
    val blockUserResult = SingleLiveEvent<UserBlockResult>()
    val unblockUserResult = SingleLiveEvent<UserBlockResult>()
    val messageUserEvent = SingleLiveEvent<BehanceUser>()
    val shareUserEvent = SingleLiveEvent<BehanceUser>()

    val profileUser: BehanceUser? get() = if (::user.isInitialized) user else null

    fun init(userId: Long) {
        this.userId = userId
        loadInfo()
    }

    fun getViewPagerItems(profileType: ProfileType): List<ViewPagerItemType> = getVisibleTabs(profileType)

    override fun loadInfo() {
        loadingState.postValue(true)
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) { userWebService.getUser(userId).execute() }
                val loaded = response.body()?.user
                if (loaded == null) {
                    ProfileViewModelCallback(this@ProfileViewModel, 5).invoke(IllegalStateException(response.message()))
                    return@launch
                }
                user = loaded
                val data = ApolloGraphQlClient.getClient().query(UserProfileDataQuery(Optional.Present(userId))).execute()
                ProfileViewModelCallback(this@ProfileViewModel, 4).invoke(data)
            } catch (e: Exception) {
                ProfileViewModelCallback(this@ProfileViewModel, 5).invoke(e)
            } finally {
                loadingState.postValue(false)
            }
        }
    }

    override fun loadProfile() = loadInfo()

    override fun refreshProfile() = loadInfo()

    // The tabs load their own content through their view models; the profile only reloads its info.
    override fun loadServices() = loadInfo()

    override fun loadProjects() = loadInfo()

    override fun loadTeam() = loadInfo()

    override fun loadCollections() = loadInfo()

    override fun loadDrafts() = loadInfo()

    /** Follows the user, or unfollows one already followed; the callback posts the new state. */
    fun toggleFollow() {
        val current = profileUser ?: return
        val following = current.isCurrentUserFollowing == 1
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    if (following) userWebService.unfollowUser(current.id).execute() else userWebService.followUser(current.id).execute()
                }
                ProfileViewModelCallback(this@ProfileViewModel, if (following) 0 else 2).invoke(response.isSuccessful)
            } catch (e: Exception) {
                ProfileViewModelCallback(this@ProfileViewModel, if (following) 1 else 3).invoke(e)
            }
        }
    }

    fun createProfileInfoViewItem(user: BehanceUser, profile: UserProfileDataQuery.User): ProfileInfoViewItem =
        ProfileInfoViewItem(
            id = user.id,
            userName = user.username,
            displayName = user.displayName,
            appreciations = user.stats.appreciations.toString(),
            followers = user.stats.followers.toString(),
            following = user.stats.following.toString(),
            is_following = user.isCurrentUserFollowing == 1,
            url = user.url,
            image = user.images,
            banner = user.banner,
            numberOfFeatures = user.features.size,
            isTeam = user.isTeam,
            isFeaturedFreelancer = user.isFeaturedFreelancer,
            freelanceProjectUserInfo = user.freelanceProjectUserInfo,
            isCreatorPro = user.creatorProIsActive,
            hideServicesRow = user.hideServicesRow,
            hideYourStatsSection = user.hideYourStatsSection,
            creatorProInspect = user.creatorProInspect
        )
}
