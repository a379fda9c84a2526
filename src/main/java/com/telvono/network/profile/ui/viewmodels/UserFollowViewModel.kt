/*
 * Pages through follower or following lists for a user or team, and changes whether someone is
 * followed. loadFollowList picks one of three web service calls, runs it on the io scheduler and
 * posts the page or an ErrorResult to resultLiveData. updateFollowStatus hands each outcome to a
 * UserFollowCallback built with this view model and a mode number. Every subscription joins the
 * inherited disposables.
 */
package com.telvono.network.profile.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.telvono.network.profile.service.ProfileWebService
import com.telvono.network.profile.service.TeamWebService
import com.telvono.belive.adobe.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class UserFollowViewModel(
    val profileWebService: ProfileWebService,
    val teamWebService: TeamWebService
) : BaseViewModel() {

    /**
     * Receives either a page response or an ErrorResult, so observers have to check the type.
     */
    val resultLiveData: MutableLiveData<Any> = MutableLiveData<Any>()
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Every call asks for pages of 25 entries. For a team, isFollower is ignored and the team's
     * followers load, with the id narrowed to Int by toInt, which keeps only its low 32 bits.
     */
    fun loadFollowList(pageNo: Int, isFollower: Boolean, userId: Long, isForTeam: Boolean) {
        // Posted so the call works from any thread; each branch's doFinally posts false after
        // success, error or disposal.
        loadingLiveData.postValue(true)
        if (isForTeam) {
            teamWebService.getTeamFollowers(userId.toInt(), pageNo, 25)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loadingLiveData.postValue(false) }
                .subscribe(
                    {
                        resultLiveData.postValue(it)
                    },
                    {
                        resultLiveData.postValue(ErrorResult(it))
                    }
                ).addTo(disposables)
        } else {
            if (isFollower) {
                profileWebService.getFollowers(userId, pageNo, 25)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { loadingLiveData.postValue(false) }
                    .subscribe(
                        {
                            resultLiveData.postValue(it)
                        },
                        {
                            resultLiveData.postValue(ErrorResult(it))
                        }
                    ).addTo(disposables)
            } else {
                profileWebService.getFollowing(userId, pageNo, 25)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { loadingLiveData.postValue(false) }
                    .subscribe(
                        {
                            resultLiveData.postValue(it)
                        },
                        {
                            resultLiveData.postValue(ErrorResult(it))
                        }
                    ).addTo(disposables)
            }
        }
    }

    /**
     * Follows the user, or unfollows one that was followed (wasFollowing); the list is not
     * reloaded.
     */
    fun updateFollowStatus(userId: Long, wasFollowing: Boolean) {
        // Unlike loadFollowList this uses setValue, so the call must be made on the main thread.
        loadingLiveData.value = true
        if (wasFollowing) {
            // Modes 2 and 3 receive the unfollow success and failure; following uses 4 and 5.
            profileWebService.unfollowUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ UserFollowCallback(this, 2).invoke(it) }, { UserFollowCallback(this, 3).invoke(it) })
                .addTo(disposables)
        } else {
            profileWebService.followUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ UserFollowCallback(this, 4).invoke(it) }, { UserFollowCallback(this, 5).invoke(it) })
                .addTo(disposables)
        }
    }
}
