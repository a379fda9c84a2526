/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ProjectLicense.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ProjectLicense {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProjectLicense").build()
  }
}
