package com.telvono.network.hire.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.telvono.behancefoundation.networking.GraphQlApi
import com.telvono.behancefoundation.type.FreelanceBriefStatus

/** The hire sheet's model: whether the viewer already has project briefs to offer. */
class HireBottomSheetViewModel : ViewModel() {

    private val graphQlApi by lazy { GraphQlApi() }

    /** True when the viewer has at least one created brief; a failed request counts as none. */
    suspend fun hasBriefs(): Boolean =
        try {
            val response = graphQlApi.viewerFreelanceBriefs(listOf(FreelanceBriefStatus.CREATED)).execute()
            !response.data?.viewer?.freelanceBriefs?.nodes.isNullOrEmpty()
        } catch (e: Exception) {
            Log.e("HireBottomSheetVM", "Error getting briefs", e)
            false
        }
}
