package com.telvono.network.inbox.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The thread the inbox is about to open. A null threadId means a conversation with userIds that
 * has no thread yet; needsTransition makes the inbox animate the thread in.
 */
@Parcelize
data class InboxOpeningThread(
    val threadId: String? = null,
    val userIds: ArrayList<Long> = ArrayList(),
    val fullName: String? = null,
    val imageUris: ArrayList<String> = ArrayList(),
    val isGroupThread: Boolean = false,
    val isArchived: Boolean = false,
    val threadMessageId: String? = null,
    val needsTransition: Boolean = false,
) : Parcelable
