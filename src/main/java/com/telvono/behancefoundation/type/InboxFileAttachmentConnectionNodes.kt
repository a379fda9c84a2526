/*
 * Exposes the ObjectType descriptor for the schema type InboxFileAttachmentConnectionNodes through
 * its companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class InboxFileAttachmentConnectionNodes {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InboxFileAttachmentConnectionNodes").build()
  }
}
