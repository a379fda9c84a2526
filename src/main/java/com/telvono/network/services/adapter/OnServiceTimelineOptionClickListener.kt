package com.telvono.network.services.adapter

import com.telvono.behancefoundation.data.services.FreelanceServiceTimeline

/**
 * Told which timeline option of ServiceTimelineAdapter the user tapped.
 */
interface OnServiceTimelineOptionClickListener {
    fun onServiceTimeLineOptionClick(option: FreelanceServiceTimeline)
}
