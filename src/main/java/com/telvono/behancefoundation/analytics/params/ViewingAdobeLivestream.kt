package com.telvono.behancefoundation.analytics.params

/**
 * [videoId] -   Identifier of the livestream.
 * [videoTitle] - Name of the livestream.
 * [isLive] - Whether the livestream is live or VOD.
 * [muted] - Flag to indicate whether the stream is muted.
 * [currentTimeSec] -  Current playhead time in seconds of the stream.
 * [currentTimeMillis] -  Current playhead time in milliseconds of the stream.
 * [previousTimeMillis] -  Previous playhead time in milliseconds of the stream.
 * [reportingIntervalMillis] -  Reporting interval in milliseconds.
 * [contentLanguage] -  Content language of the livestream.
 */
data class ViewingAdobeLivestream(
    val videoId: String,
    val videoTitle: String,
    val isLive: Boolean,
    val muted: Boolean,
    val currentTimeSec: Double,
    val currentTimeMillis: Double,
    val previousTimeMillis: Double,
    val reportingIntervalMillis: Long,
    val contentLanguage: String,
)
