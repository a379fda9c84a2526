/*
 * Parcelable location-type options, each with a label string resource, which the mapper turns into
 * JobRemoteStatus values on the fulltime tab.
 */
package com.telvono.network.jobs.data

import android.os.Parcelable
import androidx.annotation.StringRes
import com.telvono.network.R
import kotlinx.parcelize.Parcelize

/**
 * Location type filter options for Full-time jobs
 */
@Parcelize
enum class LocationTypeFilter(
    @StringRes val displayNameResId: Int,
) : Parcelable {
    REMOTE(R.string.text_remote_job),
    ON_SITE(R.string.text_on_site),
    HYBRID(R.string.text_hybrid),
    ;

    companion object
}
