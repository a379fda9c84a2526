package com.telvono.network.profile.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo3.api.ApolloResponse
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.ProfileAboutQuery
import com.telvono.behancefoundation.data.user.Resume
import com.telvono.behancefoundation.data.user.WorkExperienceResponse
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.repository.ProfileRepository
import com.telvono.belive.adobe.ui.base.BaseViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

open class ProfileTabAboutViewModel : BaseViewModel() {
    private val repository: ProfileRepository by lazy { ProfileRepository.getInstance() }
    val aboutLiveData: MutableLiveData<Any> = MutableLiveData()
    val statusLiveData: MutableLiveData<Any> = MutableLiveData()
    val workExperienceLiveData: MutableLiveData<List<Resume>?> = MutableLiveData()

    /**
     * Must be assigned before loadProfileInfo is called, which reads its id; otherwise
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var profileInfo: ProfileInfoViewItem

    fun setProfile(profileInfo: ProfileInfoViewItem) {
        this.profileInfo = profileInfo
    }

    fun loadProfileInfo() {

        // The request runs on the io scheduler, results arrive on the main thread, and the
        // subscription is added to disposables.
        repository.profileWebService.getProfileAboutData(profileInfo.id)
            .map { Result.success(it) }
            // A failed about request is passed on as a failed result instead of ending the chain
            .onErrorReturn { Result.failure(it) }
            .flatMap {

                handleHeaderProjectsResult(it)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleHeaderProjectsSuccessResult(it)
            }, {
                throwable -> ProfileAboutHandler(this, 2).invoke(throwable)
            }).addTo(disposables)
    }

    /**
     * Hands the work experience answer to ProfileAboutHandler, which keeps it and starts the
     * about query; a failed answer still lets the query run.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleHeaderProjectsResult(result: Result<WorkExperienceResponse>): Single<ApolloResponse<ProfileAboutQuery.Data>> =
        ProfileAboutHandler(this, 0).invoke(
            result.fold({ ResultState.Success(it) }, { ResultState.Error<WorkExperienceResponse>(it.message) })
        ) as Single<ApolloResponse<ProfileAboutQuery.Data>>

    /** Maps the about answer into aboutLiveData. */
    private fun handleHeaderProjectsSuccessResult(response: ApolloResponse<ProfileAboutQuery.Data>) {
        ProfileAboutHandler(this, 1).invoke(response)
    }
}
