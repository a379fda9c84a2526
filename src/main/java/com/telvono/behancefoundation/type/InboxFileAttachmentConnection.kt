/*
 * Exposes the ObjectType descriptor for the schema type InboxFileAttachmentConnection in its
 * companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class InboxFileAttachmentConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InboxFileAttachmentConnection").build()
  }
}
