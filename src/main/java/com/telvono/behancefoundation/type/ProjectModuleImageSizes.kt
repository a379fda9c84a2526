/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ProjectModuleImageSizes.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ProjectModuleImageSizes {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProjectModuleImageSizes").build()
  }
}
