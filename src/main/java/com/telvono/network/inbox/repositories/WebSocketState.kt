/*
 * Enumerates six connection states; no transitions between them are defined here.
 */
package com.telvono.network.inbox.repositories

enum class WebSocketState {
    INITIAL,
    CONNECTING,
    CONNECTED,
    RECONNECTING,
    FAILED,
    DISABLED
}
