/*
 * Holds the typed arguments of the job detail destination, an Int id and a non-null JobType.
 * fromBundle restores them from the "jobId" and "jobType" keys, and it throws
 * IllegalArgumentException when either key is missing or the type is null.
 */
package com.telvono.network.jobs.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telvono.behancefoundation.type.JobType
import java.io.Serializable

data class JobDetailFragmentArgs(
  val jobId: Int,
  val jobType: JobType
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is JobDetailFragmentArgs) return false
    if (jobId != other.jobId) return false
    if (jobType != other.jobType) return false
    return true
  }

  override fun hashCode(): Int {
    var result = jobId
    // The two fields are combined with a multiplier of 31. For example, jobId 5 and a type hash of
    // 7 give 31 * 5 + 7 = 162.
    result = 31 * result + jobType.hashCode()
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): JobDetailFragmentArgs {
      // Setting this class's loader lets parcelled values of app classes be unmarshalled.
      bundle.setClassLoader(JobDetailFragmentArgs::class.java.classLoader)
      val __jobId : Int
      if (bundle.containsKey("jobId")) {
        __jobId = bundle.getInt("jobId")
      } else {
        throw IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue")
      }
      val __jobType : JobType?
      if (bundle.containsKey("jobType")) {
        // Either interface is accepted, and enums qualify because they are Serializable.
        if (Parcelable::class.java.isAssignableFrom(JobType::class.java) ||
            Serializable::class.java.isAssignableFrom(JobType::class.java)) {
          // A value of another type under the key throws ClassCastException at this cast.
          __jobType = bundle.get("jobType") as JobType?
        } else {
          throw UnsupportedOperationException(JobType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__jobType == null) {
          throw IllegalArgumentException("Argument \"jobType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"jobType\" is missing and does not have an android:defaultValue")
      }
      return JobDetailFragmentArgs(__jobId, __jobType)
    }
  }
}
