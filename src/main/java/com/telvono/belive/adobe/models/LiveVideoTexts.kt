package com.telvono.belive.adobe.models

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.telvono.becore.utils.TimestampUtil
import com.telvono.behancefoundation.data.live.VideoType
import com.telvono.belive.R
import com.telvono.belive.adobe.models.response.AdobeLiveVideo
import com.telvono.belive.adobe.models.response.Video

/** "Live now" in the live mask, bold and red from the "live now" words to the end. */
private fun liveNowSpannable(context: Context): Spannable {
    val liveNowText = context.getString(R.string.sec_video_live_now)
    val text = context.getString(R.string.live_now_mask, liveNowText)
    val spannable = SpannableString(text)
    val start = text.indexOf(liveNowText).coerceAtLeast(0)
    spannable.setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannable.setSpan(ForegroundColorSpan(Color.RED), start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

/** The date of [timestamp] (seconds) in the live mask; "-" when there is none. */
private fun dateText(context: Context, timestamp: String?): String {
    val date = timestamp?.toLongOrNull()?.let { TimestampUtil.formatTimestamp(it, context) } ?: "-"
    return context.getString(R.string.live_now_mask, date)
}

/** The Adobe Live host or the livestream's streamer; blank without a name, "-" for other types. */
fun Video.hostName(): String = when (videoType) {
    VideoType.AdobeLive -> hostInfo?.name ?: ""
    VideoType.Livestream -> streamer?.name ?: ""
    else -> "-"
}

fun Video.detailsText(): String = hostName()

fun Video.viewerCountSpannable(context: Context): Spannable = liveNowSpannable(context)

fun Video.viewerCountText(context: Context): String = dateText(context, createdOn)

fun Video.liveStatusText(context: Context): Spannable = liveNowSpannable(context)

fun Video.statusText(context: Context): String = dateText(context, createdOn)

fun liveStatusSpannable(context: Context, video: AdobeLiveVideo): Spannable = liveNowSpannable(context)

/** When the session starts. */
fun liveStatusText(context: Context, video: AdobeLiveVideo): String = dateText(context, video.startTimestamp)

fun adobeLiveStatusText(context: Context, video: AdobeLiveVideo): Spannable = liveNowSpannable(context)

fun adobeLiveScheduleText(context: Context, video: AdobeLiveVideo): String = dateText(context, video.startTimestamp)
