/*
 * Turns the user profile task result into a bare success or error signal for the SDK listener.
 * Before signalling success, it fills empty first and last names on the loaded profile from the
 * signed-in account's profile. The object is changed in place, so anything else holding the same
 * result sees the filled names.
 */
package com.telvono.sdk

import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeUXAuthManagerRestricted
import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile
import com.telvono.sdk.asynctask.listeners.IBehanceSDKGetUserProfileAsyncTaskListener
import com.telvono.sdk.asynctask.params.BehanceSDKGetUserProfileTaskParams
import com.telvono.sdk.asynctasks.result.BehanceSDKGetUserProfileTaskResult

class UserProfileListenerAdapter(private val listener: IBehanceSDKGetUserProfileListener) : IBehanceSDKGetUserProfileAsyncTaskListener{

    override fun onUserProfileError(e: Exception?, params: BehanceSDKGetUserProfileTaskParams?) {
        listener.onError()
    }

    override fun onUserProfileLoaded(result: BehanceSDKGetUserProfileTaskResult) {
        val behanceUserProfile = result.userProfile
        // When no account profile is available, the loaded names stay as they are and success is
        // still reported.
        val adobeUserProfile: AdobeAuthUserProfile? = AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().getUserProfile()
        if (adobeUserProfile != null) {
            // Each name is filled on its own. A profile with a first name but an empty last name
            // takes only the last name from the account.
            if (behanceUserProfile.firstName.isNullOrEmpty()) {
                behanceUserProfile.firstName = adobeUserProfile.getFirstName()
            }
            if (behanceUserProfile.lastName.isNullOrEmpty()) {
                behanceUserProfile.lastName = adobeUserProfile.getLastName()
            }
        }
        listener.onSuccess()
    }
}
