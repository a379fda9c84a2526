/*
 * Holds the Apollo ObjectType descriptor, built once, for the GraphQL type
 * MutationSourceFileInitializeMultiPartUpload.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class MutationSourceFileInitializeMultiPartUpload {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MutationSourceFileInitializeMultiPartUpload").build()
  }
}
