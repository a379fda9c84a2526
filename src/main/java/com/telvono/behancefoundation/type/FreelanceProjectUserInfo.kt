/*
 * Exposes the ObjectType descriptor for the schema type FreelanceProjectUserInfo in its companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelanceProjectUserInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelanceProjectUserInfo").build()
  }
}
