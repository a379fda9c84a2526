/*
 * Holds the state for a profile's services tab and sets or removes the user flag named
 * "disabled_services_row" through GraphQL mutations. Both mutation methods run in viewModelScope,
 * so their work is cancelled when the ViewModel is cleared. Each one reports to its callback in
 * order: Loading first, then Success or Error for every response the flow emits. profileInfo must
 * be assigned before anything reads it.
 */
package com.telvono.network.profile.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.becore.data.ResultState
import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.behancefoundation.RemoveUserFlagMutation
import com.telvono.behancefoundation.SetUserFlagMutation
import com.telvono.behancefoundation.networking.ApolloGraphQlClient
import com.telvono.network.profile.data.viewItem.ProfileInfoViewItem
import com.telvono.network.profile.repository.ProfileRepository
import com.telvono.network.services.data.ServicesResultListing
import kotlinx.coroutines.launch

open class ProfileTabServicesViewModel : ViewModel() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var profileInfo: ProfileInfoViewItem
    /**
     * Created on first access and then reused for the life of this ViewModel.
     */
    val repository: ProfileRepository by lazy { ProfileRepository() }

    val liveData = MutableLiveData<ResultState<Any?>>()
    var servicesListing = ServicesResultListing()
    var servicesFlag = false

    /** Whether the end of the services list has loaded, so its footer row shows. */
    val networkState = MutableLiveData<Boolean>()


    private val _errorMessage = SingleLiveEvent<String>()

    /**
     * Removes the flag. The callback receives Success holding the flag value the server returns.
     */
    fun removeDisableServiceRow(onResponse: (ResultState<String>) -> Unit) {
        viewModelScope.launch {
            onResponse.invoke(ResultState.Loading())
            var errorState: ResultState.Error<String>
            try {
                // The flag name must match the one setDisableServiceRow sets, or the two calls act
                // on different flags.
                ApolloGraphQlClient.client.mutation(RemoveUserFlagMutation("disabled_services_row")).toFlow()
                    .collect { response ->
                        if (response.hasErrors()) {
                            // Only the first GraphQL error is passed on. If the errors list is
                            // null, the Error carries a null message.
                            errorState =
                                ResultState.Error(response.errors?.get(0)?.message)
                            onResponse.invoke(errorState)
                        } else {
                            // This value can be null when the response has no data or no
                            // removeUserFlag field, and Success then wraps null.
                            val response = response.data?.removeUserFlag?.flag
                            onResponse.invoke(ResultState.Success(response))
                        }
                    }
            } catch (e: Exception) {
                // Exceptions thrown while sending or collecting the mutation end up here, so the
                // caller gets an Error instead of a crash; localizedMessage may be null.
                errorState = ResultState.Error(e.localizedMessage)
                onResponse.invoke(errorState)
            }
        }

    }

    /**
     * Counterpart of removeDisableServiceRow: it sets the same flag and reports Loading, then
     * Success or Error, in the same way.
     */
    fun setDisableServiceRow(onResponse: (ResultState<String>) -> Unit) {
        viewModelScope.launch {
            onResponse.invoke(ResultState.Loading())
            var errorState: ResultState.Error<String>
            try {
                ApolloGraphQlClient.client.mutation(SetUserFlagMutation("disabled_services_row")).toFlow()
                    .collect { response ->
                        if (response.hasErrors()) {
                            errorState =
                                ResultState.Error(response.errors?.get(0)?.message)
                            onResponse.invoke(errorState)
                        } else {
                            // Null when the response lacks data or a setUserFlag field.
                            val response = response.data?.setUserFlag?.flag
                            onResponse.invoke(ResultState.Success(response))
                        }
                    }
            } catch (e: Exception) {
                errorState = ResultState.Error(e.localizedMessage)
                onResponse.invoke(errorState)
            }
        }

    }
}
