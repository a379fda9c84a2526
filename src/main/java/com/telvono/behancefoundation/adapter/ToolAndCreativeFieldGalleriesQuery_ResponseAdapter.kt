/*
 * Converts the galleries query result between JSON and its typed classes in both directions. Data
 * reads an optional list of galleries, and each Gallery reads its id, slug and a required
 * background image. BackgroundImage reads __typename first, then rewinds the reader so that
 * Fragments can pass the same object to the cover image fragment adapter. Each fromJson loops on
 * selectName over its RESPONSE_NAMES and stops once selectName returns an index with no branch.
 * Each toJson writes every field by name, in a fixed order.
 */
package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.telvono.behancefoundation.ToolAndCreativeFieldGalleriesQuery
import com.telvono.behancefoundation.fragment.ProjectCoverImageSizesFragmentImpl_ResponseAdapter

internal object ToolAndCreativeFieldGalleriesQuery_ResponseAdapter {

  object Data : Adapter<ToolAndCreativeFieldGalleriesQuery.Data> {
    /**
     * The position of each name in this list is the index that selectName returns, so "galleries"
     * maps to branch 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("galleries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToolAndCreativeFieldGalleriesQuery.Data {
      var galleries: List<ToolAndCreativeFieldGalleriesQuery.Gallery>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null, but each item is read by the non-null Gallery adapter;
          // obj(false) reads that object straight from the stream without buffering it.
          0 -> galleries = Gallery.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appears, galleries stays null and is passed through as null.
      return ToolAndCreativeFieldGalleriesQuery.Data(
        galleries = galleries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToolAndCreativeFieldGalleriesQuery.Data) {
      writer.name("galleries")
      Gallery.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.galleries)
    }
  }

  object Gallery : Adapter<ToolAndCreativeFieldGalleriesQuery.Gallery> {
    /**
     * Indexes 0, 1 and 2 here match the three when branches below, so the list order must not
     * change without changing those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "backgroundImage", "uniqueSlug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToolAndCreativeFieldGalleriesQuery.Gallery {
      var id: Long? = null
      var backgroundImage: ToolAndCreativeFieldGalleriesQuery.BackgroundImage? = null
      var uniqueSlug: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object so that BackgroundImage can rewind and read it a second
          // time.
          1 -> backgroundImage = BackgroundImage.obj(true).fromJson(reader, customScalarAdapters)
          2 -> uniqueSlug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and uniqueSlug may stay null, but backgroundImage!! throws if that field was missing
      // from the object.
      return ToolAndCreativeFieldGalleriesQuery.Gallery(
        id = id,
        backgroundImage = backgroundImage!!,
        uniqueSlug = uniqueSlug
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToolAndCreativeFieldGalleriesQuery.Gallery) {
      writer.name("id")
      LongAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("backgroundImage")
      // This is written with the same buffered form of the adapter that fromJson uses.
      BackgroundImage.obj(true).toJson(writer, customScalarAdapters, value.backgroundImage)
      writer.name("uniqueSlug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uniqueSlug)
    }
  }

  object BackgroundImage : Adapter<ToolAndCreativeFieldGalleriesQuery.BackgroundImage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToolAndCreativeFieldGalleriesQuery.BackgroundImage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter rejects a null value, so __typename must be a non-null string.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter can read the same object again
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return ToolAndCreativeFieldGalleriesQuery.BackgroundImage(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToolAndCreativeFieldGalleriesQuery.BackgroundImage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, with no wrapping
      // name of their own.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<ToolAndCreativeFieldGalleriesQuery.BackgroundImage.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToolAndCreativeFieldGalleriesQuery.BackgroundImage.Fragments {
        // Rewinds again, so the fragment adapter starts at the beginning of the buffered object no
        // matter where the caller stopped reading.
        reader.rewind()
        return ToolAndCreativeFieldGalleriesQuery.BackgroundImage.Fragments(
          projectCoverImageSizesFragment = ProjectCoverImageSizesFragmentImpl_ResponseAdapter.ProjectCoverImageSizesFragment.fromJson(reader, customScalarAdapters)
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToolAndCreativeFieldGalleriesQuery.BackgroundImage.Fragments) {
        ProjectCoverImageSizesFragmentImpl_ResponseAdapter.ProjectCoverImageSizesFragment.toJson(writer, customScalarAdapters, value.projectCoverImageSizesFragment)
      }
    }
  }
}
