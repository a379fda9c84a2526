/*
 * Input filter for combined job listings in which every field is an Apollo Optional that defaults
 * to Absent, so a field the caller never sets is told apart from one set to Present(null).
 * Equality, hashing and the string form all walk the same eight fields.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.Optional
import com.telvono.behancefoundation.FieldHelpers

data class CombinedJobListingFilter(
  val jobTypes: Optional<List<JobType>> = Optional.Absent,
  val creativeFields: Optional<List<Any?>> = Optional.Absent,
  val country: Optional<Any?> = Optional.Absent,
  val locationState: Optional<Any?> = Optional.Absent,
  val city: Optional<Any?> = Optional.Absent,
  val budgetMin: Optional<Long> = Optional.Absent,
  val budgetMax: Optional<Long> = Optional.Absent,
  val remoteStatus: Optional<List<JobRemoteStatus>> = Optional.Absent,
) {
  /**
   * Compares all eight fields in declaration order; Absent and Present(null) are not equal, so two
   * filters differ when only one of them sets a field to null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CombinedJobListingFilter) return false
    if (jobTypes != other.jobTypes) return false
    if (creativeFields != other.creativeFields) return false
    if (country != other.country) return false
    if (locationState != other.locationState) return false
    if (city != other.city) return false
    if (budgetMin != other.budgetMin) return false
    if (budgetMax != other.budgetMax) return false
    if (remoteStatus != other.remoteStatus) return false
    return true
  }
  /**
   * Seeds the hash with jobTypes times 31, folds the six middle fields through the helper with
   * factor 31, then adds remoteStatus last without multiplying.
   */
  override fun hashCode(): Int {
    var result = jobTypes.hashCode() * 31
    result = FieldHelpers.hashOptionalMultiply(creativeFields, result, 31)
    result = FieldHelpers.hashOptionalMultiply(country, result, 31)
    result = FieldHelpers.hashOptionalMultiply(locationState, result, 31)
    result = FieldHelpers.hashOptionalMultiply(city, result, 31)
    result = FieldHelpers.hashOptionalMultiply(budgetMin, result, 31)
    result = FieldHelpers.hashOptionalMultiply(budgetMax, result, 31)
    return remoteStatus.hashCode() + result
  }

  override fun toString(): String {
    return "CombinedJobListingFilter(jobTypes=$jobTypes, creativeFields=$creativeFields, country=$country, locationState=$locationState, city=$city, budgetMin=$budgetMin, budgetMax=$budgetMax, remoteStatus=$remoteStatus)"
  }
}
