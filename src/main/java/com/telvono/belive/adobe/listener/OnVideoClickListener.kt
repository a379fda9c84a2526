package com.telvono.belive.adobe.listener

import com.telvono.belive.adobe.models.response.Video

/** Receives the video tapped in a live list. */
interface OnVideoClickListener {
    fun onVideoClick(video: Video)
}
