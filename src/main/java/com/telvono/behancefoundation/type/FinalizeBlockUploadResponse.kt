/*
 * Exposes the ObjectType descriptor for the schema type FinalizeBlockUploadResponse in its
 * companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class FinalizeBlockUploadResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FinalizeBlockUploadResponse").build()
  }
}
