package com.telvono.network.services.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvono.behance.R
import com.telvono.behancefoundation.data.services.FreelanceServiceTimeline

/**
 * The delivery timelines a hirer can pick for a service inquiry; at most one is selected.
 */
class ServiceTimelineViewModel(selected: FreelanceServiceTimeline?) : ViewModel() {

    val timelines = MutableLiveData(
        TIMELINE_LABELS.map { FreelanceServiceTimeline(it, it == selected?.labelRes) }
    )

    /** Selects the tapped timeline, or clears it when it was already selected. */
    fun select(item: FreelanceServiceTimeline) {
        timelines.value = timelines.value.orEmpty().map {
            FreelanceServiceTimeline(it.labelRes, it.labelRes == item.labelRes && !item.isSelected)
        }
    }

    companion object {
        private val TIMELINE_LABELS = listOf(
            R.string.freelance_timeline_less_than_a_week,
            R.string.freelance_timeline_1_to_2_weeks,
            R.string.freelance_timeline_within_1_month,
            R.string.freelance_timeline_within_2_months,
            R.string.freelance_timeline_within_3_months
        )
    }
}
