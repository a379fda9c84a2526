package com.telvono.network.jobs.data

import android.content.Context
import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild

/** The text a selected category shows in the jobs filter. */
fun formatLabel(category: FreelanceCategoryChild): String = category.name

/** The text a selected job type shows in the jobs filter. */
fun jobLabels(context: Context, jobType: JobTypeFilter): String = context.getString(jobType.displayNameResId)

/** The text a selected location type shows in the jobs filter. */
fun locationTypeLabel(context: Context, locationType: LocationTypeFilter): String =
    context.getString(locationType.displayNameResId)
