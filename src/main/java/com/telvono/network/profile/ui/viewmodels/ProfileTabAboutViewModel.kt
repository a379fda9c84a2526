package com.telvono.network.profile.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.repository.ProfileRepository
import com.telvono.belive.adobe.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

open class ProfileTabAboutViewModel : BaseViewModel() {
    private val repository: ProfileRepository by lazy { ProfileRepository.getInstance() }
    val aboutLiveData: MutableLiveData<Any> = MutableLiveData()
    val statusLiveData: MutableLiveData<Any> = MutableLiveData()

    /**
     * Must be assigned before loadProfileInfo is called, which reads its id; otherwise
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var profileInfo: ProfileInfoViewItem

    fun loadProfileInfo() {

        // The request runs on the io scheduler, results arrive on the main thread, and the
        // subscription is added to disposables.
        repository.service.getProfileAboutData(profileInfo.id)
            .map { Result.success(it) }
            // A failed about request is passed on as a failed result instead of ending the chain
            .onErrorReturn { Result.failure(it) }
            .flatMap {

                handleHeaderProjectsResult(it)
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                handleHeaderProjectsSuccessResult(it)
            }, {
                throwable -> throwable.printStackTrace()
            }).addTo(disposables)
    }

}
