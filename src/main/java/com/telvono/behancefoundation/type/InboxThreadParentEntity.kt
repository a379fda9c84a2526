/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type InboxThreadParentEntity.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class InboxThreadParentEntity {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InboxThreadParentEntity").build()
  }
}
