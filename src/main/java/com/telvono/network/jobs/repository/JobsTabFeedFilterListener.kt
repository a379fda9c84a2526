/*
 * A callback that stores a sort string (type 0) or a CombinedJobListingFilter (any other type) on
 * the factory, then invalidates the current data source so paging reloads with the new value.
 */
package com.telvono.network.jobs.repository

import com.telvono.behancefoundation.type.CombinedJobListingFilter

class JobsTabFeedFilterListener(
    val factory: JobsTabFeedDataSourceFactory,
    private val type: Int = 0
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                factory.sort = p1 as String?
                factory.sourceLiveData.value?.invalidate()
            }

            else -> {
                factory.filter = p1 as CombinedJobListingFilter
                factory.sourceLiveData.value?.invalidate()
            }

        }
    }
}
