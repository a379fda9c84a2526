package com.telvono.network.activity.ui

import android.os.Bundle
import com.telvono.network.moodboard.viewer.ui.MoodboardViewerFragment
import com.telvono.network.ui.activities.BehanceAbstractActivity

/**
 * Shows one moodboard, the one whose id the intent carries as INTENT_EXTRA_MOODBOARD_ID, in a
 * [MoodboardViewerFragment], which reads that extra itself.
 */
class MoodboardActivity : BehanceAbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, MoodboardViewerFragment(), "MOODBOARD_VIEWER_FRAGMENT_TAG")
                .commit()
        }
    }

    companion object {
        /** Raised by SingletonProvider (its case 7). */
        @JvmField
        var recyclerView: Boolean = false

        /** Set when a deleted item's screen closed; the viewer refreshes once on its next resume. */
        @JvmField
        var moodboardDeleteFinishing: Boolean = false
    }
}
