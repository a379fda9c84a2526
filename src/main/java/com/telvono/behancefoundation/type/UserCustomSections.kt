/*
 * Declares the Apollo ObjectType descriptor for the GraphQL type "UserCustomSections".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserCustomSections {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserCustomSections").build()
  }
}
