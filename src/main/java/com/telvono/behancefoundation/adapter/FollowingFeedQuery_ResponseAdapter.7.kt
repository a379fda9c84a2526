package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.FollowingFeedQuery
import com.telvono.behancefoundation.fragment.ImageProps
import com.telvono.behancefoundation.fragment.ImagePropsImpl_ResponseAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

// Adapters for the Size_ types of the following-feed query response and their Fragments.
object FollowingFeedQuery_ResponseAdapter {
  /**
   * Pairs a __typename with the ImageProps fragment of the same object; Size_501 and Size_808
   * follow the identical pattern.
   */
  object Size_4041 : Adapter<FollowingFeedQuery.Size_4041> {
    /**
     * selectName returns positions in this list, and the when branches in fromJson match on those
     * positions, so a new name needs a branch with its index.
     */
    val RESPONSE_NAMES: List<String>
    = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_4041 {
      var __typename: String? = null
      // The loop ends at the first selectName result other than 0, so only names in RESPONSE_NAMES
      // are collected before the fragment is read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0  -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment is read from the start of the same object.
      reader.rewind()
      // No field name is selected before this read, so the fragment is parsed from this same
      // object, not from a nested field.
      val fragments = reader.rewind().let {
        ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      }
      // __typename!! throws NullPointerException when no __typename was read, so a response
      // without it fails here instead of yielding a Size_4041.
      return FollowingFeedQuery.Size_4041(
        __typename = __typename!!,
        fragments = FollowingFeedQuery.Size_4041.Fragments(
          imageProps = fragments
        )
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowingFeedQuery.Size_4041) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No field name is written before the fragment, so its fields go into the same object as
      // __typename, matching how fromJson reads them back.
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    object Fragments : Adapter<FollowingFeedQuery.Size_4041.Fragments> {
      /**
       * Reads only the fragment fields; __typename is not collected here, so this result alone
       * can't rebuild a full Size_4041.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_4041.Fragments {
        reader.rewind()
        return reader.let {
          val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
          FollowingFeedQuery.Size_4041.Fragments(
            imageProps = imageProps
          )
        }
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowingFeedQuery.Size_4041.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Holds a single optional url; Size_4043, Size_404_webp, Size_404_webp1 and Size_50 share this
   * exact shape.
   */
  object Size_4042 : Adapter<FollowingFeedQuery.Size_4042> {
    val RESPONSE_NAMES: List<String>
    = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_4042 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0  -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url stays null when the field never appears, and the constructor accepts that, so a
      // missing url is not an error.
      return FollowingFeedQuery.Size_4042(
        url = url
      )
    }

    /**
     * Writes url even when it is null, so the output always carries the field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowingFeedQuery.Size_4042) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Size_4043 : Adapter<FollowingFeedQuery.Size_4043> {
    val RESPONSE_NAMES: List<String>
    = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_4043 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0  -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_4043(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowingFeedQuery.Size_4043) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Size_404_webp : Adapter<FollowingFeedQuery.Size_404_webp> {
    val RESPONSE_NAMES: List<String>
    = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_404_webp {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0  -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_404_webp(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowingFeedQuery.Size_404_webp) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Size_404_webp1 : Adapter<FollowingFeedQuery.Size_404_webp1> {
    val RESPONSE_NAMES: List<String>
    = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_404_webp1 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0  -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_404_webp1(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowingFeedQuery.Size_404_webp1) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Size_50 : Adapter<FollowingFeedQuery.Size_50> {
    val RESPONSE_NAMES: List<String>
    = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_50 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0  -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_50(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowingFeedQuery.Size_50) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Size_501 : Adapter<FollowingFeedQuery.Size_501> {
    val RESPONSE_NAMES: List<String>
    = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_501 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0  -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment is read from the start of the same object.
      reader.rewind()
      // Parsed from the same object as __typename, as in Size_4041.
      val fragments = reader.rewind().let {
        ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      }
      // Fails with NullPointerException if __typename was never read.
      return FollowingFeedQuery.Size_501(
        __typename = __typename!!,
        fragments = FollowingFeedQuery.Size_501.Fragments(
          imageProps = fragments
        )
      )
    }

    /**
     * Fragment fields follow __typename in one object, with no field name of their own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowingFeedQuery.Size_501) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    object Fragments : Adapter<FollowingFeedQuery.Size_501.Fragments> {
      /**
       * Yields only the fragment; __typename is not part of this result.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_501.Fragments {
        reader.rewind()
        return reader.let {
          val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
          FollowingFeedQuery.Size_501.Fragments(
            imageProps = imageProps
          )
        }
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowingFeedQuery.Size_501.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  object Size_808 : Adapter<FollowingFeedQuery.Size_808> {
    val RESPONSE_NAMES: List<String>
    = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_808 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0  -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment is read from the start of the same object.
      reader.rewind()
      // Parsed from the same object as __typename, as in Size_4041.
      val fragments = reader.rewind().let {
        ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      }
      // Fails with NullPointerException if __typename was never read.
      return FollowingFeedQuery.Size_808(
        __typename = __typename!!,
        fragments = FollowingFeedQuery.Size_808.Fragments(
          imageProps = fragments
        )
      )
    }

    /**
     * Fragment fields follow __typename in one object, with no field name of their own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowingFeedQuery.Size_808) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.fragments.imageProps)
    }

    object Fragments : Adapter<FollowingFeedQuery.Size_808.Fragments> {
      /**
       * Yields only the fragment; __typename is not part of this result.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_808.Fragments {
        reader.rewind()
        return reader.let {
          val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
          FollowingFeedQuery.Size_808.Fragments(
            imageProps = imageProps
          )
        }
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: FollowingFeedQuery.Size_808.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }
}
