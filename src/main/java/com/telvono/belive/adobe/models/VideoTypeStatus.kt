/*
 * Five video kinds, splitting Adobe streams from user streams and live from replay.
 */
package com.telvono.belive.adobe.models

enum class VideoTypeStatus {
    AdobeLive,
    AdobeLiveOrUpcoming,
    AdobeReplay,
    UserLive,
    UserReplay
}
