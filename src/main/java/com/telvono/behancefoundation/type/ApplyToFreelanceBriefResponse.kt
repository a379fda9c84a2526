/*
 * Declares the union ApplyToFreelanceBriefResponse: a result is either a FreelanceBriefPublicInfo
 * or an ApplyToFreelanceBriefError.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.UnionType

class ApplyToFreelanceBriefResponse {
  companion object {
    val unionType: UnionType = UnionType("ApplyToFreelanceBriefResponse", FreelanceBriefPublicInfo.objectType,
        ApplyToFreelanceBriefError.objectType)
  }
}
