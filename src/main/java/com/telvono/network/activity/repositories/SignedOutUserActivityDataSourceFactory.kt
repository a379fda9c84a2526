/*
 * Builds a new SignedOutUserActivityDataSource with the same interactors, category IDs and scope
 * each time the paging library calls create. It publishes that source through sourceLiveData.
 */
package com.telvono.network.activity.repositories

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.behancefoundation.data.project.Project
import com.telvono.beprojects.activity.data.AdobePublishFeedPage
import com.telvono.network.activity.ui.viewmodels.SignedOutFeedInteractors
import kotlinx.coroutines.CoroutineScope

class SignedOutUserActivityDataSourceFactory(val interactors: SignedOutFeedInteractors,
                                             private val categoryIds: List<String>,
                                             private val scope: CoroutineScope)
    : DataSource.Factory<AdobePublishFeedPage, Project>(){

    val sourceLiveData = MutableLiveData<SignedOutUserActivityDataSource>()

    override fun create(): DataSource<AdobePublishFeedPage, Project> {
        val userActivityDataSource = SignedOutUserActivityDataSource(
                interactors, categoryIds, scope)
        // postValue can be called from any thread but delivers the value later, so
        // sourceLiveData.value may briefly still hold the previous source.
        sourceLiveData.postValue(userActivityDataSource)
        return userActivityDataSource
    }

}
