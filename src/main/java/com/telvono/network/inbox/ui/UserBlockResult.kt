/*
 * Outcome of a user block: success flag, name and optional message.
 */
package com.telvono.network.inbox.ui

data class UserBlockResult(val succeeded: Boolean, val name: String, val message: String?)
