package com.telvono.network.profile.ui.viewmodels

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.behancefoundation.data.user.FreelanceProjectUserInfo
import com.telvono.network.common.data.Team
import com.telvono.network.profile.data.viewItem.FollowToggleItem
import com.telvono.network.profile.data.viewItem.ProfileBasicInfo
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.repository.TeamRepository
import com.telvono.network.profile.service.TeamWebService
import com.telvono.network.profile.ui.base.BaseProfileViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * A team's profile: loads the team (TeamViewModelCallback maps it) and runs the header's actions
 * (follow, share, report).
 */
class TeamViewModel(private val teamWebService: TeamWebService) : BaseProfileViewModel() {

    private val repository by lazy { TeamRepository(teamWebService) }

    /** The team; set once it has loaded. */
    lateinit var team: Team

    var teamId: Long = 0L

    val followToggleEvent = MutableLiveData<FollowToggleItem>()
    val shareTeamEvent = SingleLiveEvent<Team>()

    /** Sets the team to show; a change of team reloads it. */
    fun init(teamId: Long) {
        if (this.teamId != teamId || basicInfo.value == null) {
            this.teamId = teamId
            loadInfo()
        }
    }

    override fun loadInfo() {
        if (teamId <= 0L) return
        tabsState.postValue(true)
        repository.loadInfo(teamId.toInt())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ TeamViewModelCallback(this, 0).invoke(it) }, { TeamViewModelCallback(this, 1).invoke(it) })
            .addTo(disposables)
    }

    /** The profile info item of the header, from the team. */
    fun createProfileInfoViewItem(team: Team): ProfileInfoViewItem =
        ProfileInfoViewItem(
            id = team.id.toLong(),
            userName = team.slug,
            displayName = team.displayName,
            appreciations = team.stats.appreciations.toString(),
            followers = team.stats.followers.toString(),
            following = null,
            is_following = team.currentUserFollowing == 1,
            url = team.url,
            image = team.profileImages,
            banner = "",
            numberOfFeatures = team.features.size,
            isTeam = true,
            isFeaturedFreelancer = false,
            freelanceProjectUserInfo = FreelanceProjectUserInfo()
        )

    private val loadedTeam: Team?
        get() = if (::team.isInitialized) team else null

    /** Follows the team, or asks to confirm the unfollow when it is followed. */
    override fun toggleFollow() {
        val current = loadedTeam ?: return
        if (current.currentUserFollowing == 1) {
            messageEvent.postValue(current.displayName)
        } else {
            teamWebService.followTeam(current.id)
                .subscribeOn(Schedulers.io())
                .subscribe({ TeamViewModelCallback(this, 2).invoke(it.valid == 1) }, { Log.e("TeamVM", "Error following team") })
                .addTo(disposables)
        }
    }

    /** Unfollows the team, once the viewer confirmed it. */
    override fun confirmAction() {
        val current = loadedTeam ?: return
        teamWebService.unfollowTeam(current.id)
            .subscribeOn(Schedulers.io())
            .subscribe({ TeamViewModelCallback(this, 3).invoke(true) }, { Log.e("TeamVM", "Error unfollowing team") })
            .addTo(disposables)
    }

    override fun openShareDialog() {
        loadedTeam?.let { shareTeamEvent.postValue(it) }
    }

    override fun resetProfileShared() {}

    /** Shares the team (menu "share"). */
    override fun loadServices() {
        openShareDialog()
    }

    /** Reports the team (menu "report"). */
    override fun loadTeam() {
        val info = basicInfo.value as ProfileBasicInfo? ?: return
        navigationEvent.postValue(info.profileInfoViewItem)
    }

    /** A team is not blocked: menu "block" and "unblock" do nothing. */
    override fun loadProfile() {}

    override fun loadCollections() {}

    override fun loadProjects() {
        loadInfo()
    }

    override fun loadDrafts() {
        loadInfo()
    }

    override fun refreshProfile() {
        loadInfo()
    }
}
