/*
 * Loads a user's statistics from ProfileWebService on the io scheduler and delivers the outcome to
 * statisticsLiveData on the main thread, keeping the subscription in the inherited disposables.
 */
package com.telvono.network.profile.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.telvono.network.profile.service.ProfileWebService
import com.telvono.belive.adobe.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class StatisticDetailsViewModel(
    val profileWebService: ProfileWebService
): BaseViewModel() {

    /**
     * Holds either the response's stats or an ErrorResult wrapping the failure, so observers must
     * check the type.
     */
    val statisticsLiveData: MutableLiveData<Any> = MutableLiveData<Any>()

    fun loadStatistics(userID: Long) {
        profileWebService.getStats(userID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    statisticsLiveData.postValue(result.stats)
                },
                { error ->
                    statisticsLiveData.postValue(ErrorResult(error))
                }
            ).addTo(disposables)
    }
}
