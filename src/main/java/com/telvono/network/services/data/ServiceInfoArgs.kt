package com.telvono.network.services.data

import android.os.Parcelable
import com.telvono.behancefoundation.data.hireme.TimelineOption
import com.telvono.behancefoundation.data.services.FreelanceService
import com.telvono.network.inbox.data.InboxOpeningThread
import kotlinx.parcelize.Parcelize

/**
 * What the services screen opens with ("ARG_SERVICE_INFO"): the thread an inquiry goes to, the
 * service to show first and its timeline, if any, and the screen it was opened from.
 */
@Parcelize
data class ServiceInfoArgs(
    val inboxOpeningThread: InboxOpeningThread?,
    val freelanceService: FreelanceService?,
    val timelineOption: TimelineOption?,
    val previousScreenType: String?
) : Parcelable
