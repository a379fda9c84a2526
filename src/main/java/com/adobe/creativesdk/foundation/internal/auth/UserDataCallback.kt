/*
 * Callback interface whose single onComplete method receives a UserData result.
 */
package com.adobe.creativesdk.foundation.internal.auth

interface UserDataCallback {
    fun onComplete(userData: UserData)
}
