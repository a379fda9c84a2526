/*
 * Exposes the ObjectType descriptor for the schema type FreelanceProject.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelanceProject {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelanceProject").build()
  }
}
