/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ProjectFeature.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ProjectFeature {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProjectFeature").build()
  }
}
