package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

// Response adapters for the freelance service fragment. Each image-size adapter reads and
// writes a __typename together with image props, and its nested Fragments adapter handles
// the image props alone.
object FreelanceServiceFragmentImpl_ResponseAdapter {

  /**
   * Adapter for the hd size. fromJson and toJson must stay in step: __typename comes first, then
   * the image props in the same object.
   */
  object Size_hd : Adapter<FreelanceServiceFragment.Size_hd> {
    /**
     * The loop below checks for index 0 only, so "__typename" must stay first in this list.
     */
    val typenameList: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceServiceFragment.Size_hd {
      var __typename: String? = null

      // selectName returns 0 only for "__typename", so the loop reads each __typename in a row and
      // stops at the first other name. A repeated __typename overwrites the earlier value.
      while (reader.selectName(typenameList) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()

      // Fragment fields
      reader.rewind()
      // The image props are read from the same streaming reader after the typename loop, so they
      // start where the loop stopped rather than at a separate object.
      val fragments = FreelanceServiceFragment.Size_hd.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )

      // Throws NullPointerException when no __typename was read before the loop ended.
      return FreelanceServiceFragment.Size_hd(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceServiceFragment.Size_hd
    ) {
      // Writes the name, then its value. No object is begun or ended here, so both __typename and
      // the image props go into whatever object the caller has open.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields
      val fragments = value.fragments
      // Written after __typename so the output order matches what fromJson reads.
      val toJsonImageImageProps = fragments.imageProps
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, toJsonImageImageProps)
    }

    /**
     * Reads and writes the image props alone, with no __typename. Its output therefore lacks the
     * field the outer fromJson needs before its non-null check.
     */
    object Fragments : Adapter<FreelanceServiceFragment.Size_hd.Fragments> {
      @Suppress("NAME_SHADOWING")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FreelanceServiceFragment.Size_hd.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return FreelanceServiceFragment.Size_hd.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FreelanceServiceFragment.Size_hd.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same layout and rules as the hd adapter: __typename first, then image props, and a missing
   * __typename fails the non-null check.
   */
  object Size_hd_webp : Adapter<FreelanceServiceFragment.Size_hd_webp> {
    val typenameList: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceServiceFragment.Size_hd_webp {
      var __typename: String? = null

      // Stops at the first name other than "__typename"; a later duplicate overwrites the earlier
      // value.
      while (reader.selectName(typenameList) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()

      // Fragment fields
      reader.rewind()
      val fragments = FreelanceServiceFragment.Size_hd_webp.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )

      // Throws NullPointerException when no __typename was read.
      return FreelanceServiceFragment.Size_hd_webp(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceServiceFragment.Size_hd_webp
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields
      val fragments = value.fragments
      val toJsonImageImageProps = fragments.imageProps
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, toJsonImageImageProps)
    }

    object Fragments : Adapter<FreelanceServiceFragment.Size_hd_webp.Fragments> {
      @Suppress("NAME_SHADOWING")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FreelanceServiceFragment.Size_hd_webp.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return FreelanceServiceFragment.Size_hd_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FreelanceServiceFragment.Size_hd_webp.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same layout and rules as the hd adapter: __typename first, then image props, and a missing
   * __typename fails the non-null check.
   */
  object Size_max_1200 : Adapter<FreelanceServiceFragment.Size_max_1200> {
    val typenameList: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceServiceFragment.Size_max_1200 {
      var __typename: String? = null

      // Stops at the first name other than "__typename"; a later duplicate overwrites the earlier
      // value.
      while (reader.selectName(typenameList) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()

      // Fragment fields
      reader.rewind()
      val fragments = FreelanceServiceFragment.Size_max_1200.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )

      // Throws NullPointerException when no __typename was read.
      return FreelanceServiceFragment.Size_max_1200(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceServiceFragment.Size_max_1200
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields
      val fragments = value.fragments
      val toJsonImageImageProps = fragments.imageProps
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, toJsonImageImageProps)
    }

    object Fragments : Adapter<FreelanceServiceFragment.Size_max_1200.Fragments> {
      @Suppress("NAME_SHADOWING")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FreelanceServiceFragment.Size_max_1200.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return FreelanceServiceFragment.Size_max_1200.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FreelanceServiceFragment.Size_max_1200.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same layout and rules as the hd adapter: __typename first, then image props, and a missing
   * __typename fails the non-null check.
   */
  object Size_max_1200_webp : Adapter<FreelanceServiceFragment.Size_max_1200_webp> {
    val typenameList: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceServiceFragment.Size_max_1200_webp {
      var __typename: String? = null

      // Stops at the first name other than "__typename"; a later duplicate overwrites the earlier
      // value.
      while (reader.selectName(typenameList) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()

      // Fragment fields
      reader.rewind()
      val fragments = FreelanceServiceFragment.Size_max_1200_webp.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )

      // Throws NullPointerException when no __typename was read.
      return FreelanceServiceFragment.Size_max_1200_webp(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceServiceFragment.Size_max_1200_webp
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields
      val fragments = value.fragments
      val toJsonImageImageProps = fragments.imageProps
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, toJsonImageImageProps)
    }

    object Fragments : Adapter<FreelanceServiceFragment.Size_max_1200_webp.Fragments> {
      @Suppress("NAME_SHADOWING")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FreelanceServiceFragment.Size_max_1200_webp.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return FreelanceServiceFragment.Size_max_1200_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FreelanceServiceFragment.Size_max_1200_webp.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same layout and rules as the hd adapter: __typename first, then image props, and a missing
   * __typename fails the non-null check.
   */
  object Size_max_158 : Adapter<FreelanceServiceFragment.Size_max_158> {
    val typenameList: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceServiceFragment.Size_max_158 {
      var __typename: String? = null

      // Stops at the first name other than "__typename"; a later duplicate overwrites the earlier
      // value.
      while (reader.selectName(typenameList) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      reader.rewind()

      // Fragment fields
      reader.rewind()
      val fragments = FreelanceServiceFragment.Size_max_158.Fragments(
        imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
      )

      // Throws NullPointerException when no __typename was read.
      return FreelanceServiceFragment.Size_max_158(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FreelanceServiceFragment.Size_max_158
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields
      val fragments = value.fragments
      val toJsonImageImageProps = fragments.imageProps
      ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, toJsonImageImageProps)
    }

    object Fragments : Adapter<FreelanceServiceFragment.Size_max_158.Fragments> {
      @Suppress("NAME_SHADOWING")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FreelanceServiceFragment.Size_max_158.Fragments {
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return FreelanceServiceFragment.Size_max_158.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: FreelanceServiceFragment.Size_max_158.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }
}
