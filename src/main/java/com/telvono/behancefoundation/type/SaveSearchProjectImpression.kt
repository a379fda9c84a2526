/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type SaveSearchProjectImpression.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class SaveSearchProjectImpression {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SaveSearchProjectImpression").build()
  }
}
