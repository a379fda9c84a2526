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

// Response adapters for FollowingFeedQuery. The image size variants either read and write
// a single url, or a typename together with their image property fragments.
object FollowingFeedQuery_ResponseAdapter {

  object Size_8081 : Adapter<FollowingFeedQuery.Size_8081> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads only __typename in this pass. Any index other than 0 ends the loop, so other fields
     * are left for the fragment pass after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_8081 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Go back to the start of the object so the fragment can read the same fields
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // The !! throws NullPointerException when the object had no __typename, so that field is
      // required here while the fragment data is not checked in this method.
      return FollowingFeedQuery.Size_8081(
        __typename = __typename!!,
        fragments = fragments,
      )
    }

    /**
     * Writes fields into an object the caller has already opened. Nothing here begins or ends the
     * object, so __typename and the fragment fields end up side by side in it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingFeedQuery.Size_8081,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename in the same object, which mirrors how fromJson reads
      // both from one object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Image property fragment for Size_8081. It shares its JSON object with the parent rather than
     * having a nested one.
     */
    object Fragments : Adapter<FollowingFeedQuery.Size_8081.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FollowingFeedQuery.Size_8081.Fragments {
        // Rewinds again on its own, so this adapter reads from the start of the object even when
        // called without a prior rewind.
        reader.rewind()
        val imageProps: ImageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return FollowingFeedQuery.Size_8081.Fragments(imageProps)
      }

      /**
       * Writes only the fragment's fields, with no __typename and no object brackets, because the
       * parent writes those.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FollowingFeedQuery.Size_8081.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }
  }

  /**
   * Plain url variant. It has no typename and no fragments.
   */
  object Size_8082: Adapter<FollowingFeedQuery.Size_8082> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): FollowingFeedQuery.Size_8082 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An explicit JSON null and a missing "url" key both leave url as null, so the two cases
          // cannot be told apart after reading.
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_8082(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingFeedQuery.Size_8082,
    ) {
      // The "url" key is always written, even when url is null, so a value read from a missing key
      // comes back with an explicit null.
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same url-only shape as Size_8082. A missing or null url gives null.
   */
  object Size_8083: Adapter<FollowingFeedQuery.Size_8083> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): FollowingFeedQuery.Size_8083 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_8083(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingFeedQuery.Size_8083,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same url-only shape as Size_8082. A missing or null url gives null.
   */
  object Size_808_webp : Adapter<FollowingFeedQuery.Size_808_webp> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): FollowingFeedQuery.Size_808_webp {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_808_webp(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingFeedQuery.Size_808_webp,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same url-only shape as Size_8082. A missing or null url gives null.
   */
  object Size_808_webp1 : Adapter<FollowingFeedQuery.Size_808_webp1> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): FollowingFeedQuery.Size_808_webp1 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_808_webp1(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingFeedQuery.Size_808_webp1,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same url-only shape as Size_8082. A missing or null url gives null.
   */
  object Size_max_808 : Adapter<FollowingFeedQuery.Size_max_808> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): FollowingFeedQuery.Size_max_808 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_max_808(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingFeedQuery.Size_max_808,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same url-only shape as Size_8082. A missing or null url gives null.
   */
  object Size_max_8081 : Adapter<FollowingFeedQuery.Size_max_8081> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): FollowingFeedQuery.Size_max_8081 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_max_8081(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingFeedQuery.Size_max_8081,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same url-only shape as Size_8082. A missing or null url gives null.
   */
  object Size_max_808_webp : Adapter<FollowingFeedQuery.Size_max_808_webp> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): FollowingFeedQuery.Size_max_808_webp {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_max_808_webp(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingFeedQuery.Size_max_808_webp,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same url-only shape as Size_8082. A missing or null url gives null.
   */
  object Size_max_808_webp1 : Adapter<FollowingFeedQuery.Size_max_808_webp1> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters:
        CustomScalarAdapters): FollowingFeedQuery.Size_max_808_webp1 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_max_808_webp1(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingFeedQuery.Size_max_808_webp1,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same typename-plus-image-properties shape as Size_8081, read in two passes over one object.
   */
  object Size_original : Adapter<FollowingFeedQuery.Size_original> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_original {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Go back to the start of the object so the fragment can read the same fields
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // The !! throws when __typename was absent.
      return FollowingFeedQuery.Size_original(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowingFeedQuery.Size_original,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same object right after __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<FollowingFeedQuery.Size_original.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FollowingFeedQuery.Size_original.Fragments {
        // Rewinds on its own so reading starts at the top of the shared object.
        reader.rewind()
        val imageProps: ImageProps =
            ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return FollowingFeedQuery.Size_original.Fragments(imageProps)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FollowingFeedQuery.Size_original.Fragments,
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters,
            value.imageProps)
      }
    }

  }

}
