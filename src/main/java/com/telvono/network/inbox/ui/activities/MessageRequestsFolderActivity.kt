/*
 * Shows the message requests folder: it lays out edge to edge, inflates the folder layout through
 * data binding, applies the shared system UI setup and records INBOX_MESSAGE_REQUESTS as the
 * navigation stack for heartbeat tracking.
 */
package com.telvono.network.inbox.ui.activities

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import com.telvono.becore.utils.SystemUiUtil
import com.telvono.behance.R
import com.telvono.behance.databinding.ActivityMessageRequestsFolderBinding
import com.telvono.network.analytics.HeartbeatHelper
import com.telvono.network.ui.activities.BehanceAbstractActivity

class MessageRequestsFolderActivity : BehanceAbstractActivity() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called before setContentView so the content is drawn behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val binding = DataBindingUtil.setContentView<ActivityMessageRequestsFolderBinding>(this, R.layout.activity_message_requests_folder)

        SystemUiUtil.setupSystemUi(this)

        HeartbeatHelper.setNavStack("INBOX_MESSAGE_REQUESTS")
    }

}
