/*
 * Backs a moodboard settings screen: each action launches a coroutine in viewModelScope that calls
 * one SettingsInteractors use case and writes the outcome into LiveData fields the UI observes. An
 * IOException becomes ErrorEvent.NETWORK, and an HttpException is logged and passed to
 * handleError. loadCoOwners reads the collection id from moodboardInfo, so co-owners only load
 * after refreshMoodboardInfo or rename has set it. Privacy and title changes all go through
 * updateCollection with the same two-key params map.
 */
package com.telvono.network.moodboard.settings

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.beprojects.common.ErrorEvent
import com.telvono.beprojects.moodboard.MoodboardInfo
import com.telvono.beprojects.moodboard.MoodboardOwner
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MoodboardSettingsViewModel(
    private val interactors: SettingsInteractors
) : ViewModel() {

    /**
     * Written by refreshMoodboardInfo through postValue and by rename through value; loadCoOwners
     * takes its id from here.
     */
    val moodboardInfo = MutableLiveData<MoodboardInfo>()

    /**
     * True only when the loaded info's privacy string equals "private"; makePrivate and makePublic
     * overwrite it once their request ends.
     */
    val isPrivate = MutableLiveData<Boolean>()

    /**
     * Only ever set to true, after a delete call answers with status 200.
     */
    val deleted = MutableLiveData<Boolean>()

    val coOwners = MutableLiveData<List<MoodboardOwner>>()

    val errors = MutableLiveData<ErrorEvent>()

    // Maps an HTTP status code to the error event shown to the user.
    private fun handleError(code: Int?) {
        // A null code falls outside the range, so it maps to GENERIC_FAILURE; for example 401
        // gives UNAUTHORIZED, while 404 or 500 gives GENERIC_FAILURE.
        if (code in 400..403) {
            errors.value = ErrorEvent.UNAUTHORIZED
        } else {
            errors.value = ErrorEvent.GENERIC_FAILURE
        }
    }

    fun loadCoOwners() {
        // With no moodboardInfo loaded this does nothing, so the reloads in addCoOwner and
        // removeCoOwner also do nothing until info exists.
        moodboardInfo.value?.let {
            val collectionId = it.id
            viewModelScope.launch {
                try {
                    coOwners.value = interactors.getCoOwners.invoke(collectionId.toString()).owners
                } catch (error: IOException) {
                    errors.value = ErrorEvent.NETWORK
                } catch (error: HttpException) {
                    Log.e("MoodboardSettingsVM", error.message())
                    handleError(error.code())
                }
            }
        }
    }

    fun addCoOwner(collectionId: Int, userId: Long) {
        viewModelScope.launch {
            try {
                val response = interactors.addCoOwner.invoke(collectionId.toString(), userId)
                // Only a 201 triggers a reload; the reload uses the id in moodboardInfo rather
                // than the collectionId argument.
                if (response.status == 201) loadCoOwners()
            } catch (error: IOException) {
                Log.e("MoodboardSettingsVM", "failed to reach the backend")
                errors.value = ErrorEvent.NETWORK
            } catch (error: HttpException) {
                Log.e("MoodboardSettingsVM", error.message())
                handleError(error.code())
            }
        }
    }

    fun removeCoOwner(collectionId: Int, userId: Long) {
        viewModelScope.launch {
            try {
                interactors.removeCoOwner.invoke(
                    collectionId.toString(), userId.toString()
                )
            } catch (error: IOException) {
                errors.value = ErrorEvent.NETWORK
            } catch (error: HttpException) {
                Log.e("MoodboardSettingsVM", error.message())
                handleError(error.code())
            } finally {
                // Runs on success and on failure, so the shown list is refetched from the server
                // either way.
                loadCoOwners()
            }
        }
    }

    fun refreshMoodboardInfo(collectionId: Int) {
        viewModelScope.launch {
            try {
                // Asks for a single id and uses only the first result; an empty list leaves every
                // field unchanged.
                interactors.getMoodboardInfo.invoke(listOf(collectionId)).let {
                    if (it.isNotEmpty()) {
                        val info = it[0]
                        // postValue queues the update to the main thread, unlike the errors field,
                        // which is set directly.
                        moodboardInfo.postValue(info)
                        isPrivate.postValue(info.isPrivate == "private")
                    }
                }
            } catch (error: IOException) {
                Log.e("MoodboardSettingsVM", "failed to reach the backend")
                errors.value = ErrorEvent.NETWORK
            } catch (error: HttpException) {
                Log.e("MoodboardSettingsVM", error.message())
                handleError(error.code())
            }
        }
    }

    fun makePrivate(moodboardInfo: MoodboardInfo) {
        viewModelScope.launch {
            val params = mutableMapOf(
                "privacy" to PRIVATE,
                "title" to moodboardInfo.name,
            )
            // Starts false, so a failure or any status other than 200 writes false into isPrivate
            // in the finally block.
            var updatedPrivacySetting = false
            try {
                updatedPrivacySetting = interactors.updateCollection.invoke(
                    moodboardInfo.id.toString(),
                    params
                ).status == 200
            } catch (error: IOException) {
                Log.e("MoodboardSettingsVM", "failed to reach the backend")
                errors.value = ErrorEvent.NETWORK
            } catch (error: HttpException) {
                Log.e("MoodboardSettingsVM", error.message())
                handleError(error.code())
            } finally {
                isPrivate.value = updatedPrivacySetting
            }
        }
    }

    fun makePublic(moodboardInfo: MoodboardInfo) {
        // Starts true and becomes false only on a 200, so a failed request leaves isPrivate true;
        // the variable lives outside the coroutine and is captured by it.
        var updatedPrivacySetting = true
        viewModelScope.launch {
            val params = mutableMapOf(
                "privacy" to PUBLIC,
                "title" to moodboardInfo.name
            )
            try {
                val response = interactors.updateCollection.invoke(
                    moodboardInfo.id.toString(),
                    params
                )
                if (response.status == 200) {
                    updatedPrivacySetting = false
                }
            } catch (error: IOException) {
                Log.e("MoodboardSettingsVM", "failed to reach the backend")
                errors.value = ErrorEvent.NETWORK
            } catch (error: HttpException) {
                Log.e("MoodboardSettingsVM", error.message())
                handleError(error.code())
            } finally {
                isPrivate.value = updatedPrivacySetting
            }
        }
    }

    fun rename(moodboard: MoodboardInfo, name: String) {
        viewModelScope.launch {
            var updatedName = moodboard.name
            val params = mutableMapOf(
                "privacy" to moodboard.isPrivate,
                "title" to name
            )
            try {
                val response = interactors.updateCollection.invoke(
                    moodboard.id.toString(),
                    params
                )
                if (response.status == 200) {
                    updatedName = name
                }

            } catch (error: IOException) {
                Log.e("MoodboardSettingsVM", "failed to reach the backend")
                errors.value = ErrorEvent.NETWORK
            } catch (error: HttpException) {
                Log.e("MoodboardSettingsVM", error.message())
                handleError(error.code())
            } finally {
                // Publishes the passed-in moodboard with the new name on a 200, or with its old
                // name otherwise; in both cases it replaces whatever moodboardInfo held.
                moodboardInfo.value = moodboard.copy(name = updatedName)
            }
        }
    }

    fun deleteMoodboard(collectionId: Int) {
        viewModelScope.launch {
            try {
                val response = interactors.deleteMoodboard.invoke(collectionId.toString())
                // A successful response with any other status leaves deleted unchanged and raises
                // no error event.
                if (response.status == 200) {
                    deleted.value = true
                }
            } catch (error: IOException) {
                errors.value = ErrorEvent.NETWORK
            } catch (error: HttpException) {
                Log.e("MoodboardSettingsVM", error.message())
                handleError(error.code())
            }
        }

    }

    companion object {
        /**
         * Sent as the privacy value; PRIVATE matches the string refreshMoodboardInfo compares
         * against.
         */
        private const val PRIVATE = "private"
        private const val PUBLIC = "public"
    }
}
