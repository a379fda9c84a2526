package com.telvono.network.common.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager
import com.telvono.network.ui.activities.MainActivity

/**
 * Reloads the profile tab's avatar when the main screen comes back after the avatar changed.
 */
class ProfileUpdateListener(private val activity: MainActivity) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        if (BehanceAppPreferencesManager.getInstance(activity)
                .getBoolean(BehanceAppBooleanPreferenceType.AVATAR_URL_UPDATED, false)
        ) {
            activity.updateProfileTabIcon()
        }
    }
}
