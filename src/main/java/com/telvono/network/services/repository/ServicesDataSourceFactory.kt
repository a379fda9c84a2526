/*
 * Hands paging a new ServicesDataSource for one user on each request and publishes it through
 * sourceLiveData, so observers can follow the current source's load state and retry.
 */
package com.telvono.network.services.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.telvono.behancefoundation.data.services.FreelanceService
import com.telvono.behancefoundation.networking.GraphQlApi
import kotlinx.coroutines.CoroutineScope

class ServicesDataSourceFactory(
    private val graphQlApi: GraphQlApi,
    private val userId: Long,
    private val scope: CoroutineScope
) : DataSource.Factory<String, FreelanceService>() {
    val sourceLiveData = MutableLiveData<ServicesDataSource>()

    /**
     * Paging calls this again after each invalidation, so every call builds a fresh source.
     */
    override fun create(): DataSource<String, FreelanceService> {
        val source = ServicesDataSource(graphQlApi, userId, scope)
        // Posted rather than set, which is allowed from any thread.
        sourceLiveData.postValue(source)
        return source
    }
}
