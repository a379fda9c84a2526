/*
 * Exposes the ObjectType descriptor for the schema type CreativeFieldsFilter in its companion.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class CreativeFieldsFilter {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "CreativeFieldsFilter").build()
  }
}
