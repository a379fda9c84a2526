/*
 * Converts the JSON response of the initialize-block-upload mutation to and from Kotlin objects
 * across five nested adapters. Data wraps an optional SourceFileInitializeBlockUpload carrying
 * path, content type, content length, block size and an optional Links object, which holds an
 * optional Finalize link and an optional list of Transfer links. Each fromJson reads names in a
 * loop into nullable locals, then builds the object, enforcing required fields with !!. Each
 * toJson writes the same fields in a fixed order, with child objects passed through obj(false) and
 * nullable() so braces and JSON nulls are handled around them.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.SourceFileInitializeBlockUploadMutation

object SourceFileInitializeBlockUploadMutation_ResponseAdapter {

  object Data : Adapter<SourceFileInitializeBlockUploadMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "sourceFileInitializeBlockUpload"
    )

    /**
     * A JSON null and a missing sourceFileInitializeBlockUpload field both produce a Data whose
     * field is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SourceFileInitializeBlockUploadMutation.Data {
      var _sourceFileInitializeBlockUpload:
          SourceFileInitializeBlockUploadMutation.SourceFileInitializeBlockUpload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sourceFileInitializeBlockUpload =
              SourceFileInitializeBlockUpload.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SourceFileInitializeBlockUploadMutation.Data(
        sourceFileInitializeBlockUpload = _sourceFileInitializeBlockUpload
      )
    }

    /**
     * Writes the name and value only; the enclosing braces come from whoever calls this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SourceFileInitializeBlockUploadMutation.Data
    ) {
      writer.name("sourceFileInitializeBlockUpload")
      SourceFileInitializeBlockUpload.obj(false).nullable().toJson(writer, customScalarAdapters, value.sourceFileInitializeBlockUpload)
    }
  }

  object SourceFileInitializeBlockUpload :
      Adapter<SourceFileInitializeBlockUploadMutation.SourceFileInitializeBlockUpload> {
    /**
     * The position of each name is the index that selectName returns, so the when branches 0 to 4
     * in fromJson must stay in the same order as this list.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "path", 
      "contentType", 
      "contentLength", 
      "blockSize", 
      "links"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SourceFileInitializeBlockUploadMutation.SourceFileInitializeBlockUpload {
      var _path: String? = null
      var _contentType: String? = null
      var _contentLength: Long? = null
      var _blockSize: Long? = null
      var _links: SourceFileInitializeBlockUploadMutation.Links? = null
      // Loops until selectName returns an index outside 0..4. A field that appears twice simply
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _path = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _contentType = StringAdapter.fromJson(reader, customScalarAdapters)
          // contentLength and blockSize are read as Long, so sizes above the Int range still fit,
          // for example 5000000000 bytes.
          2 -> _contentLength = LongAdapter.fromJson(reader, customScalarAdapters)
          3 -> _blockSize = LongAdapter.fromJson(reader, customScalarAdapters)
          4 -> _links = Links.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // path, contentType, contentLength and blockSize are required, so a response missing any of
      // them fails here with NullPointerException. links may be absent and then stays null.
      return SourceFileInitializeBlockUploadMutation.SourceFileInitializeBlockUpload(
        path = _path!!,
        contentType = _contentType!!,
        contentLength = _contentLength!!,
        blockSize = _blockSize!!,
        links = _links
      )
    }

    /**
     * Fields are written in the order of RESPONSE_NAMES, and links is written as JSON null when it
     * is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SourceFileInitializeBlockUploadMutation.SourceFileInitializeBlockUpload
    ) {
      writer.name("path")
      StringAdapter.toJson(writer, customScalarAdapters, value.path)

      writer.name("contentType")
      StringAdapter.toJson(writer, customScalarAdapters, value.contentType)

      writer.name("contentLength")
      LongAdapter.toJson(writer, customScalarAdapters, value.contentLength)

      writer.name("blockSize")
      LongAdapter.toJson(writer, customScalarAdapters, value.blockSize)

      writer.name("links")
      Links.obj(false).nullable().toJson(writer, customScalarAdapters, value.links)
    }
  }

  object Links : Adapter<SourceFileInitializeBlockUploadMutation.Links> {
    val RESPONSE_NAMES: List<String> = listOf(
      "finalize", 
      "transfer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SourceFileInitializeBlockUploadMutation.Links {
      var _finalize: SourceFileInitializeBlockUploadMutation.Finalize? = null
      var _transfer: List<SourceFileInitializeBlockUploadMutation.Transfer?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _finalize = Finalize.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // Builds a list adapter over nullable Transfer objects and makes the whole list
          // nullable. For example, [{"href":"a"}, null] reads as a two-element list with one null
          // entry, and a JSON null reads as a null list.
          1 -> _transfer = Transfer.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SourceFileInitializeBlockUploadMutation.Links(
        finalize = _finalize,
        transfer = _transfer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SourceFileInitializeBlockUploadMutation.Links
    ) {
      writer.name("finalize")
      Finalize.obj(false).nullable().toJson(writer, customScalarAdapters, value.finalize)

      writer.name("transfer")
      // Uses the same adapter chain as reading, so null entries and a null list are written back
      // as JSON null.
      Transfer.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.transfer)
    }
  }

  object Finalize : Adapter<SourceFileInitializeBlockUploadMutation.Finalize> {
    val RESPONSE_NAMES: List<String> = listOf(
      "href", 
      "templated"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SourceFileInitializeBlockUploadMutation.Finalize {
      var _href: String? = null
      var _templated: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _href = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _templated = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // href and templated are both required, so a Finalize missing either fails with
      // NullPointerException at the !!.
      return SourceFileInitializeBlockUploadMutation.Finalize(
        href = _href!!,
        templated = _templated!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SourceFileInitializeBlockUploadMutation.Finalize
    ) {
      writer.name("href")
      StringAdapter.toJson(writer, customScalarAdapters, value.href)

      writer.name("templated")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.templated)
    }
  }

  object Transfer : Adapter<SourceFileInitializeBlockUploadMutation.Transfer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "href"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SourceFileInitializeBlockUploadMutation.Transfer {
      var _href: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _href = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A Transfer entry without href fails here, which aborts reading the whole transfer list
      // rather than producing a null entry.
      return SourceFileInitializeBlockUploadMutation.Transfer(
        href = _href!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SourceFileInitializeBlockUploadMutation.Transfer
    ) {
      writer.name("href")
      StringAdapter.toJson(writer, customScalarAdapters, value.href)
    }
  }
}
