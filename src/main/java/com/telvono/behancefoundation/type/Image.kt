/*
 * Exposes the ObjectType descriptor for the schema type Image.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class Image {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Image").build()
  }
}
