/*
 * Groups four NavDirections, one for each filter sub-screen reachable from the jobs filter screen.
 * Each pairs a navigation action id with a Bundle built from its fields, and passing an instance
 * to NavController.navigate follows that action with those arguments. The private constructor
 * keeps the outer class from being created, so it serves only as a namespace. Every arguments
 * getter builds a fresh Bundle on each read.
 */
package com.telvono.network.jobs.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.telvono.behancefoundation.data.hireme.FreelanceCategoryChild
import com.telvono.network.discover.filters.model.SelectedFilterLocation
import com.telvono.network.jobs.data.JobTypeFilterSelection
import com.telvono.network.jobs.data.LocationTypeFilterSelection
import java.io.Serializable

class JobsFilterContentFragmentDirections private constructor() {
  data class ActionToFreelanceCategories(
    val freelanceCategoryChild: Array<FreelanceCategoryChild>?,
    val maxCategoryLimit: Int = 10
  ) : NavDirections {
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The array is cast to Parcelable elements and stored as a parcelable array; a null array
        // stores null under the key.
        result.putParcelableArray("freelanceCategoryChild",
            (freelanceCategoryChild as Array<Parcelable?>?))
        // Always written, so the destination gets 10 unless the caller passes another limit.
        result.putInt("maxCategoryLimit", this.maxCategoryLimit)
        return result
      }

    /**
     * Resource id of the action that the NavController follows when this direction is passed to
     * navigate.
     */
    override val actionId: Int = com.telvono.network.R.id.action_to_freelance_categories
  }

  data class ActionToHireLocationFilter(
    val location: SelectedFilterLocation?
  ) : NavDirections {
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // As in the screen's own arguments, storage is chosen by checking the class at runtime; a
        // null location is written as null rather than left out.
        if (Parcelable::class.java.isAssignableFrom(SelectedFilterLocation::class.java)) {
          result.putParcelable("location", this.location as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SelectedFilterLocation::class.java)) {
          result.putSerializable("location", this.location as Serializable?)
        } else {
          throw UnsupportedOperationException(SelectedFilterLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override val actionId: Int = com.telvono.network.R.id.action_to_hire_location_filter
  }

  data class ActionToJobTypeFilter(
    val selectedJobTypes: JobTypeFilterSelection?
  ) : NavDirections {
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(JobTypeFilterSelection::class.java)) {
          // Same runtime choice as for the location; a null selection still writes the key with a
          // null value.
          result.putParcelable("selectedJobTypes", this.selectedJobTypes as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JobTypeFilterSelection::class.java)) {
          result.putSerializable("selectedJobTypes", this.selectedJobTypes as Serializable?)
        } else {
          throw UnsupportedOperationException(JobTypeFilterSelection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override val actionId: Int = com.telvono.network.R.id.action_to_job_type_filter
  }

  data class ActionToLocationTypeFilter(
    val selectedLocationTypes: LocationTypeFilterSelection?
  ) : NavDirections {
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LocationTypeFilterSelection::class.java)) {
          // Same runtime choice again; a null selection still writes the key with a null value.
          result.putParcelable("selectedLocationTypes", this.selectedLocationTypes as? Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationTypeFilterSelection::class.java)) {
          result.putSerializable("selectedLocationTypes", this.selectedLocationTypes as Serializable?)
        } else {
          throw UnsupportedOperationException(LocationTypeFilterSelection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override val actionId: Int = com.telvono.network.R.id.action_to_location_type_filter
  }

  companion object
}
