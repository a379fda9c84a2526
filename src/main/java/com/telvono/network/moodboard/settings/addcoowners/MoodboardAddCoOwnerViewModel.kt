/*
 * Runs user searches on viewModelScope and publishes each outcome through LiveData: a SearchResult
 * pairing the query with the returned users, or an ErrorEvent. Network I/O failures and HTTP
 * errors both become GENERIC_FAILURE, and the HTTP case also logs its message.
 */
package com.telvono.network.moodboard.settings.addcoowners

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.beprojects.common.ErrorEvent
import com.telvono.network.moodboard.settings.SearchResult
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MoodboardAddCoOwnerViewModel(
    private val interactors: AddCoOwnersInteractors,
) : ViewModel() {

    val searchResults: MutableLiveData<SearchResult> = MutableLiveData()
    val errorEvents: MutableLiveData<ErrorEvent> = MutableLiveData()

    fun searchForUser(query : String) {
        viewModelScope.launch {
            try {
                val response = interactors.searchForUser.service.searchUserSuspended(query, true)
                // postValue hands the result to observers on the main thread.
                searchResults.postValue(SearchResult(query, response.users))
            } catch (ioException: IOException) {
            errorEvents.postValue(ErrorEvent.GENERIC_FAILURE)
            } catch (httpException: HttpException) {
                Log.e("MoodboardAddCoOwn", httpException.message())
                errorEvents.postValue(ErrorEvent.GENERIC_FAILURE)
            }
        }
    }

    companion object
}
