/*
 * Holds the navigation arguments for the full-time apply screen and rebuilds them from a Bundle.
 * JobApplyFulltimeFragment reads it through its navArgs delegate and passes only jobId on to its
 * view model. fromBundle checks jobId, jobTitle, displayName and isProUser in that order and
 * throws IllegalArgumentException at the first one that is missing.
 */
package com.telvono.network.jobs.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class JobApplyFulltimeFragmentArgs(
    val jobId: Int,
    val jobTitle: String,
    val displayName: String,
    val isProUser: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JobApplyFulltimeFragmentArgs {
            bundle.classLoader = JobApplyFulltimeFragmentArgs::class.java.classLoader
            val __jobId: Int
            // containsKey is checked first because getInt returns 0 for an absent key, which would
            // otherwise pass silently as a job id.
            if (bundle.containsKey("jobId")) {
                __jobId = bundle.getInt("jobId")
            } else {
                throw IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue")
            }
            val __jobTitle: String
            if (bundle.containsKey("jobTitle")) {
                __jobTitle = bundle.getString("jobTitle") ?: throw IllegalArgumentException("Argument \"jobTitle\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"jobTitle\" is missing and does not have an android:defaultValue")
            }
            val __displayName: String
            if (bundle.containsKey("displayName")) {
                // Like jobTitle, displayName must be a non-null string: a key mapped to null
                // throws with a different message than a key that is missing.
                __displayName = bundle.getString("displayName") ?: throw IllegalArgumentException("Argument \"displayName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"displayName\" is missing and does not have an android:defaultValue")
            }
            val __isProUser: Boolean
            if (bundle.containsKey("isProUser")) {
                __isProUser = bundle.getBoolean("isProUser")
            } else {
                throw IllegalArgumentException("Required argument \"isProUser\" is missing and does not have an android:defaultValue")
            }
            return JobApplyFulltimeFragmentArgs(__jobId, __jobTitle, __displayName, __isProUser)
        }
    }
}
