/*
 * Holds the dialog's single nullable navigation argument and rebuilds it from the Bundle that the
 * navigation component passes in. equals and hashCode both look only at that one value, so they
 * stay consistent with each other.
 */
package com.telvono.network.jobs.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telvono.network.jobs.data.UserAvailabilityForJobs
import java.io.Serializable

public data class JobAvailabilityChecklistDialogArgs(
  public val userAvailabilityForJobs: UserAvailabilityForJobs?
) : NavArgs {
  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is JobAvailabilityChecklistDialogArgs) return false
    if (userAvailabilityForJobs != o.userAvailabilityForJobs) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 0
    // With one field this comes to 31 * 0 + hash, which is just the argument's hash, or 0 when it
    // is null.
    result = 31 * result + (userAvailabilityForJobs?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "JobAvailabilityChecklistDialogArgs(userAvailabilityForJobs=$userAvailabilityForJobs)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): JobAvailabilityChecklistDialogArgs {
      // The class loader is set first so the bundle can unmarshal the custom type when the value
      // is read.
      bundle.setClassLoader(JobAvailabilityChecklistDialogArgs::class.java.classLoader)
      val __userAvailabilityForJobs : UserAvailabilityForJobs?
      if (bundle.containsKey("userAvailabilityForJobs")) {
        // This is a runtime check on the class: a type that is neither Parcelable nor Serializable
        // makes fromBundle throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(UserAvailabilityForJobs::class.java) ||
            Serializable::class.java.isAssignableFrom(UserAvailabilityForJobs::class.java)) {
          // The cast is nullable, so a key stored with a null value gives args holding null.
          __userAvailabilityForJobs = bundle.get("userAvailabilityForJobs") as
              UserAvailabilityForJobs?
        } else {
          throw UnsupportedOperationException(UserAvailabilityForJobs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userAvailabilityForJobs\" is missing and does not have an android:defaultValue")
      }
      return JobAvailabilityChecklistDialogArgs(__userAvailabilityForJobs)
    }
  }
}
