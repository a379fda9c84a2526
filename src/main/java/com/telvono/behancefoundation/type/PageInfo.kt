/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type PageInfo.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class PageInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PageInfo").build()
  }
}
