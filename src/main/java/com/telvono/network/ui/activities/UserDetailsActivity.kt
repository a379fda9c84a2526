package com.telvono.network.ui.activities

import android.os.Bundle
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.network.profile.ui.fragments.ProfileFragment

/**
 * Another user's profile ("INTENT_EXTRA_USER_ID"). The intent's extras (milestones, service, share
 * dialog, reviews) are handed to the profile as its arguments.
 */
class UserDetailsActivity : BehanceAbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUiUtil.setupSystemUi(this)
        // The fragment manager restores the profile on recreation.
        if (savedInstanceState == null) {
            val fragment = ProfileFragment()
            fragment.arguments = intent.extras ?: Bundle()
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, FRAGMENT_TAG_USER_DETAILS)
                .commit()
        }
    }

    companion object {
        const val FRAGMENT_TAG_USER_DETAILS = "FRAGMENT_TAG_USER_DETAILS"
    }
}
