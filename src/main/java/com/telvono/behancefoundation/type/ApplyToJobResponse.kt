/*
 * Declares the union ApplyToJobResponse: a result is either a JobItem or an ApplyToJobError.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.UnionType

class ApplyToJobResponse {
  companion object {
    val unionType: UnionType = UnionType("ApplyToJobResponse", JobItem.objectType,
        ApplyToJobError.objectType)
  }
}
