/*
 * Ties a USER_MOODBOARD_UPDATE broadcast receiver to the activity's lifecycle: it is registered in
 * onCreate and unregistered in onDestroy, so it only hears broadcasts between the two. A received
 * broadcast runs a DispatchTask built with this listener and 1. A resume runs the same task, but
 * only while MoodboardViewModel.logEnabled is set.
 */
package com.telvono.network.common.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.tasks2.DispatchTask
import com.telvono.beprojects.moodboard.MoodboardViewModel

/**
 * While the activity lives, refreshes its pages when a moodboard of the user changes elsewhere.
 */
class BroadcastRegistrationListener(val activity: FragmentActivity) : DefaultLifecycleObserver {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            DispatchTask(this@BroadcastRegistrationListener, 1).invoke()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(activity, receiver, IntentFilter(USER_MOODBOARD_UPDATE), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /** Back from a moodboard's own screen, which only flags its change (MoodboardViewModel.logEnabled). */
    override fun onResume(owner: LifecycleOwner) {
        if (MoodboardViewModel.logEnabled) DispatchTask(this, 1).invoke()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered throws.
        activity.unregisterReceiver(receiver)
    }

    companion object {
        const val USER_MOODBOARD_UPDATE = "USER_MOODBOARD_UPDATE"
    }
}
