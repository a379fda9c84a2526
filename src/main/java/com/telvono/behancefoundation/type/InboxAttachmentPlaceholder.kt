/*
 * Exposes the ObjectType descriptor for the schema type InboxAttachmentPlaceholder in its
 * companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class InboxAttachmentPlaceholder {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InboxAttachmentPlaceholder").build()
  }
}
