/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type ProjectStyleTextCss.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ProjectStyleTextCss {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ProjectStyleTextCss").build()
  }
}
