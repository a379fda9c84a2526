/*
 * Exposes the ObjectType descriptor for the schema type FreelanceProjectReview in its companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelanceProjectReview {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelanceProjectReview").build()
  }
}
