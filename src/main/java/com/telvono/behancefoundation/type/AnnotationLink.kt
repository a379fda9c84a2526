/*
 * Exposes the ObjectType descriptor for the schema type AnnotationLink.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class AnnotationLink {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AnnotationLink").build()
  }
}
