/*
 * Holds the schema object type named Boost, built from its name by the shared helper.
 */
package com.telvono.behancefoundation.type

import app.graphql.ParcelAndStringHelpers
import com.apollographql.apollo3.api.ObjectType

class Boost {
  companion object {
    val objectType: ObjectType = ParcelAndStringHelpers.buildObjectType("Boost")
  }
}
