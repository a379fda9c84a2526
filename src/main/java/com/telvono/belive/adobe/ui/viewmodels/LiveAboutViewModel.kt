/*
 * Follows and unfollows the users held in users, sends each request through the live web service,
 * and reports the outcome through two one-shot events. toggleFollow picks the call from the local
 * isFollowing flag. followUser and unfollowUser each run in viewModelScope and check, in order,
 * transport success, a non-null body, and then the body's own httpCode and valid fields. Only
 * httpCode 200 with valid 1 updates the matching user's flag and fires followChangedEvent. Users
 * must be filled before toggling, since an unknown id always leads to a follow.
 */
package com.telvono.belive.adobe.ui.viewmodels

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.telvono.becore.utils.SingleLiveEvent
import com.telvono.behancefoundation.exceptions.NetworkErrorType
import com.telvono.belive.adobe.LiveRestApi
import com.telvono.belive.adobe.models.viewItem.UserViewItem
import com.telvono.belive.adobe.ui.base.BaseViewModel
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LiveAboutViewModel : BaseViewModel() {

    /**
     * The service is read from LiveRestApi on the first follow or unfollow, not when the view
     * model is built.
     */
    private val liveWebServiceProvider by lazy { LiveRestApi.liveWebService }

    /**
     * Gets one NetworkErrorType for each failed request, set with postValue so it can be written
     * from any thread.
     */
    val errorEvent =
        SingleLiveEvent<NetworkErrorType>()
    /**
     * Carries no data and is set to null on success, so observers should re-read users rather than
     * the value.
     */
    val followChangedEvent = SingleLiveEvent<Unit>()

    /**
     * The follow calls change items in place. If the list is replaced while a request is running,
     * the result applies to whatever list is current when the response arrives.
     */
    var users: List<UserViewItem> = emptyList()

    /** Unfollows a followed user, follows any other. */
    fun toggleFollow(userId: Long) {
        // The safe call and the comparison with true send an id missing from users down the follow
        // path. For example, with an empty list, find returns null, null == true is false, and
        // followUser runs.
        if (users.find { it.userId == userId }?.isFollowing == true) unfollowUser(userId) else followUser(userId)
    }

    fun followUser(userId: Long) {
        viewModelScope.launch {
            try {
                // Only IOException and HttpException are caught below, so any other exception from
                // this call is not turned into an errorEvent.
                val response = liveWebServiceProvider.followUser(userId)
                // isSuccessful is Retrofit's 2xx check on the transport status, which is separate
                // from the httpCode field inside the body.
                if (!response.isSuccessful) {
                    Log.e(
                        LiveAboutViewModel::class.simpleName,
                        "request not successful"
                    )
                    errorEvent.postValue(NetworkErrorType.UnsuccessfulResponse)
                    return@launch
                }

                val responseBody = response.body()
                if (responseBody == null) {
                    Log.e(
                        LiveAboutViewModel::class.simpleName, "response body is null"
                    )
                    errorEvent.postValue(NetworkErrorType.NullResponseBody)
                    return@launch
                }

                when {
                    // The when has no else branch, so an httpCode such as 201 or 500 logs nothing
                    // and posts no event.
                    responseBody.httpCode == 200 -> {
                        if (responseBody.valid == 1) {
                            // If the id is not in users, the server call still succeeds and
                            // followChangedEvent still fires, but no flag changes.
                            val followedUser = users.find { it.userId ==  userId }
                            followedUser?.isFollowing = true
                            // Uses value, not postValue, which works here because viewModelScope
                            // runs on the main dispatcher by default.
                            followChangedEvent.value = null
                            Log.d(LiveAboutViewModel::class.simpleName, "Successfully followed user")
                        }
                        // Log follow not valid
                        else {
                            Log.e(
                                LiveAboutViewModel::class.simpleName,
                                "follow not valid"
                            )
                            errorEvent.postValue(NetworkErrorType.Invalid)
                        }
                    }
                    responseBody.httpCode in 300..399 -> {
                        Log.e(
                            LiveAboutViewModel::class.simpleName, "response 300"
                        )
                        errorEvent.postValue(NetworkErrorType.Response300)
                    }
                    responseBody.httpCode in 400..499 -> {
                        Log.e(
                            LiveAboutViewModel::class.simpleName, "response 400"
                        )
                        errorEvent.postValue(NetworkErrorType.Response400)
                    }
                }

            } catch (exception: IOException) {
                Log.e(
                    LiveAboutViewModel::class.simpleName,
                    "io exception while following"
                )
                errorEvent.postValue(NetworkErrorType.IOException)
            } catch (exception: HttpException) {
                Log.e(
                    LiveAboutViewModel::class.simpleName,
                    "http exception while following"
                )
                errorEvent.postValue(NetworkErrorType.HttpException)
            }
        }
    }

    /**
     * Matches followUser step by step but sets isFollowing to false. It has the same uncovered
     * httpCode values and the same two caught exception types.
     */
    fun unfollowUser(userId: Long) {
        viewModelScope.launch {
            try {
                val response = liveWebServiceProvider.unfollowUser(userId)
                if (!response.isSuccessful) {
                    Log.e(
                        LiveAboutViewModel::class.simpleName,
                        "request not successful"
                    )
                    errorEvent.postValue(NetworkErrorType.UnsuccessfulResponse)
                    return@launch
                }

                val responseBody = response.body()
                if (responseBody == null) {
                    Log.e(
                        LiveAboutViewModel::class.simpleName, "response body is null"
                    )
                    errorEvent.postValue(NetworkErrorType.NullResponseBody)
                    return@launch
                }

                when {
                    responseBody.httpCode == 200 -> {
                        if (responseBody.valid == 1) {
                            // The lookup by id happens only after the response arrives, so it uses
                            // the list held at that moment.
                            val unfollowedUser = users.find { it.userId ==  userId }
                            unfollowedUser?.isFollowing = false
                            followChangedEvent.value = null
                            Log.d(LiveAboutViewModel::class.simpleName, "Successfully unfollowed user")
                        }
                        // Log unfollow not valid
                        else {
                            Log.e(
                                LiveAboutViewModel::class.simpleName,
                                "unfollow not valid"
                            )
                            errorEvent.postValue(NetworkErrorType.Invalid)
                        }
                    }
                    responseBody.httpCode in 300..399 -> {
                        Log.e(
                            LiveAboutViewModel::class.simpleName, "response 300"
                        )
                        errorEvent.postValue(NetworkErrorType.Response300)
                    }
                    responseBody.httpCode in 400..499 -> {
                        Log.e(
                            LiveAboutViewModel::class.simpleName, "response 400"
                        )
                        errorEvent.postValue(NetworkErrorType.Response400)
                    }
                }

            } catch (exception: IOException) {
                Log.e(
                    LiveAboutViewModel::class.simpleName,
                    "io exception while unfollowing"
                )
                errorEvent.postValue(NetworkErrorType.IOException)
            } catch (exception: HttpException) {
                Log.e(
                    LiveAboutViewModel::class.simpleName,
                    "http exception while unfollowing"
                )
                errorEvent.postValue(NetworkErrorType.HttpException)
            }
        }
    }


}
