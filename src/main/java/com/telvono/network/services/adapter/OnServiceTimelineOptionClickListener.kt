package com.telvono.network.services.adapter

import com.telvono.behancefoundation.data.services.FreelanceServiceTimeline

/** Hears which delivery timeline the user picked in a service inquiry. */
interface OnServiceTimelineOptionClickListener {
    fun onServiceTimeLineOptionClick(item: FreelanceServiceTimeline)
}
