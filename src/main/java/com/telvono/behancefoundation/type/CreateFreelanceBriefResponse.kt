/*
 * Declares the union CreateFreelanceBriefResponse: a result is either a FreelanceBrief or a
 * CreateFreelanceBriefError.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.UnionType

class CreateFreelanceBriefResponse {
  companion object {
    val unionType: UnionType = UnionType("CreateFreelanceBriefResponse", FreelanceBrief.objectType,
        CreateFreelanceBriefError.objectType)
  }
}
