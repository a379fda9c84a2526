/*
 * Live streaming kinds, each paired with the lowercase string it is represented by.
 */
package com.telvono.network.profile.data

enum class LiveStreamingType(val type: String) {
    Livestream("livestream"),
    Replay("replays"),
    Live("live")
}
