/*
 * Declares the Apollo ObjectType descriptor for the GraphQL object type
 * "UserFreelanceServicesConnection".
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class UserFreelanceServicesConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserFreelanceServicesConnection").build()
  }
}
