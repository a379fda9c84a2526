package com.telvono.behancefoundation

import android.app.Activity
import android.content.Context
import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeUXAuthManagerRestricted
import com.adobe.creativesdk.foundation.auth.AdobeAuthErrorCode
import com.adobe.creativesdk.foundation.auth.AdobeAuthException
import com.adobe.creativesdk.foundation.auth.AdobeAuthUserProfile
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService
import com.adobe.creativesdk.foundation.internal.auth.IAdobeAuthLoginObserver
import com.telvono.behancefoundation.data.dto.BehanceUserDTO
import com.telvono.behancefoundation.data.dto.enums.BehanceUserAuthenticationState
import com.telvono.behancefoundation.utils.BehanceFoundationAppConstants
import com.telvono.behancefoundation.utils.BehanceUserPersistenceManager
import com.telvono.sdk.logger.Logger
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The signed-in Behance user. A user counts as signed in while the Adobe (IMS) session is
 * authenticated and the user's Behance details are stored; the details are kept on disk so the
 * session survives a restart.
 */
class BehanceUserManager private constructor() {

    /** Told when a logout completes, or when an Adobe sign-in fails. */
    interface UserSigninStatusChangeListener {
        fun onLogoutSuccess()

        fun onSigninFail(errorCode: AdobeAuthErrorCode)
    }

    /** Set as [tokenRefreshListener] by whoever refreshes the access token. */
    interface AccessTokenErrorListener

    private var context: Context? = null

    /** The signed-in user's Behance details, or null when nobody is signed in. */
    @JvmField
    var currentUser: BehanceUserDTO? = null

    @JvmField
    var loginClientRegistered: Boolean = false

    private val userStateChangeListeners = CopyOnWriteArrayList<IBehanceUserStateChangeListener>()

    val userSigninStatusChangeListeners: MutableList<UserSigninStatusChangeListener> =
        CopyOnWriteArrayList()

    /** Registered with the Adobe auth manager while an activity is in front. */
    @JvmField
    val loginClient: IAdobeAuthLoginObserver = object : IAdobeAuthLoginObserver {
        override fun onSuccess(profile: AdobeAuthUserProfile?) {
            // The Behance details are fetched after the Adobe sign-in and handed to
            // saveUserDetails, which completes the sign-in.
            logger.logFormatted("Adobe sign-in succeeded")
        }

        override fun onError(exception: AdobeAuthException?) {
            val errorCode = exception?.errorCode ?: return
            userSigninStatusChangeListeners.forEach { it.onSigninFail(errorCode) }
        }
    }

    val user: BehanceUserDTO?
        get() = currentUser

    val userDTO: BehanceUserDTO?
        get() = currentUser

    val currentUserDTO: BehanceUserDTO?
        get() = currentUser

    val authenticatedUser: BehanceUserDTO?
        get() = currentUser

    val loggedInUser: BehanceUserDTO?
        get() = currentUser

    val postLoginInfo: BehanceUserDTO?
        get() = currentUser

    @get:JvmName("userLoggedIn")
    val isUserLoggedIn: Boolean
        get() = isLoggedIn()

    val isUserAuthenticatedWithAdobe: Boolean
        get() = AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().isAuthenticated()

    /** Loads the stored user; an Adobe session without a stored user, or the reverse, is cleared. */
    @Synchronized
    fun init(context: Context) {
        val appContext = context.applicationContext
        this.context = appContext
        if (currentUser != null) return
        val storedUser = BehanceUserPersistenceManager.getInstance().getStoredUserDetails(appContext)
        if (isUserAuthenticatedWithAdobe) {
            if (storedUser != null) {
                currentUser = storedUser
            } else {
                AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().logout()
            }
        } else if (storedUser != null) {
            BehanceUserPersistenceManager.getInstance().removeBehanceUserDetails(appContext)
        }
    }

    fun isLoggedIn(): Boolean = currentUser != null && isUserAuthenticatedWithAdobe

    fun isUserLoggedIn(): Boolean = isLoggedIn()

    fun getCurrentUser(): BehanceUserDTO? = currentUser

