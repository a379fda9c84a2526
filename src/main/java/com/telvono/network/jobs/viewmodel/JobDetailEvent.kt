package com.telvono.network.jobs.viewmodel

import com.telvono.behancefoundation.data.jobs.JobDetailData

/** A tap on the job detail screen, handed to JobDetailViewModel.onEvent. */
sealed class JobDetailEvent {
    object ApplyButtonClicked : JobDetailEvent()
    object SaveButtonClicked : JobDetailEvent()
    object ShareButtonClicked : JobDetailEvent()
    data class HiringContactClicked(val data: JobDetailData) : JobDetailEvent()
}
