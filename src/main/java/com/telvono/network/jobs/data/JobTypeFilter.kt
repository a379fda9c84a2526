package com.telvono.network.jobs.data

import android.os.Parcelable
import com.telvono.network.R
import kotlinx.parcelize.Parcelize

/**
 * Lists the job types a user can filter by, each with its display string resource. It is
 * Parcelable, so a choice can travel in a Bundle.
 */
@Parcelize
enum class JobTypeFilter(val displayNameResId: Int) : Parcelable {
    FULL_TIME(R.string.job_type_fulltime),
    PART_TIME(R.string.job_type_part_time),
    CONTRACT(R.string.job_type_contract),
    TEMPORARY(R.string.job_type_temporary);

    companion object
}
