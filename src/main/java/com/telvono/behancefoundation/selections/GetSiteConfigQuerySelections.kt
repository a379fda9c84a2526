/*
 * Declares the compiled selections for the site config query. The query reads one non-null
 * siteConfig object and, inside it, only two nested objects, uploader and
 * fileExtensionToMimeTypeMap. Each of those is narrowed to a single non-null string. The nested
 * lists reach their parent through selections(), ending at dataFields, the only public list.
 */
package com.telvono.behancefoundation.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.telvono.behancefoundation.type.GraphQLString
import com.telvono.behancefoundation.type.SiteConfig
import com.telvono.behancefoundation.type.SiteConfigFileExtensionToMimeTypeMap
import com.telvono.behancefoundation.type.SiteConfigUploader

object GetSiteConfigQuerySelections {
  /**
   * unixTimestamp is typed as a string, not an int, so callers get text and must parse it to use
   * it as a number.
   */
  private val __uploader: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "unixTimestamp",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  /**
   * Only the inbox key of this map object is requested. Other keys are not fetched and so cannot
   * be read from the result.
   */
  private val __fileExtensionToMimeTypeMap: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "inbox",
          type = GraphQLString.type.notNull()
        )
        .build()
      )

  private val __siteConfig: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "uploader",
          type = SiteConfigUploader.type.notNull()
        )
        .selections(__uploader)
        .build(),
        CompiledField.Builder(
          name = "fileExtensionToMimeTypeMap",
          type = SiteConfigFileExtensionToMimeTypeMap.type.notNull()
        )
        .selections(__fileExtensionToMimeTypeMap)
        .build()
      )

  /**
   * siteConfig, uploader and fileExtensionToMimeTypeMap are all notNull, so every level down to
   * both strings is required.
   */
  val dataFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "siteConfig",
          type = SiteConfig.type.notNull()
        )
        .selections(__siteConfig)
        .build()
      )
}
