package com.telvono.behancefoundation.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.telvono.behancefoundation.FollowingFeedQuery
import com.telvono.behancefoundation.fragment.ImagePropsImpl_ResponseAdapter

/**
 * Each adapter here reads or writes the fields of one JSON object for a nested FollowingFeedQuery
 * type. None of them calls beginObject or endObject, so the caller must open and close the object
 * around them.
 */
object FollowingFeedQuery_ResponseAdapter {

  /**
   * Size_202 reads "__typename" itself. The ImageProps fragment then reads its own fields from the
   * same JSON object, so both sets of fields sit side by side in one flat object.
   */
  object Size_202 : Adapter<FollowingFeedQuery.Size_202> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_202 {
      var typename: String? = null

      // selectName gives 0 for "__typename". Any other result ends the loop, so the object is not
      // fully read by this point.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()

      reader.rewind()

      // The fragment adapter reads from the rewound reader, so its fields are found wherever they
      // appear in the object, even ahead of "__typename".
      val fragments = FollowingFeedQuery.Size_202.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )

      return FollowingFeedQuery.Size_202(
        __typename = typename!!,
        fragments = fragments
      )
    }

    /**
     * The writing order is "__typename" and then the ImageProps fields, all into the object the
     * caller has open. This produces the same flat shape that fromJson expects.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_202) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, fragments.imageProps)
    }

    /**
     * This adapter rewinds before reading, so it can be handed a reader that is already part-way
     * through the object and still see every fragment field.
     */
    object Fragments : Adapter<FollowingFeedQuery.Size_202.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_202.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FollowingFeedQuery.Size_202.Fragments(
          imageProps = imageProps
        )
      }

      /**
       * Only the fragment's own fields are written here. "__typename" is written by the enclosing
       * Size_202 adapter, not by this one.
       */
      override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_202.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * This has the same layout as Size_202: "__typename" is required and the ImageProps fragment is
   * read from the same object.
   */
  object Size_2021 : Adapter<FollowingFeedQuery.Size_2021> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reading stops at the first name that selectName does not map to 0. The reader is then
     * rewound so the fragment can read from the start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_2021 {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()

      reader.rewind()

      val fragments = FollowingFeedQuery.Size_2021.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )

      return FollowingFeedQuery.Size_2021(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_2021) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, fragments.imageProps)
    }

    object Fragments : Adapter<FollowingFeedQuery.Size_2021.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_2021.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FollowingFeedQuery.Size_2021.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_2021.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Size_2022 holds only a nullable "url". An absent key and an explicit JSON null both leave url
   * as null, so the two cases cannot be told apart afterwards.
   */
  object Size_2022 : Adapter<FollowingFeedQuery.Size_2022> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_2022 {
      var url: String? = null

      // If "url" appears twice, the later value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Size_2022(
        url = url
      )
    }

    /**
     * The "url" name is always written. NullableStringAdapter writes a JSON null for it when the
     * value is null, so the key is never dropped.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_2022) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * This is the same single nullable "url" shape as Size_2022.
   */
  object Size_2023 : Adapter<FollowingFeedQuery.Size_2023> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_2023 {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Size_2023(
        url = url
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_2023) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * This is the same single nullable "url" shape as Size_2022.
   */
  object Size_202_webp : Adapter<FollowingFeedQuery.Size_202_webp> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_202_webp {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Size_202_webp(
        url = url
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_202_webp) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * This is the same single nullable "url" shape as Size_2022.
   */
  object Size_202_webp1 : Adapter<FollowingFeedQuery.Size_202_webp1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_202_webp1 {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Size_202_webp1(
        url = url
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_202_webp1) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * This is the same single nullable "url" shape as Size_2022.
   */
  object Size_230 : Adapter<FollowingFeedQuery.Size_230> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_230 {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Size_230(
        url = url
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_230) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * This is the same single nullable "url" shape as Size_2022.
   */
  object Size_2301 : Adapter<FollowingFeedQuery.Size_2301> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_2301 {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Size_2301(
        url = url
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_2301) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * This is the same single nullable "url" shape as Size_2022.
   */
  object Size_230_webp : Adapter<FollowingFeedQuery.Size_230_webp> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_230_webp {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Size_230_webp(
        url = url
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_230_webp) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * This is the same single nullable "url" shape as Size_2022.
   */
  object Size_230_webp1 : Adapter<FollowingFeedQuery.Size_230_webp1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_230_webp1 {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return FollowingFeedQuery.Size_230_webp1(
        url = url
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_230_webp1) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * This has the same layout as Size_202: a required "__typename" plus the ImageProps fragment,
   * both read from one object.
   */
  object Size_404 : Adapter<FollowingFeedQuery.Size_404> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_404 {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read again from the start of the same object
      reader.rewind()

      reader.rewind()

      val fragments = FollowingFeedQuery.Size_404.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )

      // This fails with NullPointerException when "__typename" is absent, as in Size_202.
      return FollowingFeedQuery.Size_404(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_404) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      val fragments = value.fragments
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, fragments.imageProps)
    }

    /**
     * The fragment adapter rewinds first, so it reads ImageProps from the start of the object no
     * matter where the reader stood.
     */
    object Fragments : Adapter<FollowingFeedQuery.Size_404.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowingFeedQuery.Size_404.Fragments {
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)

        return FollowingFeedQuery.Size_404.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowingFeedQuery.Size_404.Fragments) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

}
