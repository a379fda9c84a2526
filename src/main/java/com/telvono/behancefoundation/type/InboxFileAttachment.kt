/*
 * Exposes the ObjectType descriptor for the schema type InboxFileAttachment.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class InboxFileAttachment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InboxFileAttachment").build()
  }
}
