/*
 * Flags the avatar URL as updated in app preferences, then deletes the cached avatar PNG if one
 * exists. The file path is built exactly as ProfileTabNavIconTarget builds it when writing the
 * file.
 */
package com.telvono.network.utils

import android.content.Context

import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager

import java.io.File

object ProfileTabIconUtility {

    @JvmStatic
    fun clearAvatarCache(context: Context) {
        BehanceAppPreferencesManager.getInstance(context).setBoolean(BehanceAppBooleanPreferenceType.AVATAR_URL_UPDATED, true)

        val file = File(
            context.cacheDir.path
                    + File.pathSeparator
                    + "behance_user_profile_avatar.png"
        )
        if (file.exists()) {
            file.delete()
        }
    }
}
