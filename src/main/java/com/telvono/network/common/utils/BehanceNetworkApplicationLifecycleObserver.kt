/*
 * Ties background work to the app's foreground lifecycle. On start, for a logged-in user, it
 * starts the heartbeat job, logs a mobile login and schedules a notifications refresh on the
 * repository's handler. On stop it cancels both. The repository's refreshRunnable field records
 * whether a refresh is pending, so onStart and onStop must keep it in step with the handler.
 */
package com.telvono.network.common.utils

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.telvono.behancefoundation.BehanceUserManager
import com.telvono.network.analytics.AnalyticsManager
import com.telvono.network.analytics.HeartbeatHelper
import com.telvono.network.notifications.repositories.NotificationsRefreshRunnable
import com.telvono.network.notifications.repositories.NotificationsRepository

class BehanceNetworkApplicationLifecycleObserver(private val context: Context) :
    DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        if (BehanceUserManager.instance.isLoggedIn()) {
            HeartbeatHelper.startRepeatingJob(context)

            AnalyticsManager.logMobileLogin()
            NotificationsRepository.getInstance().isStopped = false
            val repository = NotificationsRepository.getInstance()
            // Schedule the notifications refresh only if none is pending yet
            if (repository.refreshRunnable == null) {
                val runnable = NotificationsRefreshRunnable(repository, context, 0)
                repository.refreshRunnable = runnable
                // The first refresh runs 60000 ms, one minute, after start.
                repository.handler.postDelayed(runnable, 60000L)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // A null flag counts as running, so the job is cancelled unless the flag is already false.
        if (HeartbeatHelper.isRunning.value != false) {
            HeartbeatHelper.isRunning.value = false
            HeartbeatHelper.heartbeatJob?.cancel()
        }
        val repository = NotificationsRepository.getInstance()
        val runnable = repository.refreshRunnable
        if (runnable != null) {
            repository.isStopped = true
            repository.handler.removeCallbacks(runnable)
            // Clearing the field lets the next onStart schedule a fresh runnable.
            repository.refreshRunnable = null
        }
    }

}
