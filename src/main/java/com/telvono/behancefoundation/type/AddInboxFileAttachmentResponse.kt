/*
 * Exposes the ObjectType descriptor for the schema type AddInboxFileAttachmentResponse through its
 * companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class AddInboxFileAttachmentResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AddInboxFileAttachmentResponse").build()
  }
}
