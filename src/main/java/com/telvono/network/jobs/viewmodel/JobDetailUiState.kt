/*
 * Holds the job detail screen's state, which starts with the network state RUNNING, no
 * availability or detail data, and the bottom container HIDDEN.
 */
package com.telvono.network.jobs.viewmodel

import com.telvono.behancefoundation.data.NetworkState
import com.telvono.behancefoundation.data.jobs.JobDetailData
import com.telvono.network.jobs.data.UserAvailabilityForJobs

data class JobDetailUiState(
    val networkState: NetworkState = NetworkState.RUNNING,
    val userAvailability: UserAvailabilityForJobs? = null,
    val jobDetailData: JobDetailData? = null,
    val bottomContainerUiState: BottomContainerUiState = BottomContainerUiState.HIDDEN
)
