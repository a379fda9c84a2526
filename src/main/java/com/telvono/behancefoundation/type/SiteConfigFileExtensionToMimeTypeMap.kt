/*
 * Exposes, as type, the Apollo ObjectType descriptor for the GraphQL type
 * SiteConfigFileExtensionToMimeTypeMap.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class SiteConfigFileExtensionToMimeTypeMap {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SiteConfigFileExtensionToMimeTypeMap").build()
  }
}
