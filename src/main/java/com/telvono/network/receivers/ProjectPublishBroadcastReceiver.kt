/*
 * Turns one local broadcast about a publish into exactly one listener call. The failure extra is
 * checked before the update extra, so a broadcast carrying both counts as a failure; with neither,
 * it counts as published.
 */
package com.telvono.network.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.telvono.becore.interfaces.listeners.IProjectPublishListener

/**
 * Hears once how the project editor's publish ended ("PUBLISH_BROADCAST_INTENT_ACTION"), tells the
 * listener, and stops listening.
 */
class ProjectPublishBroadcastReceiver(private val listener: IProjectPublishListener?) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Unregistering first makes the receiver one-shot: no later broadcast reaches it, even
        // when the listener is null.
        LocalBroadcastManager.getInstance(context.applicationContext).unregisterReceiver(this)
        when {
            intent.getBooleanExtra(EXTRA_PUBLISH_FAILED, false) -> listener?.onProjectPublishFailed()
            intent.getBooleanExtra(EXTRA_PROJECT_UPDATED, false) -> listener?.onProjectUpdated()
            else -> listener?.onProjectPublished()
        }
    }

    companion object {
        const val EXTRA_PUBLISH_FAILED = "PUBLISH_BROADCAST_EXTRA_FAILED"
        const val EXTRA_PROJECT_UPDATED = "PUBLISH_BROADCAST_EXTRA_UPDATED"
    }
}
