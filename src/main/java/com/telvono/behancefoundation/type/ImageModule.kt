/*
 * Exposes the ObjectType descriptor for the schema type ImageModule.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ImageModule {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ImageModule").build()
  }
}
