/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ProjectFeatures.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ProjectFeatures {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProjectFeatures").build()
  }
}
