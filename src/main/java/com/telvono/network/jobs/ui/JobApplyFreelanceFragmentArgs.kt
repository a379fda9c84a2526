/*
 * Holds the four navigation arguments for the freelance apply screen and rebuilds them from a
 * Bundle. fromBundle reads jobId, hirerId, jobTitle and isProUser in that order and throws
 * IllegalArgumentException at the first key that is absent, so a partial bundle never yields an
 * instance.
 */
package com.telvono.network.jobs.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class JobApplyFreelanceFragmentArgs(
    val jobId: Int,
    val hirerId: Long,
    val jobTitle: String,
    val isProUser: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JobApplyFreelanceFragmentArgs {
            // The bundle's class loader is set before any read so that any parcelled contents are
            // unmarshalled with the loader that knows this app's classes.
            bundle.classLoader = JobApplyFreelanceFragmentArgs::class.java.classLoader
            val __jobId: Int
            if (bundle.containsKey("jobId")) {
                __jobId = bundle.getInt("jobId")
            } else {
                throw IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue")
            }
            val __hirerId: Long
            if (bundle.containsKey("hirerId")) {
                __hirerId = bundle.getLong("hirerId")
            } else {
                throw IllegalArgumentException("Required argument \"hirerId\" is missing and does not have an android:defaultValue")
            }
            val __jobTitle: String
            if (bundle.containsKey("jobTitle")) {
                // A key that is present but mapped to null is rejected too, because jobTitle is
                // non-null; an empty string still passes.
                __jobTitle = bundle.getString("jobTitle") ?: throw IllegalArgumentException("Argument \"jobTitle\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"jobTitle\" is missing and does not have an android:defaultValue")
            }
            val __isProUser: Boolean
            if (bundle.containsKey("isProUser")) {
                __isProUser = bundle.getBoolean("isProUser")
            } else {
                throw IllegalArgumentException("Required argument \"isProUser\" is missing and does not have an android:defaultValue")
            }
            return JobApplyFreelanceFragmentArgs(__jobId, __hirerId, __jobTitle, __isProUser)
        }
    }
}
