/*
 * Exposes the ObjectType descriptor for the schema type FreelanceProjectUpdateAttachment through
 * its companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelanceProjectUpdateAttachment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelanceProjectUpdateAttachment").build()
  }
}
