/*
 * Wraps the BlockUser interactor as one value with generated equality.
 */
package com.telvono.network.inbox

import com.telvono.network.inbox.ui.BlockUser

data class InboxThreadMessageInteractors(
    val blockUser: BlockUser
)
