/*
 * Exposes the ObjectType descriptor for the schema type FreelanceProjectPublicInfo in its
 * companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelanceProjectPublicInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelanceProjectPublicInfo").build()
  }
}
