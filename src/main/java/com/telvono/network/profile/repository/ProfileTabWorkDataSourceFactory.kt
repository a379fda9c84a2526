/*
 * Gives the paging library a new ProfileTabWorkDataSource for one user each time create is called,
 * and publishes that source through sourceLiveData so observers can reach the current instance.
 */
package com.telvono.network.profile.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.network.profile.data.viewItem.ProfileProjects

import kotlinx.coroutines.CoroutineScope

class ProfileTabWorkDataSourceFactory(val graphQlApi:GraphQlApi, val scope: CoroutineScope, val userId:Long): DataSource.Factory<String, ProfileProjects>() {

    val sourceLiveData = MutableLiveData<ProfileTabWorkDataSource>()
    override fun create(): DataSource<String, ProfileProjects> {
        val repo = ProfileTabWorkDataSource(graphQlApi, scope, userId)
        // postValue delivers on the main thread later, so observers see the source only after
        // create returns; if several sources are posted before then, only the last one is
        // delivered.
        sourceLiveData.postValue(repo)
        return repo
    }

}
