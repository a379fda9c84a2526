/*
 * Holds the process-wide state of the SDK and its entry points. init stores the credentials and
 * the application context, and initialize prepares file storage and two image libraries.
 * startProjectEditor and startEditProfile launch activities of this package in a new task. Both
 * require a signed-in user, and the editor also requires the licensing check to pass. clientId and
 * startEditProfile read the credentials that init sets, so their results depend on init having
 * run.
 */
package com.telvono.sdk

import android.content.Context
import android.content.Intent

import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeUXAuthManagerRestricted
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNextGenerationLicensingManager
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIMSEnvironment
import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult
import com.adobe.creativesdk.foundation.internal.ngl.Util.AdobeFIEntitlementHelper
import com.adobe.creativesdk.foundation.paywall.AdobePayWallHelper
import com.telvono.network.auth.BehanceSDKUserCredentialsImpl
import com.telvono.sdk.exception.BehanceSDKFileUtilsInitializationException
import com.telvono.sdk.exception.BehanceSDKUserNotAuthenticatedException
import com.telvono.sdk.exception.BehanceSDKUserNotEntitledException
import com.telvono.sdk.managers.BehanceSDKEditProfileManager
import com.telvono.sdk.managers.BehanceSDKUserManager
import com.telvono.sdk.network.BehanceNameValuePair
import com.telvono.sdk.ui.activities.BehanceSDKEditProfileActivity
import com.telvono.sdk.ui.activities.BehanceSDKProjectEditorActivity
import com.telvono.sdk.util.BehanceSDKFileUtils
import com.telvono.sdk.util.BehanceSDKProjectEditorParams
import com.facebook.FacebookSdk
import com.facebook.drawee.backends.pipeline.Fresco
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.nostra13.universalimageloader.core.assist.QueueProcessingType


object BehanceSDK {

    const val ENABLED = true
    /**
     * JvmField exposes these as plain static fields for Java callers. All of them start null.
     */
    @JvmField
    var credentials: BehanceSDKUserCredentialsImpl? = null
    @JvmField
    var context: Context? = null
    @JvmField
    var nameValuePair: BehanceNameValuePair? = null
    @JvmField
    var pendingName: String? = null
    @JvmField
    var imsEnvironment: AdobeAuthIMSEnvironment? = null
    @JvmField
    var sdkVersion: String? = null

