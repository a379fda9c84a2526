package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.telvono.behancefoundation.FollowingFeedQuery
import com.telvono.behancefoundation.fragment.ImagePropsImpl_ResponseAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

/**
 * Each nested object holds a stateless adapter for one nested type of FollowingFeedQuery. Each
 * converts that type to and from the fields of a single JSON object that is already open.
 */
class FollowingFeedQuery_ResponseAdapter {

  /**
   * @see [FollowingFeedQuery.Size_1153]
   */
  object Size_1153 : Adapter<FollowingFeedQuery.Size_1153> {
    /**
     * The position in this list is the index selectName returns, so it must match the branch
     * numbers in fromJson.
     */
    val RESPONSE_NAMES = listOf(
      "url",
    )

    /**
     * The reader must be positioned inside the object with its opening brace already consumed. The
     * result always has a url field, which is null when the name never appears.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_1153 {
      var url: String? = null
      // The loop ends when selectName returns any index but 0, and only after that may the object
      // be built.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing "url" and an explicit JSON null both leave url as null, so the two cases
          // cannot be told apart after parsing.
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_1153(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_1153) {
      // The name is written even when url is null, so serialized output always carries "url",
      // possibly as a JSON null.
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @see [FollowingFeedQuery.Size_1151]
   */
  object Size_1151 : Adapter<FollowingFeedQuery.Size_1151> {
    /**
     * Only "__typename" is read directly; every other field of this object is left to the
     * Fragments adapter after a rewind.
     */
    val RESPONSE_NAMES = listOf(
      "__typename",
    )

    /**
     * Fails when "__typename" is absent, and requires a reader that supports rewind, because the
     * same object is read twice.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_1151 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already read past the object's names, so the reader goes back to the
      // object's start before the fragment adapter reads the same fields again. Removing this call
      // can leave the fragment adapter at the end of the object, with no fields left to read.
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      // A response object without "__typename" leaves the variable null, and the `!!` below then
      // throws a NullPointerException. An explicit JSON null also fails, earlier, inside the
      // non-null StringAdapter.
      return FollowingFeedQuery.Size_1151(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_1151) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object as "__typename", with no
      // nested object. The caller opens and closes the object around this method, so the order is
      // "__typename" first and then the fragment fields.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * @see [FollowingFeedQuery.Size_1151.Fragments]
     */
    object Fragments : Adapter<FollowingFeedQuery.Size_1151.Fragments> {
      /**
       * Reads fragment data only, and is meant to be called from Size_1151.fromJson on a reader
       * that can rewind.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FollowingFeedQuery.Size_1151.Fragments {
        // The fragment fields are read again from the start of the object
        reader.rewind()
        // ImageProps reads its own names from the rewound object, so names already consumed for
        // "__typename" are seen again here.
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return FollowingFeedQuery.Size_1151.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_1151.Fragments) {
        // Only ImageProps is delegated to, so these are the only fragment fields this object
        // writes after "__typename".
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * @see [FollowingFeedQuery.Size_115_webp1]
   */
  object Size_115_webp1 : Adapter<FollowingFeedQuery.Size_115_webp1> {
    val RESPONSE_NAMES = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_115_webp1 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_115_webp1(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_115_webp1) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @see [FollowingFeedQuery.Size_1154]
   */
  object Size_1154 : Adapter<FollowingFeedQuery.Size_1154> {
    val RESPONSE_NAMES = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_1154 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_1154(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_1154) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @see [FollowingFeedQuery.Size_115_webp]
   */
  object Size_115_webp : Adapter<FollowingFeedQuery.Size_115_webp> {
    val RESPONSE_NAMES = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_115_webp {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_115_webp(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_115_webp) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @see [FollowingFeedQuery.Size_138]
   */
  object Size_138 : Adapter<FollowingFeedQuery.Size_138> {
    val RESPONSE_NAMES = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_138 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return FollowingFeedQuery.Size_138(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_138) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * @see [FollowingFeedQuery.Size_138.Fragments]
     */
    object Fragments : Adapter<FollowingFeedQuery.Size_138.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FollowingFeedQuery.Size_138.Fragments {
        // The fragment fields are read again from the start of the object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return FollowingFeedQuery.Size_138.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_138.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * @see [FollowingFeedQuery.Size_1152]
   */
  object Size_1152 : Adapter<FollowingFeedQuery.Size_1152> {
    val RESPONSE_NAMES = listOf(
      "url",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_1152 {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FollowingFeedQuery.Size_1152(
        url = url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_1152) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @see [FollowingFeedQuery.Size_1155]
   */
  object Size_1155 : Adapter<FollowingFeedQuery.Size_1155> {
    val RESPONSE_NAMES = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowingFeedQuery.Size_1155 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return FollowingFeedQuery.Size_1155(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_1155) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * @see [FollowingFeedQuery.Size_1155.Fragments]
     */
    object Fragments : Adapter<FollowingFeedQuery.Size_1155.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FollowingFeedQuery.Size_1155.Fragments {
        // The fragment fields are read again from the start of the object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return FollowingFeedQuery.Size_1155.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_1155.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }
}
