/*
 * Exposes the ObjectType descriptor for the schema type ExifDataValue.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ExifDataValue {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ExifDataValue").build()
  }
}