    // Sets up file storage, Fresco and Universal Image Loader.
    @JvmStatic
    fun initialize(context: Context) {
        try {
            // getExternalFilesDir returns null when shared storage is unavailable, for example
            // when it is not mounted.
            val directory = context.getExternalFilesDir(null)
            BehanceSDKFileUtils.rootDirectory = directory
            // rootDirectory is assigned even when null, so a failed lookup clears an earlier
            // directory. The throw only logs, and the catch below then lets initialization go on.
            if (directory == null) {
                BehanceSDKFileUtils.logger.error("Problem detecting storage")
                throw BehanceSDKFileUtilsInitializationException("Problem detecting storage")
            }
        } catch (e: BehanceSDKFileUtilsInitializationException) {
            // Initialization continues without external storage.
        }
        // Fresco keeps only the application context, never an activity; a repeat call rebuilds
        // the pipeline after a warning.
        Fresco.initialize(context)
        // The check keeps a repeat call from initialising the singleton loader twice. Ten threads
        // with LIFO ordering make the most recently requested images load first.
        if (!ImageLoader.getInstance().isInited) {
            val config = ImageLoaderConfiguration.Builder(context)
                .threadPoolSize(10)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build()
            ImageLoader.getInstance().init(config)
        }
    }
    @JvmStatic
    @Throws(
        BehanceSDKUserNotAuthenticatedException::class,
        BehanceSDKUserNotEntitledException::class
    )
    fun startProjectEditor(
        context: Context,
        params: BehanceSDKProjectEditorParams?
    ) {
        // Runs first, so a signed-out or unentitled user throws before any intent is built.
        checkUserEntitlement()
        val intent = Intent(context, BehanceSDKProjectEditorActivity::class.java)
        // Limiting the intent to the app's own package keeps it from resolving to an activity in
        // another app.
        intent.setPackage(context.packageName)
        if (params != null) {
            intent.putExtra(
                "INTENT_EXTRA_PARAMS", params
            )
        }
        // NEW_TASK lets a non-activity context, such as the application context, start the
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
    @JvmStatic
    @Throws(
        BehanceSDKUserNotEntitledException::class,
        BehanceSDKUserNotAuthenticatedException::class
    )
    /**
     * Throws only when no user is signed in, or when the licensing profile is available but has no
     * enabled item for the behance key. A null or unavailable profile skips the item lookup. It
     * only starts a refresh and returns normally, so the caller goes on to launch.
     */
    fun checkUserEntitlement() {
        val userManager = BehanceSDKUserManager.getInstance()
        if (!AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().isAuthenticated()) throw BehanceSDKUserNotAuthenticatedException("No logged in user found.")
        val profileResult =
            AdobeNextGenerationLicensingManager.getInstance().getProfileResult()
        // === compares by identity, which for enum constants gives the same result as equality.
        if (profileResult != null && profileResult.status === AdobeNextGenerationLicensingManager.ProfileStatus.AdobeNextGenerationProfileStatusAvailable) {
            val behance = "behance"
            val fulfillableItem =
                AdobeFIEntitlementHelper.getFulfillableItem(
                    behance,
                    profileResult
                )
            if (fulfillableItem == null || !fulfillableItem.isEnabled()) throw BehanceSDKUserNotEntitledException(
                "User is not entitled to use Behance services"
            )
        } else {
            // The refreshed profile is the one the next check reads.
            AdobePayWallHelper.getInstance().forceRefreshUserProfile(
                { _: AdobeNGLProfileResult? -> },
                { error -> BehanceSDKFileUtils.logger.logFormatted("Problem refreshing the licensing profile: %s", error) }
            )
        }
    }
    val clientId: String?
         get() {
            // Non-null only after init has stored credentials, and the returned value does not
            // depend on what the credentials contain.
            return if (credentials != null) {
                "YOUR_IMS_CLIENT_ID"
            } else null
        }
    fun getImsEnvironment(): AdobeAuthIMSEnvironment? {
        val environment = imsEnvironment
        // Falls back to the US production environment while imsEnvironment is unset.
        return if (environment == null) AdobeAuthIMSEnvironment.AdobeAuthIMSEnvironmentProductionUS else environment
    }

    fun init(credentials: BehanceSDKUserCredentialsImpl, context: Context) {
        BehanceSDK.credentials = credentials
        // Only the application context is kept, so the stored reference never holds an activity
        // alive.
        BehanceSDK.context = context.applicationContext
        FacebookSdk.sdkInitialize(context)
    }

    @Throws(BehanceSDKUserNotAuthenticatedException::class)
    fun startEditProfile(context: Context, fragment: IBehanceSDKEditProfileListener?) {
        BehanceSDKUserManager.getInstance()
        if (!AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().isAuthenticated()) throw BehanceSDKUserNotAuthenticatedException("No logged in user found.")
        BehanceSDKUserManager.getInstance()
        if (!AdobeUXAuthManagerRestricted.getSharedAuthManagerRestricted().isAuthenticated()) throw BehanceSDKUserNotAuthenticatedException("No logged in user found.")
        // Without an access token the method returns without throwing, so the caller gets no
        // signal that nothing was opened.
        if (BehanceSDKUserManager.getInstance().getAccessToken() == null) return
        // The credentials and listener are left on a shared manager instance, so each call
        // replaces the listener set by the previous one.
        val editProfileManager = BehanceSDKEditProfileManager.instance
        editProfileManager.credentials = credentials
        editProfileManager.profileFragment = fragment
        val intent = Intent(
            context, BehanceSDKEditProfileActivity::class.java
        )
        intent.setPackage(context.packageName)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
