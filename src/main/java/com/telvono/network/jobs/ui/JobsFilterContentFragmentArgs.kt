/*
 * Carries the jobs filter screen's navigation arguments: an optional JobsFilter and a required
 * JobsFilterTab. toBundle writes each one under its own key, and fromBundle reads them back. Both
 * choose Parcelable or Serializable storage by checking each type at runtime, and they throw
 * UnsupportedOperationException when a type is neither.
 */
package com.telvono.network.jobs.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telvono.network.jobs.data.JobsFilter
import com.telvono.network.jobs.data.JobsFilterTab
import java.io.Serializable

data class JobsFilterContentFragmentArgs(
    val jobsFilter: JobsFilter?,
    val filterTab: JobsFilterTab,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // For a null jobsFilter the as? cast yields null, so the key is still written with a null
        // value, which fromBundle accepts.
        if (Parcelable::class.java.isAssignableFrom(JobsFilter::class.java)) {
            result.putParcelable("jobsFilter", this.jobsFilter as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JobsFilter::class.java)) {
            result.putSerializable("jobsFilter", this.jobsFilter as Serializable?)
        } else {
            throw UnsupportedOperationException(JobsFilter::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(JobsFilterTab::class.java)) {
            result.putParcelable("filterTab", this.filterTab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JobsFilterTab::class.java)) {
            result.putSerializable("filterTab", this.filterTab as Serializable)
        } else {
            throw UnsupportedOperationException(JobsFilterTab::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * Static on the JVM so that the navArgs delegate can find and call it reflectively.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): JobsFilterContentFragmentArgs {
            // Uses this class's loader so that the app's own Parcelable and Serializable classes
            // can be unmarshalled from the bundle.
            bundle.setClassLoader(JobsFilterContentFragmentArgs::class.java.classLoader)
            val __jobsFilter : JobsFilter?
            if (bundle.containsKey("jobsFilter")) {
                if (Parcelable::class.java.isAssignableFrom(JobsFilter::class.java) ||
                    Serializable::class.java.isAssignableFrom(JobsFilter::class.java)) {
                    __jobsFilter = bundle.get("jobsFilter") as JobsFilter?
                } else {
                    throw UnsupportedOperationException(JobsFilter::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The key must be present even though its value may be null: a bundle that holds
                // only filterTab fails here.
                throw IllegalArgumentException("Required argument \"jobsFilter\" is missing and does not have an android:defaultValue")
            }
            val __filterTab : JobsFilterTab?
            if (bundle.containsKey("filterTab")) {
                if (Parcelable::class.java.isAssignableFrom(JobsFilterTab::class.java) ||
                    Serializable::class.java.isAssignableFrom(JobsFilterTab::class.java)) {
                    __filterTab = bundle.get("filterTab") as JobsFilterTab?
                } else {
                    throw UnsupportedOperationException(JobsFilterTab::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike jobsFilter, a present key with a null value is rejected here, so
                // filterTab is always non-null in the result.
                if (__filterTab == null) {
                    throw IllegalArgumentException("Argument \"filterTab\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"filterTab\" is missing and does not have an android:defaultValue")
            }
            return JobsFilterContentFragmentArgs(__jobsFilter, __filterTab)
        }
    }
}
