/*
 * Holds the schema object type CreateFreelanceBriefError, the error member of the
 * CreateFreelanceBriefResponse union.
 */
package com.telvono.behancefoundation.type

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.ObjectType

class CreateFreelanceBriefError {
  companion object {
    val objectType: ObjectType = ParcelAndStringHelpers.buildObjectType("CreateFreelanceBriefError")
  }
}
