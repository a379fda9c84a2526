/*
 * Follows or unfollows the owners shown in a dialog. followUserAction finds the owner by id. It
 * sends an unfollow when that owner's isCurrentUserFollowing is 1 and a follow otherwise,
 * including when no owner matches. Each request runs in its own coroutine in viewModelScope. A
 * successful response with a body flips the flag on the stored owner object, so the next tap
 * toggles the other way. Unsuccessful responses, empty bodies, IOException and HttpException are
 * reported only as a NetworkErrorType on errorLiveData.
 */
package com.telvono.network.immersivefeed.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvono.behancefoundation.data.user.BehanceUser
import com.telvono.behancefoundation.exceptions.NetworkErrorType
import com.telvono.behancefoundation.networking.WebServiceGenerator
import com.telvono.behancefoundation.webservices.ImmersiveFeedWebService
import java.io.IOException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class MultiOwnerDialogViewModel(owners : ArrayList<BehanceUser>) : ViewModel(){
    /**
     * Only failures are emitted here; success is reflected solely in the owners' flags.
     */
    val errorLiveData = MutableLiveData<NetworkErrorType>()

    /**
     * Holds the same list instance the caller passed, so flag changes are visible on the caller's
     * user objects.
     */
    private var users: List<BehanceUser> = owners
    /**
     * Created on the first follow or unfollow request, not when the ViewModel is built.
     */
    private val immersiveFeedWebService: ImmersiveFeedWebService by lazy {
        WebServiceGenerator.createService(ImmersiveFeedWebService::class.java)
    }

    fun followUserAction(userId: Int){
        // The Int id is widened to Long to compare with the owner ids.
        val user = users.firstOrNull{it.id == userId.toLong()}

        // For example, a flag of 1 leads to unfollow; a flag of 0, any other value, or a missing
        // owner leads to follow.
        if(user != null && user.isCurrentUserFollowing == 1){
            unFollowUser(userId)
        }else{
            followUser(userId)
        }
    }

    private fun followUser(userId: Int) {

        viewModelScope.launch{
            try {
                val response = immersiveFeedWebService.followUser(userId)

                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // The flag changes only after the server accepts the request, so a failed
                        // call leaves the old state in place.
                        val user = users.firstOrNull{it.id == userId.toLong()}
                        user?.isCurrentUserFollowing = 1
                    } else {
                        // Setting value directly relies on viewModelScope running on the main
                        // thread.
                        errorLiveData.value = NetworkErrorType.UnsuccessfulResponse
                    }
                } else {
                    errorLiveData.value = NetworkErrorType.UnsuccessfulResponse
                }
            } catch (exception: IOException) {
                Log.e(MultiOwnerDialogViewModel::class.simpleName, "io exception while following")
                errorLiveData.value = NetworkErrorType.IOException
            } catch (exception: HttpException) {
                Log.e(MultiOwnerDialogViewModel::class.simpleName, "http exception while following")
                errorLiveData.value = NetworkErrorType.HttpException
            }
        }
    }

    private fun unFollowUser(userId: Int) {
        viewModelScope.launch{
            try {
                val response = immersiveFeedWebService.unfollowUser(userId)

                if (response.isSuccessful) {
                    if (response.body() != null) {
                        val user = users.firstOrNull{it.id == userId.toLong()}
                        user?.isCurrentUserFollowing = 0
                    } else {
                        // postValue hands the value to the main thread, and only the latest posted
                        // value is delivered if several arrive before dispatch.
                        errorLiveData.postValue(NetworkErrorType.UnsuccessfulResponse)
                    }
                } else {
                    errorLiveData.postValue(NetworkErrorType.UnsuccessfulResponse)
                }
            } catch (exception: IOException) {
                Log.e(MultiOwnerDialogViewModel::class.simpleName, "io exception while unfollowing")
                errorLiveData.postValue(NetworkErrorType.IOException)
            } catch (exception: HttpException) {
                Log.e(MultiOwnerDialogViewModel::class.simpleName, "http exception while unfollowing")
                errorLiveData.postValue(NetworkErrorType.HttpException)
            }
        }
    }
}
