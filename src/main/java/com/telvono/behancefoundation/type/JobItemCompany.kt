/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type JobItemCompany.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class JobItemCompany {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "JobItemCompany").build()
  }
}
