/*
 * Exposes the ObjectType descriptor for the schema type ImageRendition.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class ImageRendition {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ImageRendition").build()
  }
}
