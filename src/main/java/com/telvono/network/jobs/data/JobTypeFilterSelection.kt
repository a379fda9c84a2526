package com.telvono.network.jobs.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable holder for the chosen job type filters, which can be passed through a Bundle.
 */
@Parcelize
data class JobTypeFilterSelection(val types: List<JobTypeFilter>) : Parcelable
