/*
 * Exposes the ObjectType descriptor for the schema type ExifData.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ExifData {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExifData").build()
  }
}
