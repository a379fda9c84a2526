/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type TransferLink.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class TransferLink {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "TransferLink").build()
  }
}
