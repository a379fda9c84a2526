/*
 * Exposes, as type, the Apollo ObjectType descriptor for the GraphQL type
 * MutationSourceFileFinalizeMultiPartUpload.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class MutationSourceFileFinalizeMultiPartUpload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MutationSourceFileFinalizeMultiPartUpload").build()
  }
}
