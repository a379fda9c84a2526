/*
 * Backs a profile's work tab. It opens a one-to-one inbox thread with the profile owner, reloads
 * projects through the listing's retry action, and checks a project password over GraphQL.
 * Password checks run in viewModelScope, and every failure is logged to analytics. profileInfo
 * must be assigned before buildOpeningThread runs.
 */
package com.telvono.network.profile.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.behancefoundation.analytics.AnalyticsErrorType
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.inbox.data.InboxOpeningThread
import com.telvono.network.profile.data.ProfileWorkProjectsResultListing
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.repository.ProfileRepository
import kotlinx.coroutines.launch

open class ProfileTabWorkViewModel : ViewModel() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var profileInfo: ProfileInfoViewItem
    val repository: ProfileRepository by lazy { ProfileRepository() }

    var projectsListing = ProfileWorkProjectsResultListing()

    /**
     * Builds a thread with the profile owner as its only user, marked as neither a group thread
     * nor archived.
     */
    fun buildOpeningThread(): InboxOpeningThread {
        return InboxOpeningThread(
            userIds = arrayListOf(profileInfo.id),
            fullName = profileInfo.displayName,
            imageUris = arrayListOf(profileInfo.image.getUrl(115)),
            isGroupThread = false,
            isArchived = false
        )
    }

    /**
     * Calls whatever retry action the current listing holds, so assigning a new projectsListing
     * changes what refresh reloads.
     */
    fun refresh() {
        projectsListing.retry.invoke()
    }

    fun verifyProjectPassword(
        password: String,
        projectId: Int,
        onResult: ((isSuccess:Boolean) -> Unit)
    ) {
        viewModelScope.launch {
            try {
                repository.graphQlApi.verifyProjectPassword(projectId, password).toFlow().collect {
                    if (it.hasErrors()) {
                        // The callback gets false before the error is logged. The logged message
                        // is "" when no error message is present.
                        onResult.invoke(false)
                        AnalyticsManager.logError(
                            AnalyticsErrorType.VERIFY_PROJECT_PASSWORD_ERROR,
                            it.errors?.get(0)?.message ?: "",
                            errorParams = emptyMap(),
                            errorLevel = BehanceLoggerLevel.ERROR
                        )
                    } else {
                        // The password counts as accepted only when the returned project has at
                        // least one module. Null data or an empty module list gives false.
                        val isSuccess = it.data?.project?.allModules?.isNotEmpty() ?: false
                        onResult.invoke(isSuccess)
                    }
                }
            } catch (e: Exception) {
                // Any exception during the call also reports false and is logged with the same
                // error type.
                e.printStackTrace()
                onResult.invoke(false)
                AnalyticsManager.logError(
                    AnalyticsErrorType.VERIFY_PROJECT_PASSWORD_ERROR,
                    e.message ?: "",
                    errorParams = emptyMap(),
                    errorLevel = BehanceLoggerLevel.ERROR
                )
            }

        }
    }

}
