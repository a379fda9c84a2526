/*
 * Exposes the ObjectType descriptor for the schema type InboxHireMeData.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class InboxHireMeData {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InboxHireMeData").build()
  }
}
