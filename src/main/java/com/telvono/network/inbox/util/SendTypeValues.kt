/*
 * Says whether an outgoing send carries text, attachments, or both.
 */
package com.telvono.network.inbox.util

enum class SendTypeValues {
    ONLY_MESSAGE, ONLY_ATTACHMENTS, BOTH_MESSAGE_AND_ATTACHMENTS
}
