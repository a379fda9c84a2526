/*
 * Declares the Apollo ObjectType descriptor for the GraphQL type "UserWorkExperience".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserWorkExperience {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserWorkExperience").build()
  }
}
