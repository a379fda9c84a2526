package com.telvono.network.profile.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.behancefoundation.UserProfileDataQuery
import com.telvono.behancefoundation.data.profile.ProfileSections
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.networking.UserWebService
import com.telvono.network.common.webservices.RestApi
import com.telvono.network.inbox.data.InboxOpeningThread
import com.telvono.network.inbox.repositories.BlockUserRepository
import com.telvono.network.inbox.ui.BlockUser
import com.telvono.network.inbox.ui.UserBlockResult
import com.telvono.network.profile.data.ProfileState
import com.telvono.network.profile.data.viewItem.FollowToggleItem
import com.telvono.network.profile.data.viewItem.ProfileBasicInfo
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.repository.ProfileRepository
import com.telvono.network.profile.service.ProfileWebService
import com.telvono.network.profile.ui.base.BaseProfileViewModel
import com.telvono.network.services.data.ServiceInfoArgs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The profile screen's model: loads the user through REST, then the header data through GraphQL
 * (ProfileViewModelCallback maps both), and runs the header's actions (follow, block, share,
 * report, message).
 */
class ProfileViewModel(
    val profileWebService: ProfileWebService,
    val userWebService: UserWebService,
    val graphQlApi: GraphQlApi
) : BaseProfileViewModel() {

    val repository: ProfileRepository by lazy { ProfileRepository(profileWebService, userWebService, graphQlApi) }

    /** The profile's user; set once the REST answer has arrived. */
    lateinit var user: BehanceUser

    /** The id of the profile to show; 0 until init runs. */
    var userId: Long = 0L

    /** A deep-linked service id to open once the user's services are known. */
    var pendingServiceId: String = ""

    val followToggleEvent = MutableLiveData<FollowToggleItem>()
    val itemEvent = MutableLiveData<Any?>()
    val serviceInfoEvent = SingleLiveEvent<ServiceInfoArgs>()
    val blockEvent = SingleLiveEvent<UserBlockResult>()
    val unblockEvent = SingleLiveEvent<UserBlockResult>()
    val messageUserEvent = SingleLiveEvent<BehanceUser>()
    val shareProfileEvent = SingleLiveEvent<BehanceUser>()

    /** The loaded user, or null while the profile has not loaded. */
    val profileUser: BehanceUser?
        get() = if (::user.isInitialized) user else null

    /** The one-to-one thread with the profile's user, or null while it has not loaded. */
    val openingThread: InboxOpeningThread?
        get() = profileUser?.let {
            InboxOpeningThread(
                userIds = arrayListOf(it.id),
                fullName = it.displayName,
                imageUris = arrayListOf(it.images.getUrl(115)),
                isGroupThread = false,
                isArchived = false
            )
        }

    private var profileShared = false

    /** Sets the profile to show; a change of user reloads it. */
    fun init(userId: Long) {
        if (this.userId != userId || basicInfo.value == null) {
            this.userId = userId
            loadInfo()
        }
    }

    override fun loadInfo() {
        if (userId == 0L) return
        tabsState.postValue(true)
        repository.getUserDetails(userId.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                ProfileViewModelCallback(this, 6).invoke(state)
                if (state is ProfileState.GetNetworkSuccess) {
                    user = state.item
                    hireMeVisible.postValue(state.item.availabilityInfo?.let { it.isAvailableForFreelance || it.isAvailableFullTime } ?: false)
                    loadProjects()
                } else {
                    ProfileViewModelCallback(this, 5).invoke(IllegalStateException("user $userId"))
                }
            }, { ProfileViewModelCallback(this, 5).invoke(it) })
            .addTo(disposables)
    }

    /** The header data of the profile, through GraphQL. */
    override fun loadProjects() {
        viewModelScope.launch {
            repository.getUserProfileData(userId)
                .catch { ProfileViewModelCallback(this@ProfileViewModel, 5).invoke(it) }
                .collect { ProfileViewModelCallback(this@ProfileViewModel, 4).invoke(it) }
        }
    }

    override fun refreshProfile() {
        loadInfo()
    }

    override fun loadDrafts() {
        loadInfo()
    }

    /** The profile info item of the header, from the REST user and the GraphQL user. */
    fun createProfileInfoViewItem(user: BehanceUser, profileUser: UserProfileDataQuery.User): ProfileInfoViewItem =
        ProfileInfoViewItem(
            id = user.id,
            userName = user.username,
            displayName = user.displayName,
            appreciations = profileUser.stats.appreciations.toString(),
            followers = profileUser.stats.followers.toString(),
            following = profileUser.stats.following.toString(),
            is_following = profileUser.isFollowing,
            url = user.url,
            image = user.images,
            banner = profileUser.bannerImageUrl,
            numberOfFeatures = profileUser.features.size,
            isTeam = false,
            isFeaturedFreelancer = user.isFeaturedFreelancer,
            freelanceProjectUserInfo = user.freelanceProjectUserInfo,
            isCreatorPro = user.creatorProIsActive,
            profileSections = profileUser.profileSections?.map {
                ProfileSections(it.id.toInt(), it.isDefault, it.name, it.order.toInt(), it.projectCount.toInt(), user.id)
            },
            hideServicesRow = user.hideServicesRow,
            hideYourStatsSection = user.hideYourStatsSection,
            creatorProInspect = user.creatorProInspect,
            isHiddenUser = !user.isActive || user.isDeleted,
            canSeeSettings = BehanceUserManager.isLoggedUserExist()
        )

    /** Follows the user, or asks to confirm the unfollow when they are followed. */
    override fun toggleFollow() {
        val current = profileUser ?: return
        if (current.isCurrentUserFollowing == 1) {
            messageEvent.postValue(current.displayName)
        } else {
            repository.followUser(current.id)
                .subscribeOn(Schedulers.io())
                .subscribe({ ProfileViewModelCallback(this, 2).invoke(it) }, { ProfileViewModelCallback(this, 3).invoke(it) })
                .addTo(disposables)
        }
    }

    /** Unfollows the user, once the viewer confirmed it. */
    override fun confirmAction() {
        val current = profileUser ?: return
        repository.unfollowUser(current.id)
            .subscribeOn(Schedulers.io())
            .subscribe({ ProfileViewModelCallback(this, 0).invoke(it) }, { ProfileViewModelCallback(this, 1).invoke(it) })
            .addTo(disposables)
    }

    /** Blocks the user, or unblocks a blocked one. */
    fun toggleBlockUser() {
        val info = basicInfo.value as ProfileBasicInfo?
        if (info?.access?.isBlocked == true) loadCollections() else loadProfile()
    }

    /** Blocks the user (menu "block"). */
    override fun loadProfile() {
        val current = profileUser ?: return
        viewModelScope.launch {
            val result = runCatching { BlockUser(BlockUserRepository(RestApi.userService))(current.id.toInt()) }
                .getOrElse { UserBlockResult(false, current.displayName, it.message) }
            blockEvent.value = result
            if (result.succeeded) loadProjects()
        }
    }

    /** Unblocks the user (menu "unblock"); the server toggles the block of a blocked user. */
    override fun loadCollections() {
        val current = profileUser ?: return
        viewModelScope.launch {
            val result = runCatching { BlockUser(BlockUserRepository(RestApi.userService))(current.id.toInt()) }
                .getOrElse { UserBlockResult(false, current.displayName, it.message) }
            unblockEvent.value = result
            if (result.succeeded) loadProjects()
        }
    }

    /** Shares the profile (menu "share"). */
    override fun loadServices() {
        openShareDialog()
    }

    /** Reports the user (menu "report"). */
    override fun loadTeam() {
        val info = basicInfo.value as ProfileBasicInfo? ?: return
        navigationEvent.postValue(info.profileInfoViewItem)
    }

    override fun openShareDialog() {
        if (profileShared) return
        profileUser?.let {
            profileShared = true
            shareProfileEvent.postValue(it)
        }
    }

    override fun resetProfileShared() {
        profileShared = false
    }

    /** Opens a conversation with the user. */
    fun sendMessage() {
        profileUser?.let { messageUserEvent.postValue(it) }
    }
}
