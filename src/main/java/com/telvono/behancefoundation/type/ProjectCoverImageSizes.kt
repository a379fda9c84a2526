/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ProjectCoverImageSizes.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ProjectCoverImageSizes {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProjectCoverImageSizes").build()
  }
}
