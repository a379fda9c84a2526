package com.telvono.network.activity.ui

import android.os.Bundle
import com.telvono.network.moodboard.viewer.ui.MoodboardViewerFragment
import com.telvono.network.ui.activities.BehanceAbstractActivity

/**
 * A moodboard ("INTENT_EXTRA_MOODBOARD_ID") in the moodboard viewer, whose info and settings
 * screens open in its place.
 */
class MoodboardActivity : BehanceAbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The viewer reads the moodboard id from this activity's intent; the fragment manager
        // restores it on recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, MoodboardViewerFragment(), FRAGMENT_TAG_MOODBOARD_VIEWER)
                .commit()
        }
    }

    companion object {
        const val FRAGMENT_TAG_MOODBOARD_VIEWER = "FRAGMENT_TAG_MOODBOARD_VIEWER"

        /** Set when the moodboard changed behind the viewer, which loads it again on resume. */
        @JvmField
        var moodboardDeleteFinishing = false
    }
}
