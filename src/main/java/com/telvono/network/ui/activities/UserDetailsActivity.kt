package com.telvono.network.ui.activities

import android.os.Bundle
import com.telvono.network.profile.ui.fragments.ProfileFragment

/**
 * Shows the profile of the user whose id the intent carries as INTENT_EXTRA_USER_ID. The intent's
 * extras (milestones, services, reviews, share dialog) become the [ProfileFragment]'s arguments.
 */
class UserDetailsActivity : BehanceAbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = ProfileFragment()
            // The profile tab of MainActivity passes its user as ARG_USER_ID; the same key
            // carries the user shown here.
            val arguments = intent.extras ?: Bundle()
            arguments.putLong("ARG_USER_ID", intent.getLongExtra("INTENT_EXTRA_USER_ID", 0L))
            fragment.arguments = arguments
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit()
        }
    }
}
