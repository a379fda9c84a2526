/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type InitializeBlockUploadResponse.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class InitializeBlockUploadResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "InitializeBlockUploadResponse").build()
  }
}
