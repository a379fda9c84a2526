package com.telvono.network.inbox.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Hands each thread list update broadcast to [onUpdate]. */
class InboxThreadsUpdateReceiver(private val onUpdate: (Intent) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        onUpdate(intent)
    }
}
