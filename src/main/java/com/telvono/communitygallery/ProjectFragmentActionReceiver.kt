/*
 * Broadcast receiver that reads an integer eventId from the intent's extras and switches on it.
 */
package com.telvono.communitygallery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

class ProjectFragmentActionReceiver: BroadcastReceiver() {
    interface ActionListener {}

    override fun onReceive(context: Context?, intent: Intent?) {
        // Intents without extras are ignored. getInt yields 0 when the key is absent, and 0
        // matches neither listed value, so nothing happens in that case.
        if (intent != null && intent.extras != null) {

            val bundle: Bundle = intent.extras!!
            when (bundle.getInt("eventId")) {
                1978782290 -> throw NullPointerException()
                1631841109 -> throw NullPointerException()
            }
        }
    }

    companion object {
        const val defaultAction = 0
    }
}
