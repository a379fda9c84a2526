/*
 * Describes the four navigation actions that leave the job detail destination. Each data class
 * pairs a fixed action id with an arguments getter, and that getter builds a new Bundle from the
 * class's fields every time it is read. The target destination must read each key under the same
 * name and with the same type that is put here.
 */
package com.telvono.network.jobs.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telvono.network.R
import com.telvono.network.jobs.data.UserAvailabilityForJobs
import java.io.Serializable

/**
 * The private constructor means the class only serves as a namespace for the nested action
 * classes.
 */
class JobDetailFragmentDirections private constructor() {
  data class ActionJobDetailFragmentToJobApplyNonEligiblePaymentFragment(
    val jobTitle: String,
    val jobId: Int,
    val recipient: String,
    val isProUser: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_jobDetailFragment_to_jobApplyNonEligiblePaymentFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("jobTitle", this.jobTitle)
      result.putInt("jobId", this.jobId)
      result.putString("recipient", this.recipient)
      result.putBoolean("isProUser", this.isProUser)
      return result
    }
  }

  data class ActionJobDetailFragmentToJobApplyFulltimeFragment(
    val jobId: Int,
    val jobTitle: String,
    val displayName: String,
    val isProUser: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_jobDetailFragment_to_jobApplyFulltimeFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("jobId", this.jobId)
      result.putString("jobTitle", this.jobTitle)
      result.putString("displayName", this.displayName)
      result.putBoolean("isProUser", this.isProUser)
      return result
    }
  }

  data class ActionJobDetailFragmentToJobApplyFreelanceFragment(
    val jobId: Int,
    val hirerId: Long,
    val jobTitle: String,
    val isProUser: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_jobDetailFragment_to_jobApplyFreelanceFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("jobId", this.jobId)
      // hirerId is stored with putLong, so the receiver must read it with getLong.
      result.putLong("hirerId", this.hirerId)
      result.putString("jobTitle", this.jobTitle)
      result.putBoolean("isProUser", this.isProUser)
      return result
    }
  }

  data class ActionJobDetailFragmentToJobAvailabilityChecklistDialog(
    val userAvailabilityForJobs: UserAvailabilityForJobs?
  ) : NavDirections {
    override val actionId: Int = R.id.action_jobDetailFragment_to_jobAvailabilityChecklistDialog

    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked first, so a class implementing both interfaces is parcelled. A null
      // value is still written, which leaves the key present.
      if (Parcelable::class.java.isAssignableFrom(UserAvailabilityForJobs::class.java)) {
        result.putParcelable("userAvailabilityForJobs", this.userAvailabilityForJobs as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(UserAvailabilityForJobs::class.java)) {
        result.putSerializable("userAvailabilityForJobs",
            this.userAvailabilityForJobs as Serializable?)
      } else {
        // This throws only when arguments is read, not when the direction object is constructed.
        throw UnsupportedOperationException(UserAvailabilityForJobs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object
}
