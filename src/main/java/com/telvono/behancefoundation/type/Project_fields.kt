/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type Project_fields.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class Project_fields {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Project_fields").build()
  }
}