    fun getAccessToken(): String? =
        if (isLoggedIn()) AdobeAuthIdentityManagementService.getSharedInstance().getAccessToken() else null

    /** The signed-in Adobe account's id, "" when there is none. */
    val adobeUserId: String
        get() = AdobeAuthIdentityManagementService.getSharedInstance().getAdobeID().orEmpty()

    /** Completes a sign-in: stores the user's Behance details and tells the listeners. */
    fun saveUserDetails(context: Context, user: BehanceUserDTO) {
        val wasLoggedIn = isLoggedIn()
        this.context = context.applicationContext
        BehanceUserPersistenceManager.getInstance().persistBehanceUserDetails(context, user)
        currentUser = user
        if (!wasLoggedIn) {
            notifyStateChange(BehanceUserAuthenticationState.SIGNED_IN, BehanceUserAuthenticationState.NOT_SIGNED_IN)
        }
    }

    /** Ends the session here and with Adobe; returns false when that failed. */
    fun logout(context: Context): Boolean = try {
        val wasLoggedIn = currentUser != null
        BehanceUserPersistenceManager.getInstance().removeBehanceUserDetails(context)
        currentUser = null
        AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().logout()
        userSigninStatusChangeListeners.forEach { it.onLogoutSuccess() }
        if (wasLoggedIn) {
            notifyStateChange(BehanceUserAuthenticationState.NOT_SIGNED_IN, BehanceUserAuthenticationState.SIGNED_IN)
        }
        true
    } catch (e: Exception) {
        logger.logErrorWithCause("Problem logging out user", e)
        false
    }

    fun signOut(context: Context) {
        logout(context)
    }

    fun addUserStateChangeListener(listener: IBehanceUserStateChangeListener) {
        userStateChangeListeners.addIfAbsent(listener)
    }

    fun removeUserStateChangeListener(listener: IBehanceUserStateChangeListener) {
        userStateChangeListeners.remove(listener)
    }

    /** A session that Adobe ended while the app was away is ended here too. */
    fun onActivityResumed(activity: Activity) {
        if (currentUser != null && !isUserAuthenticatedWithAdobe) {
            logout(activity)
        }
    }

    private fun notifyStateChange(newState: BehanceUserAuthenticationState, oldState: BehanceUserAuthenticationState) {
        userStateChangeListeners.forEach { it.onUserAuthenticationStateChanged(newState, oldState) }
    }

    companion object {
        @JvmField
        val logger = Logger(BehanceUserManager::class.java)

        @JvmField
        val instance = BehanceUserManager()

        @JvmField
        val INSTANCE = instance

        @JvmStatic
        fun getInstance(): BehanceUserManager = instance

        var tokenRefreshListener: AccessTokenErrorListener? = null

        @get:JvmName("currentUserOfInstance")
        val currentUser: BehanceUserDTO?
            get() = instance.currentUser

        @get:JvmName("userOfInstance")
        val user: BehanceUserDTO?
            get() = instance.currentUser

        val behanceUser: BehanceUserDTO?
            get() = instance.currentUser

        fun getCurrentUser(): BehanceUserDTO? = instance.currentUser

        fun getUser(): BehanceUserDTO? = instance.currentUser

        fun getLoggedUser(): BehanceUserDTO? = instance.currentUser

        fun isLoggedUserExist(): Boolean = instance.currentUser != null

        fun isLoggedIn(): Boolean = instance.isLoggedIn()

        fun isUserLoggedIn(): Boolean = instance.isLoggedIn()

        fun accessToken(): String? = instance.getAccessToken()

        fun getAccessToken(): String? = instance.getAccessToken()

        fun getAdobeId(): String? = AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().getAdobeID()

        fun getUserGuid(): String? = getAdobeId()

        fun isSignedInWithAdobeId(): Boolean = instance.isLoggedIn() && getAdobeId() != null

        fun getBehanceSDKServerEnv(): BehanceFoundationAppConstants.Environment = BehanceFoundationAppConstants.environment

        /** An action that needs a signed-in user was refused: the stale session is ended. */
        fun handleUserNotAuthenticated(context: Context) {
            instance.logout(context)
        }
    }
}
