package com.telvono.network.hire.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.FreelanceBriefStatus
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Backs the hire bottom sheet. Whether the viewer already has open (CREATED) briefs decides if the
 * freelance option goes on with a brief or starts by creating a project. The answer is requested
 * once, from the moment the sheet shows, and later calls share it; a failed request counts as no
 * briefs and is asked again on the next call.
 */
class HireBottomSheetViewModel : ViewModel() {
    private val graphQlApi = GraphQlApi()
    private var briefsRequest: Deferred<Boolean>? = null

    fun onSheetShown() {
        request()
    }

    suspend fun hasBriefs(): Boolean = request().await()

    private fun request(): Deferred<Boolean> = briefsRequest ?: viewModelScope.async {
        try {
            val result = graphQlApi.viewerFreelanceBriefs(listOf(FreelanceBriefStatus.CREATED)).execute()
            !result.hasErrors() && !result.data?.viewer?.freelanceBriefs?.nodes?.filterNotNull().isNullOrEmpty()
        } catch (e: ApolloException) {
            briefsRequest = null
            false
        }
    }.also { briefsRequest = it }
}
