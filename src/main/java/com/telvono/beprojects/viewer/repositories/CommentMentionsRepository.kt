/*
 * Holds the comment screen's mention-search state as LiveData and runs user searches through
 * Retrofit. searchUsers sets suggestedUsers to Loading with value, so it must be called on the
 * main thread. It then enqueues the request, and the callback posts the raw user list to
 * searchResults and a Success or Error state to suggestedUsers. Callers share one instance from
 * getInstance, so every observer sees the same LiveData.
 */
package com.telvono.beprojects.viewer.repositories

import android.util.Log

import androidx.lifecycle.MutableLiveData
import com.telvono.becore.data.ResultState
import com.telvono.behancefoundation.data.user.BehanceUser

import com.telvono.behancefoundation.data.user.SearchUserResponse
import com.telvono.behancefoundation.networking.FoundationRestApi
import com.telvono.behancefoundation.networking.UserWebService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommentMentionsRepository(val userWebService: UserWebService) {

    /**
     * Holds the users list from the last successful search, which is null when the body or its
     * users field is null. A failed search leaves the previous value in place.
     */
    val searchResults = MutableLiveData<Any?>()

    val isLoading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()

    /** The text typed after an '@' in a comment; the viewer searches users for it. */
    val _autoCompleteQuery = MutableLiveData<String>()

    /** The comments screen's mention suggestions, with their loading state. */
    val suggestedUsers = MutableLiveData<ResultState<List<BehanceUser>>>()

    /** Users whose names match [query], posted to searchResults and suggestedUsers. */
    fun searchUsers(query: String) {
        suggestedUsers.value = ResultState.Loading()
        userWebService.searchUser(query).enqueue(SearchUsersCallback())
    }

    /** The bottom margin, in pixels, that lifts the comment input above the keyboard. */
    val commentsLayoutMarginPx = MutableLiveData<Int>()

    /**
     * Reports the username of a tapped mention suggestion.
     */
    interface UserSearchMentionClickListener {
        fun onUserMentionClicked(username: String)
    }

    companion object {
        @Volatile private var instance: CommentMentionsRepository? = null

        /**
         * Uses double-checked locking: the volatile field lets later calls skip the lock, and the
         * second null check inside synchronized ensures only one instance is built with
         * FoundationRestApi's user service.
         */
        fun getInstance(): CommentMentionsRepository {
            return instance ?: synchronized(this) {
                instance ?: CommentMentionsRepository(FoundationRestApi.getUserWebService()).also { instance = it }
            }
        }
    }

    /**
     * Declared inner so the Retrofit callbacks can post to this repository's LiveData fields.
     */
    private inner class SearchUsersCallback : Callback<SearchUserResponse> {
        override fun onResponse(call: Call<SearchUserResponse>, response: Response<SearchUserResponse>) {
            if (response.isSuccessful) {
                searchResults.postValue(response.body()?.users)
                // orEmpty turns a missing body or user list into a Success with an empty list
                // rather than null.
                suggestedUsers.postValue(ResultState.Success(response.body()?.users.orEmpty()))
            } else {
                // A non-2xx response reports the HTTP status message and leaves searchResults
                // unchanged.
                suggestedUsers.postValue(ResultState.Error(response.message()))
            }
        }

        override fun onFailure(call: Call<SearchUserResponse>, t: Throwable) {
            // Covers network failures and failures to read the response. The state carries the
            // throwable's localized message, which may be null.
            Log.e("CommentMentionsRepo", "error: ${t.message}")
            suggestedUsers.postValue(ResultState.Error(t.localizedMessage))
        }
    }
}
