package com.telvono.becore.utils

import android.content.Context
import com.telvono.becore.R

/**
 * The name a screen shows for a member: their own name while the account is active, and the
 * deleted-member label once it is gone.
 */
object UserDisplayNameUtils {

    @JvmStatic
    fun getNormalizedName(context: Context, name: String, isActive: Boolean): String =
        if (isActive) name else context.getString(R.string.ow_profile_page_deleted_user)
}
