/*
 * Single-method callback that receives a chosen JobsFilter, usable as a Kotlin lambda.
 */
package com.telvono.network.jobs.ui

import com.telvono.network.jobs.data.JobsFilter

fun interface JobsFilterSelectListener {
    fun onFilterSelected(filter: JobsFilter)
}
