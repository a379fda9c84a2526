/*
 * Exposes, as type, the Apollo ObjectType descriptor for the GraphQL type
 * MutationSourceFileRequestDirectUploadUrl.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class MutationSourceFileRequestDirectUploadUrl {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MutationSourceFileRequestDirectUploadUrl").build()
  }
}
