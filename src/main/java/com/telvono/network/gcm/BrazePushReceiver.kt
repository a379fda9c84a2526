/*
 * Reacts to an opened-notification broadcast by forwarding the "branch" string from its "extra"
 * bundle to the link-handler activity.
 */
package com.telvono.network.gcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telvono.network.ui.activities.BehanceLinkHandlerActivity

class BrazePushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if(intent != null) {
            val action = intent.action
            if (action != null && action == "com.telvono.behance.intent.APPBOY_NOTIFICATION_OPENED") {
                intent.getBundleExtra("extra")?.let { extras ->
                    val branch = extras.getString("branch")
                    // A missing or blank branch ends handling without launching anything.
                    if(branch.isNullOrBlank().not()) {
                        val push = Intent(context, BehanceLinkHandlerActivity::class.java).apply {
                            // A receiver's context is not an activity, so the launch needs a new
                            // task.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            putExtra("branch", branch)
                            putExtra("branch_force_new_session", true)
                        }
                        // With a null context, no activity starts.
                        context?.startActivity(push)
                    }
                }
            }
        }
    }
}
