/*
 * Describes a GraphQL query with no variables that fetches the site configuration: an uploader
 * timestamp and the inbox entry of the file-extension-to-MIME-type map. Apollo sends document() or
 * id(), then parses the JSON response through adapter() into the nested Data, SiteConfig, Uploader
 * and FileExtensionToMimeTypeMap classes, while rootField() gives the cache the selection tree
 * under the root Query type.
 */
package com.telvono.behancefoundation

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.adapter.GetSiteConfigQuery_ResponseAdapter
import com.telvono.behancefoundation.selections.GetSiteConfigQuerySelections

class GetSiteConfigQuery : Query<GetSiteConfigQuery.Data> {
  override fun adapter(): ObjectAdapter<Data> = GetSiteConfigQuery_ResponseAdapter.Data.obj(false)

  override fun document(): String {
    return "query GetSiteConfig { siteConfig { uploader { unixTimestamp } fileExtensionToMimeTypeMap { inbox } } }"
  }

  override fun rootField(): CompiledField {
    val selections = GetSiteConfigQuerySelections.dataFields
    val builder = CompiledField.Builder("data", com.telvono.behancefoundation.type.Query.type)
    builder.selections(selections)
    return builder.build()
  }

  override fun serializeVariables(writer: JsonWriter,
                 customScalarAdapters: CustomScalarAdapters) {
    // No variables
  }

  override fun id(): String = "4a5713f57ab212e23c6db1204e387c1b76f98cffe9a4b37fcaa53a2b312bc35f"

  override fun name(): String = "GetSiteConfig"

  /**
   * The query carries no variables, so any two instances ask for the same thing, and equality and
   * hashCode depend only on the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * unixTimestamp is kept as a non-null String, not a number, so a response where it is missing or
   * null fails to parse.
   */
  data class Uploader(val unixTimestamp: String)

  data class FileExtensionToMimeTypeMap(val inbox: String)

  data class SiteConfig(val uploader: Uploader, val fileExtensionToMimeTypeMap: FileExtensionToMimeTypeMap)

  data class Data(val siteConfig: SiteConfig) : Query.Data

  companion object
}
