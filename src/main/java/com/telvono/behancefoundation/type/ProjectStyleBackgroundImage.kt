/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ProjectStyleBackgroundImage.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ProjectStyleBackgroundImage {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProjectStyleBackgroundImage").build()
  }
}
