/*
 * Exposes, as type, the Apollo ObjectType descriptor for the GraphQL type
 * JobItemCompanyImageSizes.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class JobItemCompanyImageSizes {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "JobItemCompanyImageSizes").build()
  }
}
