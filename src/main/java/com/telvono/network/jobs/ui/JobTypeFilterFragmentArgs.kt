/*
 * Carries the sheet's single navigation argument, a nullable JobTypeFilterSelection, and rebuilds
 * it from a Bundle. fromBundle requires the key to be present even though its value may be null,
 * and it rejects a type that is neither Parcelable nor Serializable.
 */
package com.telvono.network.jobs.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telvono.network.jobs.data.JobTypeFilterSelection
import java.io.Serializable

data class JobTypeFilterFragmentArgs(
    val selectedJobTypes: JobTypeFilterSelection?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JobTypeFilterFragmentArgs {
            // Set before reading so that the bundle can unmarshal the app's own Parcelable
            // classes.
            bundle.classLoader = JobTypeFilterFragmentArgs::class.java.classLoader
            val __selectedJobTypes : JobTypeFilterSelection?
            if (bundle.containsKey("selectedJobTypes")) {
                // A reflection check on the declared type, not on the stored value; it decides
                // whether the cast below is allowed at all.
                if (Parcelable::class.java.isAssignableFrom(JobTypeFilterSelection::class.java) ||
                    Serializable::class.java.isAssignableFrom(JobTypeFilterSelection::class.java)) {
                    // A key that holds null yields null here, which the nullable cast accepts.
                    __selectedJobTypes = bundle.get("selectedJobTypes") as JobTypeFilterSelection?
                } else {
                    throw UnsupportedOperationException(JobTypeFilterSelection::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Only a missing key lands here; a key that is present with a null value is
                // accepted above.
                throw IllegalArgumentException("Required argument \"selectedJobTypes\" is missing and does not have an android:defaultValue")
            }
            return JobTypeFilterFragmentArgs(__selectedJobTypes)
        }
    }
}
