package com.telvono.network.hire.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.FreelanceBriefStatus
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** The hire sheet's model: whether the viewer already has project briefs to offer. */
class HireBottomSheetViewModel : ViewModel() {

    private val graphQlApi by lazy { GraphQlApi() }

    /** The lookup started when the sheet shows; later callers wait for its answer. */
    private var briefsLookup: Deferred<Boolean>? = null

    /** Starts the briefs lookup once, so the freelance option has its answer when tapped. */
    fun onSheetShown() {
        if (briefsLookup == null) {
            briefsLookup = viewModelScope.async { fetchHasBriefs() }
        }
    }

    /** True when the viewer has at least one created brief; a failed request counts as none. */
    suspend fun hasBriefs(): Boolean {
        onSheetShown()
        return briefsLookup!!.await()
    }

    private suspend fun fetchHasBriefs(): Boolean =
        try {
            val response = graphQlApi.viewerFreelanceBriefs(listOf(FreelanceBriefStatus.CREATED)).execute()
            !response.data?.viewer?.freelanceBriefs?.nodes.isNullOrEmpty()
        } catch (e: Exception) {
            Log.e("HireBottomSheetVM", "Error getting briefs", e)
            false
        }
}
