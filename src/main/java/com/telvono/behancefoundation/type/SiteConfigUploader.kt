/*
 * Holds the Apollo ObjectType descriptor for the GraphQL type SiteConfigUploader.
 */
package com.telvono.behancefoundation.type

import com.apollographql.apollo3.api.ObjectType

class SiteConfigUploader {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "SiteConfigUploader").build()
  }
}
