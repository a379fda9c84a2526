/*
 * Holds the four navigation arguments of the non-eligible payment screen as a typed value.
 * fromBundle rebuilds it from a Bundle by checking each required key and reading it with the
 * matching typed getter. It throws IllegalArgumentException if a key is missing, or if a string
 * argument is present but null. The constructor can also be called directly when the values are
 * already known.
 */
package com.telvono.network.jobs.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class JobApplyNonEligiblePaymentFragmentArgs(
  public val jobTitle: String,
  public val jobId: Int,
  public val recipient: String,
  public val isProUser: Boolean,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): JobApplyNonEligiblePaymentFragmentArgs {
      // The class loader is set before any read so that the bundle's contents are unmarshalled
      // with this class's loader.
      bundle.classLoader = JobApplyNonEligiblePaymentFragmentArgs::class.java.classLoader
      val __jobTitle : String?
      if (bundle.containsKey("jobTitle")) {
        __jobTitle = bundle.getString("jobTitle")
        if (__jobTitle == null) {
          throw IllegalArgumentException("Argument \"jobTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"jobTitle\" is missing and does not have an android:defaultValue")
      }
      val __jobId : Int
      if (bundle.containsKey("jobId")) {
        // The key check matters here too, because getInt returns 0 for an absent key. Any int,
        // including 0 or a negative number, is accepted once the key exists.
        __jobId = bundle.getInt("jobId")
      } else {
        throw IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue")
      }
      val __recipient : String?
      if (bundle.containsKey("recipient")) {
        __recipient = bundle.getString("recipient")
        if (__recipient == null) {
          throw IllegalArgumentException("Argument \"recipient\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"recipient\" is missing and does not have an android:defaultValue")
      }
      val __isProUser : Boolean
      if (bundle.containsKey("isProUser")) {
        // Similarly, getBoolean returns false for an absent key, so a missing flag would otherwise
        // look like a non-pro user.
        __isProUser = bundle.getBoolean("isProUser")
      } else {
        throw IllegalArgumentException("Required argument \"isProUser\" is missing and does not have an android:defaultValue")
      }
      // This is reached only when all four keys are present and both strings are non-null.
      return JobApplyNonEligiblePaymentFragmentArgs(__jobTitle, __jobId, __recipient,
          __isProUser)
    }
  }
}
