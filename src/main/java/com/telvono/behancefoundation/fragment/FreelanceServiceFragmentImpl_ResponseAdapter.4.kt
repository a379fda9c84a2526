package com.telvono.behancefoundation.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

/**
 * Response adapters for the image-size selections of FreelanceServiceFragment. The five nested
 * adapters have the same shape and differ only in the model type they build, so a change to one
 * usually belongs in all of them.
 */
object FreelanceServiceFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes FreelanceServiceFragment.Size_202, which is a __typename plus the ImageProps
   * fragment fields of the same JSON object.
   */
  object Size_202 : Adapter<FreelanceServiceFragment.Size_202> {
    /**
     * selectName must return index 0 for the __typename branch below to run, so reordering this
     * list or adding names ahead of it breaks that match.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceServiceFragment.Size_202 {
      var typename: String? = null
      // Reads fields until selectName returns anything other than 0. If __typename appears more
      // than once in a row, the last value wins.
      while (true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          // The cast throws if the value read is null or is not a String, so a null __typename
          // fails here rather than at the !! below.
          typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        } else {
          break
        }
      }
      reader.rewind()
      // Fragment parsing starts only after the __typename loop has stopped, and it uses the same
      // reader.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // __typename is the only name in the list, so it must be the first field read. If another
      // field comes first, the loop ends with typename still null and this throws.
      return FreelanceServiceFragment.Size_202(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FreelanceServiceFragment.Size_202
    ) {
      // __typename is written before the fragment fields, which is the order fromJson reads them
      // in. No object is opened or closed in this method, so the caller owns that.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Reads and writes the ImageProps fragment for Size_202 from the same object that holds
     * __typename.
     */
    object Fragments : Adapter<FreelanceServiceFragment.Size_202.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FreelanceServiceFragment.Size_202.Fragments {
        // Fragment fields are read again from the start of the object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return FreelanceServiceFragment.Size_202.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FreelanceServiceFragment.Size_202.Fragments
      ) {
        // Emits the ImageProps fields into the object the outer toJson is already writing, beside
        // __typename.
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same as Size_202, but builds FreelanceServiceFragment.Size_202_webp. __typename must still
   * come first when reading.
   */
  object Size_202_webp : Adapter<FreelanceServiceFragment.Size_202_webp> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceServiceFragment.Size_202_webp {
      var typename: String? = null
      while (true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        } else {
          break
        }
      }
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return FreelanceServiceFragment.Size_202_webp(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FreelanceServiceFragment.Size_202_webp
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<FreelanceServiceFragment.Size_202_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FreelanceServiceFragment.Size_202_webp.Fragments {
        // Fragment fields are read again from the start of the object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return FreelanceServiceFragment.Size_202_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FreelanceServiceFragment.Size_202_webp.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same as Size_202, but builds FreelanceServiceFragment.Size_230. __typename must still come
   * first when reading.
   */
  object Size_230 : Adapter<FreelanceServiceFragment.Size_230> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceServiceFragment.Size_230 {
      var typename: String? = null
      while (true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        } else {
          break
        }
      }
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return FreelanceServiceFragment.Size_230(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FreelanceServiceFragment.Size_230
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<FreelanceServiceFragment.Size_230.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FreelanceServiceFragment.Size_230.Fragments {
        // Fragment fields are read again from the start of the object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return FreelanceServiceFragment.Size_230.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FreelanceServiceFragment.Size_230.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same as Size_202, but builds FreelanceServiceFragment.Size_230_webp. __typename must still
   * come first when reading.
   */
  object Size_230_webp : Adapter<FreelanceServiceFragment.Size_230_webp> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceServiceFragment.Size_230_webp {
      var typename: String? = null
      while (true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        } else {
          break
        }
      }
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return FreelanceServiceFragment.Size_230_webp(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FreelanceServiceFragment.Size_230_webp
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<FreelanceServiceFragment.Size_230_webp.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FreelanceServiceFragment.Size_230_webp.Fragments {
        // Fragment fields are read again from the start of the object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return FreelanceServiceFragment.Size_230_webp.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FreelanceServiceFragment.Size_230_webp.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }

  /**
   * Same as Size_202, but builds FreelanceServiceFragment.Size_2800. __typename must still come
   * first when reading.
   */
  object Size_2800 : Adapter<FreelanceServiceFragment.Size_2800> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FreelanceServiceFragment.Size_2800 {
      var typename: String? = null
      while (true) {
        if (reader.selectName(RESPONSE_NAMES) == 0) {
          typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
        } else {
          break
        }
      }
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return FreelanceServiceFragment.Size_2800(
        __typename = typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FreelanceServiceFragment.Size_2800
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    object Fragments : Adapter<FreelanceServiceFragment.Size_2800.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          FreelanceServiceFragment.Size_2800.Fragments {
        // Fragment fields are read again from the start of the object
        reader.rewind()
        val imageProps = ImagePropsImpl_ResponseAdapter.ImageProps.fromJson(reader, customScalarAdapters)
        return FreelanceServiceFragment.Size_2800.Fragments(
          imageProps = imageProps
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FreelanceServiceFragment.Size_2800.Fragments
      ) {
        ImagePropsImpl_ResponseAdapter.ImageProps.toJson(writer, customScalarAdapters, value.imageProps)
      }
    }
  }
}
