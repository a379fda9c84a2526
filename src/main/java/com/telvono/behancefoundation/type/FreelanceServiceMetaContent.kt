/*
 * Exposes the ObjectType descriptor for the schema type FreelanceServiceMetaContent in its
 * companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FreelanceServiceMetaContent {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FreelanceServiceMetaContent").build()
  }
}
