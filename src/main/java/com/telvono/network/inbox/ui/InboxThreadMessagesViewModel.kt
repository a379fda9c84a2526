package com.telvono.network.inbox.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.exception.ApolloNetworkException
import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.beprojects.common.ErrorEvent
import com.telvono.network.inbox.InboxThreadMessageInteractors

import java.io.IOException

import kotlinx.coroutines.launch

import retrofit2.HttpException

class InboxThreadMessagesViewModel(val interactors: InboxThreadMessageInteractors) : ViewModel() {
    private val userBlockSucceeded = MutableLiveData<Boolean>()
    private val userBlockError = SingleLiveEvent<String>()
    private val errorEvent = SingleLiveEvent<ErrorEvent>()
    private val toastSuccessName = SingleLiveEvent<String>()

    fun successName(): LiveData<String> {
        return toastSuccessName
    }

    fun errorMessage(): LiveData<String> {
        return userBlockError
    }



    fun userBlockSucceeded(): LiveData<Boolean> {
        return userBlockSucceeded
    }

    fun errorEvent(): LiveData<ErrorEvent> {
        return errorEvent
    }

    fun blockUsers(userIds: List<Int>) {
        viewModelScope.launch {
            var succeeded = false
            var message: String? = null
            var name = ""

            for (userId in userIds) {
                // Network and HTTP failures become null, so the loop still tries the remaining
                // users.
                val result = try { interactors.blockUser(userId) } catch (e: IOException) { null } catch (e: HttpException) { null }
                catch (e: ApolloNetworkException) {
                    null
                }
                if (result == null) {
                    errorEvent.value = ErrorEvent.GENERIC_FAILURE
                } else {
                    name = result.name
                    // Only the last non-null message survives, and it is reported even if other
                    // blocks succeeded.
                    result.message?.let { message = it }
                    // One success among the users is enough to report success.
                    if (result.succeeded) succeeded = true
                }
            }

            message?.let { userBlockError.value = it }
            // With more than one user the toast gets an empty name, since name holds only the last
            // result's name.
            if (userIds.size > 1){ name = ""}
            if (succeeded) {
                toastSuccessName.postValue(name)
                userBlockSucceeded.postValue(true)
            }
        }
    }
}
