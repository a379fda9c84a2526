/*
 * Pairs a single InboxThread with an integer http_code.
 */
package com.telvono.network.inbox.data

class SingleThreadResponse(val thread: InboxThread, val http_code: Int)
