package com.telvono.beprojects.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a user's profile from the project screens. The profile screen belongs to the app, so it is
 * reached through the VIEW_USER_PROFILE action, kept inside this package, with the user id as
 * INTENT_EXTRA_USER_ID.
 */
object ProjectsIntentUtil {
    const val ACTION_VIEW_USER_PROFILE = "com.telvono.beprojects.action.VIEW_USER_PROFILE"
    const val EXTRA_USER_ID = "INTENT_EXTRA_USER_ID"

    @JvmStatic
    fun openUserProfile(context: Context, userId: Long) {
        val intent = Intent(ACTION_VIEW_USER_PROFILE, Uri.parse("http://www.behance.net/"))
            .setPackage(context.packageName)
            .putExtra(EXTRA_USER_ID, userId)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openProfile(context: Context, userId: Long) = openUserProfile(context, userId)

    @JvmStatic
    fun launchOtherUserProfileForBeResult(context: Context, userId: Long) = openUserProfile(context, userId)
}
