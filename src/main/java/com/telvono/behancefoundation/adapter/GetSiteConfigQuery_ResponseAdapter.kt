/*
 * Converts the JSON response of GetSiteConfigQuery to and from model classes, with one adapter for
 * each nested object. Data reads a required siteConfig, which holds two required objects: Uploader
 * with unixTimestamp, and FileExtensionToMimeTypeMap with inbox. toJson writes the same tree in
 * the same key order. Nested objects go through obj(false), which opens and closes the JSON object
 * around each adapter's field loop. Every field in this response is required, so any missing key
 * makes the matching !! throw NullPointerException and the whole parse fails.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.GetSiteConfigQuery

object GetSiteConfigQuery_ResponseAdapter {

  object Data : Adapter<GetSiteConfigQuery.Data> {
    val RESPONSE_NAMES = listOf("siteConfig")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetSiteConfigQuery.Data {
      var _siteConfig: GetSiteConfigQuery.SiteConfig? = null
      while (true) {
        // Keys are matched by their index in RESPONSE_NAMES; the loop stops at the first result
        // outside the list, and a repeated key keeps the last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // siteConfig has no nullable() wrapper, so a JSON null for it is not accepted as a null
          // field.
          0 -> _siteConfig = GetSiteConfigQuery_ResponseAdapter.SiteConfig.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSiteConfigQuery.Data(_siteConfig!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSiteConfigQuery.Data,
    ) {
      writer.name("siteConfig")
      GetSiteConfigQuery_ResponseAdapter.SiteConfig.obj(false).toJson(writer, customScalarAdapters, value.siteConfig)
    }
  }

  object FileExtensionToMimeTypeMap : Adapter<GetSiteConfigQuery.FileExtensionToMimeTypeMap> {
    val RESPONSE_NAMES = listOf("inbox")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetSiteConfigQuery.FileExtensionToMimeTypeMap {
      var _inbox: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // inbox is read with the non-null StringAdapter, so it must be a non-null string in
          // addition to being present.
          0 -> _inbox = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSiteConfigQuery.FileExtensionToMimeTypeMap(_inbox!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSiteConfigQuery.FileExtensionToMimeTypeMap,
    ) {
      writer.name("inbox")
      StringAdapter.toJson(writer, customScalarAdapters, value.inbox)
    }
  }

  object SiteConfig : Adapter<GetSiteConfigQuery.SiteConfig> {
    val RESPONSE_NAMES = listOf("uploader", "fileExtensionToMimeTypeMap")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetSiteConfigQuery.SiteConfig {
      var _uploader: GetSiteConfigQuery.Uploader? = null
      var _fileExtensionToMimeTypeMap: GetSiteConfigQuery.FileExtensionToMimeTypeMap? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The two nested objects may arrive in either order; both are stored first and only
          // checked when SiteConfig is built.
          0 -> _uploader = GetSiteConfigQuery_ResponseAdapter.Uploader.obj(false).fromJson(reader, customScalarAdapters)
          1 -> _fileExtensionToMimeTypeMap = GetSiteConfigQuery_ResponseAdapter.FileExtensionToMimeTypeMap.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSiteConfigQuery.SiteConfig(_uploader!!, _fileExtensionToMimeTypeMap!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSiteConfigQuery.SiteConfig,
    ) {
      writer.name("uploader")
      GetSiteConfigQuery_ResponseAdapter.Uploader.obj(false).toJson(writer, customScalarAdapters, value.uploader)
      // Written after uploader to match the key order in RESPONSE_NAMES.
      writer.name("fileExtensionToMimeTypeMap")
      GetSiteConfigQuery_ResponseAdapter.FileExtensionToMimeTypeMap.obj(false).toJson(writer, customScalarAdapters, value.fileExtensionToMimeTypeMap)
    }
  }

  object Uploader : Adapter<GetSiteConfigQuery.Uploader> {
    val RESPONSE_NAMES = listOf("unixTimestamp")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetSiteConfigQuery.Uploader {
      var _unixTimestamp: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // unixTimestamp is kept as a String, not a number, and toJson writes it back the same
          // way.
          0 -> _unixTimestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSiteConfigQuery.Uploader(_unixTimestamp!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSiteConfigQuery.Uploader,
    ) {
      writer.name("unixTimestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.unixTimestamp)
    }
  }
}
